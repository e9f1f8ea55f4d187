package javax.cim;

import com.ws.cim.mof.MOFStyle;

import java.io.Serializable;
import java.util.Arrays;

/**
 * A CIM parameter is a formal declaration of one parameter of a method of a CIM class, such as the
 * name and data type of the parameter and the parameter qualifiers describing its properties.
 *
 * @see CIMClass#getMethod
 * @see CIMTypedElement
 */
public class CIMParameter<E> extends CIMTypedElement<E> implements CIMQualifiedElementInterface,
        Serializable
{
    private static final long serialVersionUID = -599745518235491344L;

    /**
     * The set of zero or more <code>CIMQualifier</code> objects describing the parameter.
     *
     * @serial
     */
    private final CIMQualifier<?>[] mQualifiers;

    /**
     * Creates a parameter type object.
     *
     * @param name the parameter's name. This must consist of alphabetic or numeric characters,
     *            including optional embedded non-leading or non-trailing underscores (e.g.
     *            &#147;ThisIsOne&#148;, &#147;Thi_sIsOne&#148;, &#147;ThisIs_One&#148;, etc.).
     * @param type the parameter's data type.
     * @param qualifiers a set of zero or more <code>CIMQualifier</code> objects to be added to the
     *            parameter. A <code>null</code> value is treated as a zero-length array.
     */
    public CIMParameter(String name, CIMDataType type, CIMQualifier<?>[] qualifiers)
    {
        super(name, type);

        // Null is replaced by an empty array so the other methods can iterate without null checks.
        this.mQualifiers = (qualifiers != null) ? qualifiers : new CIMQualifier[0];
    }

    /**
     * Compares the specified object with this parameter for equality. Returns <code>true</code> if
     * the two objects have the same string value, data type, and qualifier list.
     *
     * @param object The object to be compared for equality.
     * @return <code>true</code> if the given object is equal to this parameter object; or <code>
     *         false</code> if otherwise.
     */
    @Override
    public boolean equals(Object object)
    {
        try
        {
            if (!(object instanceof CIMParameter) || !super.equals(object))
                return false;

            CIMParameter<?> p = (CIMParameter<?>) object;
            // Sorted copies make qualifier order irrelevant without reordering the stored arrays.
            CIMQualifier<?>[] quals = mQualifiers.clone();
            CIMQualifier<?>[] pquals = p.mQualifiers.clone();

            Arrays.sort(quals);
            Arrays.sort(pquals);

            if (!Arrays.equals(quals, pquals))
                return false;
            else
                return true;
        }
        catch (Exception e)
        {
            // Any exception thrown during the comparison, including from sorting, makes the result
            // false.
            return false;
        }
    }

    public CIMParameter<E> filter(boolean includeQualifiers, boolean localOnly)
    {
        // Keeping all qualifiers, inherited ones included, needs no copy, so this same instance is
        // returned.
        if (includeQualifiers && !localOnly)
            return this;
        else
            return new CIMParameter<E>(getName(), getDataType(), includeQualifiers ? SharedMethods
                    .getFilteredQualifiers(localOnly, mQualifiers) : null);
    }

    @Override
    public CIMQualifier<?> getQualifier(int index) throws ArrayIndexOutOfBoundsException
    {
        // An index outside 0..getQualifierCount()-1 throws ArrayIndexOutOfBoundsException.
        return mQualifiers[index];
    }

    @Override
    public CIMQualifier<?> getQualifier(String name)
    {
        // Names match case-insensitively and the first match wins; a null name finds nothing.
        if (name != null)
        {
            for (CIMQualifier<?> qualifier : mQualifiers)
            {
                if (qualifier.getName().equalsIgnoreCase(name))
                {
                    return qualifier;
                }
            }
        }
        return null;
    }

    @Override
    public int getQualifierCount()
    {
        return mQualifiers.length;
    }

    @Override
    public CIMQualifier<?>[] getQualifiers()
    {
        // The stored array itself is returned, not a copy.
        return mQualifiers;
    }

    @Override
    public Object getQualifierValue(String name)
    {
        CIMQualifier<?> q = getQualifier(name);

        if (q != null)
        {
            return q.getValue();
        }
        else
        {
            return null;
        }
    }

    @Override
    public int hashCode()
    {
        int hash = super.hashCode();

        for (CIMQualifier<?> q : mQualifiers)
        {
            // XOR keeps the hash independent of qualifier order, as equals is.
            hash ^= q.hashCode();
        }

        return hash;
    }

    @Override
    public boolean hasQualifier(String name)
    {
        return getQualifier(name) != null;
    }

    @Override
    public boolean hasQualifierValue(String name, Object value)
    {
        CIMQualifier<?> q = getQualifier(name);
        // A qualifier whose value is null never matches, even when value is null.
        if (q != null && q.getValue() != null && q.getValue().equals(value))
            return true;
        else
            return false;
    }

    @Override
    public String toString()
    {
        MOFStyle mf = new MOFStyle();
        return mf.generateMOF(this);
    }
}
