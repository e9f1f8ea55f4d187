/*
 * Base for named CIM elements, whose name must be non-null at construction and then stays fixed;
 * equality and hashing ignore the name's case.
 */
package javax.cim;

import java.io.Serializable;

public abstract class CIMElement implements Comparable<CIMElement>, Serializable {
    private static final long serialVersionUID = -5102900797483438883L;
    private final String mName;

    public CIMElement(String name)
            throws IllegalArgumentException {
        if (name == null) {
            throw new IllegalArgumentException(Messages.getString("CIMElement.0"));
        }

        mName = name;
    }

    /**
     * Ordering is case-sensitive, unlike equals, so "Name" and "name" are equal yet compare as
     * nonzero.
     */
    public int compareTo(CIMElement p) {
        return (mName.compareTo(p.mName));
    }

    public boolean equals(Object o) {
        if (o instanceof CIMElement) {
            return mName.equalsIgnoreCase(((CIMElement) o).mName);
        }

        return false;
    }

    public String getName() {
        return mName;
    }

    public int hashCode() {
        // Lowercased because equals ignores case.
        return mName.toLowerCase().hashCode();
    }

    public String toString() {
        return mName;
    }
}
