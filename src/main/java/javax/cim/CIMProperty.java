package javax.cim;

import java.io.Serializable;

/**
 * A CIM property is a named value &#151; an instance of a <em>property</em>.
 */
public class CIMProperty<E> extends CIMValuedElement<E> implements Serializable
{
    /**
     * The serialized form is mKey plus the inherited fields; keep this value only while they stay
     * compatible.
     */
    private static final long serialVersionUID = -4741931597423829396L;
    /**
     * Indicates whether this property is a key property.
     *
     * @serial
     */
    private final boolean mKey;

    /**
     * Creates a property with the specified field values. This constructor creates a property where
     * <em>isKey</em> is false.
     *
     * @param name the property name.
     * @param type a <code>CIMDataType</code> object indicating the property data type.
     * @param value the property value.
     */
    public CIMProperty(String name, CIMDataType type, E value)
    {
        // Properties built this way are never key properties.
        this(name, type, value, false);
    }

    /**
     * Creates a property with the specified field values.
     *
     * @param name the property name.
     * @param type a <code>CIMDataType</code> object indicating the property data type.
     * @param value the property value.
     * @param key indicates whether this property is a key or not.
     */
    public CIMProperty(String name, CIMDataType type, E value, boolean key)
    {
        super(name, type, value);
        this.mKey = key;
    }

    /**
     * Compares the specified object with this property for equality. Returns <code>true</code> if
     * the given object is a property and the inherited element comparison considers them equal.
     *
     * @param obj The object to be compared for equality.
     * @return <code>true</code> if the given object is equal to this property object; or <code>
     *         false</code> if otherwise.
     */
    @Override
    public boolean equals(Object obj)
    {
        // The key flag is not compared; equality is decided by the inherited comparison alone.
        if (obj instanceof CIMProperty && super.equals(obj))
            return true;

        return false;
    }

    @Override
    public int hashCode()
    {
        // The key flag is left out, as equals leaves it out.
        return super.hashCode();
    }

    /**
     * Indicates whether this property is a key property. The key is a property that may be
     * explicitly dereferenced from an <code>CIMObjectPath</code> object using the <code>
     * getKey</code> method.
     *
     * @return <code>true</code> if this property is a key; or <code>false</code> if otherwise.
     * @see CIMObjectPath#getKey
     */
    public boolean isKey()
    {
        return mKey;
    }
}
