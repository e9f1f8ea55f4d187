package javax.cim;

import com.ws.cim.mof.MOFStyle;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Represents a CIM instance object.
 */
public class CIMInstance implements CIMNamedElementInterface, Comparable<CIMInstance>, Serializable {
    private static final long serialVersionUID = -249160087013230559L;
    private final CIMObjectPath mObjectPath;
    private final CIMProperty<?>[] mProperties;

    /**
     * Creates a basic CIM <code>CIMInstance</code> object
     *
     * @param name:  The CIM object path to this instance of a class.
     * @param props: The properties of this <code>CIMInstance</code>.
     */
    public CIMInstance(CIMObjectPath name,
                       CIMProperty<?>[] props) {
        // The object path and its object name are required. The properties are not checked and may
        // be null, in which case name lookups return null.
        if (name == null || name.getObjectName() == null) {
            throw new IllegalArgumentException(Messages.getString("CIMInstance.0"));
        }

        mObjectPath = name;
        mProperties = props;
    }

    /**
     * Creates a <code>CIMInstance</code> from the current <code>CIMInstance</code> with a new <code>CIMObjectPath</code>
     *
     * @param path the desired <code>CIMObjectPath</code> object to use.
     * @return a <code>CIMInstance</code> upon which to execute instance based operations on.
     */
    public CIMInstance deriveInstance(CIMObjectPath path) {
        // The new instance shares this instance's property array. The array is not copied.
        return new CIMInstance(path, mProperties);
    }

    /**
     * Creates a <code>CIMInstance</code> from the current <code>CIMInstance</code> in which the properties with
     * matching names are replaced by those of the given array.
     *
     * @param array the desired <code>CIMProperty<?></>[] array to use.
     * @return a <code>CIMInstance</code> upon which to execute instance based operations on.
     */
    public CIMInstance deriveInstance(CIMProperty<?>[] array) {
        // Returns this same instance when there is nothing to replace or there are no properties
        // to replace.
        if ((array == null) || (0 == array.length) || (null == mProperties)) {
            return this;
        }

        ArrayList<CIMProperty<?>> l = new ArrayList<>(mProperties.length);

        // The original order is kept and null entries are dropped. Names in the given array that
        // match no existing property are not added. When several entries match one name, the last
        // one wins.
        for (CIMProperty<?> property : mProperties) {
            CIMProperty<?> p = property;
            if (p == null) {
                continue;
            }
            for (CIMProperty<?> element : array) {
                if (p.getName() != null &&
                        element != null &&
                        element.getName() != null &&
                        element.getName().equalsIgnoreCase(p.getName())) {
                    p = element;
                }
            }

            l.add(p);
        }
        return new CIMInstance(mObjectPath, l.toArray(new CIMProperty<?>[l.size()]));
    }

    /**
     * Equality and hashCode use only the object path. The properties are ignored.
     */
    public boolean equals(Object o) {
        if (!(o instanceof CIMInstance)) {
            return false;
        }

        return (getObjectPath().equals(((CIMInstance) o).getObjectPath()));
    }

    public CIMInstance filterProperties(String[] propertyList) {
        return new CIMInstance(getObjectPath(),
                getFilteredProperties(propertyList));
    }

    public String getClassName() {
        if (mObjectPath != null) {
            return mObjectPath.getObjectName();
        }

        return null;
    }

    /**
     * A null list returns the stored array itself. Unknown names are skipped, repeated names are
     * added once, and the result follows the order of the list.
     */
    private CIMProperty<?>[] getFilteredProperties(String[] propertyList) {
        ArrayList<CIMProperty<?>> propList = new ArrayList<>();

        if (propertyList != null) {
            for (String element : propertyList) {
                CIMProperty<?> cp = getProperty(element);

                if (cp != null && !propList.contains(cp)) {
                    propList.add(cp);
                }
            }

            return propList.toArray(new CIMProperty<?>[propList.size()]);
        }

        return mProperties;
    }

    /**
     * Returns the keys for this <code>CIMInstance</code>.
     *
     * @return an <code>CIMProperty<?>[]</code> containing the key properties of this <code>CIMInstance</code>
     */
    public CIMProperty<?>[] getKeys() {
        return mObjectPath.getKeys();
    }

    /**
     * Returns the <code>CIMObjectPath</code> of this <code>CIMInstance</code>.
     *
     * @return a <code>CIMObjectPath</code> containing the CIMObjectPath name of this <code>CIMInstance</code>
     */
    public CIMObjectPath getObjectPath() {
        return mObjectPath;
    }

    /**
     * Returns the CIMProperty<?> array stored by this class.
     *
     * @return the <code>CIMProperty<?>[]</code> that this <code>CIMInstance</code> is storing.
     */
    public CIMProperty<?>[] getProperties() {
        return mProperties;
    }

    /**
     * Returns the CIMProperty<?> at the array index location.
     *
     * @param index the index to return.
     */
    public CIMProperty<?> getProperty(int index) throws ArrayIndexOutOfBoundsException {
        return mProperties[index];
    }

    /**
     * Get the specified property from this <code>CIMInstance</code>.
     *
     * @param name the name of the property to find.
     * @return the <code>CIMProperty<?></>found or null if not found
     */
    public CIMProperty<?> getProperty(String name) {
        if ((null == mProperties) || (name == null)) {
            return null;
        }

        for (CIMProperty<?> property : mProperties) {
            // The name match ignores case, and the first match is returned.
            if (property != null && property.getName() != null && property.getName().equalsIgnoreCase(name)) {
                return property;
            }
        }

        return null;
    }

    public int getPropertyCount() {
        return (null == mProperties) ? 0 : mProperties.length;
    }

    public Object getPropertyValue(String name) {
        CIMProperty<?> cp = getProperty(name);

        if (cp != null) {
            return cp.getValue();
        }

        return null;
    }

    public int hashCode() {
        return (getObjectPath().hashCode());
    }

    public String toString() {
        MOFStyle mf = new MOFStyle();
        return mf.generateMOF(this);
    }

    /**
     * Instances are ordered by their object paths.
     */
    public int compareTo(final CIMInstance o) {
        return this.mObjectPath.compareTo(o.mObjectPath);
    }
}
