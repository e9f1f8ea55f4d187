package javax.cim;

import com.ws.cim.mof.MOFStyle;

import java.io.Serializable;

/**
 * A CIM qualifier is a named value &#151; an instance of a qualifier declaration &#151; that
 * describes associated elements. Note: Unlike other CIM elements derived from
 * <code>CIMNamedElement</code>, two instances of <code>CIMQualifier</code> may share the same
 * string value of the name property as long as they are applied to different elements, and are
 * therefore not ambiguous in context.
 */

public class CIMQualifier<E> extends CIMValuedElement<E> implements Serializable
{
    /**
     * The serialized form is the flavor and propagation fields plus the inherited fields; keep
     * this value only while they stay compatible.
     */
    private static final long serialVersionUID = 3568987946093931214L;
    /**
     * The flavor of the qualifier.
     *
     * @serial
     * @see CIMFlavor
     */
    private final int mFlavor;
    /**
     * A boolean indicating whether the qualifier is propagated
     *
     * @serial
     */
    private final boolean mIsPropagated;

    /**
     * Creates a <code>CIMQualifier</code> object with the specified specified field values.
     *
     * @param name the qualifier's name.
     * @param type a <code>CIMDataType</code> object indicating the qualifier value's data type.
     * @param value the value object.
     * @param flavor the qualifier's flavor.
     * @see CIMDataType
     * @see CIMQualifierType
     */
    public CIMQualifier(String name, CIMDataType type, E value, int flavor)
    {
        // Qualifiers built this way are marked as not propagated.
        this(name, type, value, flavor, false);
    }

    /**
     * Creates a <code>CIMQualifier</code> object with the specified field values.
     *
     * @param name the qualifier's name
     * @param type the qualifier's type name
     * @param value the qualifier's value
     * @param flavor the flavor for the qualifier value
     * @param isPropagated tells if the qualifier is a propagated qualifier
     */
    public CIMQualifier(String name, CIMDataType type, E value, int flavor, boolean isPropagated)
    {
        super(name, type, value);
        // The flavor is stored exactly as passed, without checking it against the CIMFlavor
        // constants.
        this.mFlavor = flavor;
        this.mIsPropagated = isPropagated;
    }

    /**
     * Compares the specified object with this qualifier for equality. Returns <code>true</code> if
     * the two objects have the same string value, data type, and value.
     *
     * @param o The object to be compared for equality
     * @return <code>true</code> if the given object is equal to this qualifier object; or <code>
     *         false</code> if otherwise
     */
    @Override
    public boolean equals(Object o)
    {
        // Flavor and the propagated flag are not compared; equality is decided by the inherited
        // comparison alone.
        if (o instanceof CIMQualifier && super.equals(o))
            return true;

        return false;
    }

    /**
     * Returns the flavor of the qualifier.
     *
     * @return An int that represents the qualifier's <code>Flavor</code> property.
     * @see CIMFlavor
     */
    public int getFlavor() {
        return mFlavor;
    }

    @Override
    public int hashCode()
    {
        // Flavor and the propagated flag are left out, as equals leaves them out.
        return super.hashCode();
    }

    /**
     * Indicates whether this qualifier is propagated.
     *
     * @return <code>true</code> if this qualifier is propagated; or <code>false</code> if
     *         otherwise
     */
    public boolean isPropagated()
    {
        return mIsPropagated;
    }

    /**
     * Returns the <code>CIMQualifier</code> object in its string representation.
     *
     * @return A <code>String</code> representation of the <code>CIMQualifier</code> object in the
     *         form of an <code>Instance Declaration</code>.
     *
     * @see MOFStyle#generateMOF(CIMQualifier)
     */
    @Override
    public String toString()
    {
        MOFStyle mf = new MOFStyle();
        return mf.generateMOF(this);
    }
}
