package javax.cim;

import com.ws.cim.mof.MOFStyle;

import java.io.Serializable;

/**
 * A CIM qualifier type is a template the describes the types, scope, and usage guidelines for a CIM
 * qualifier. A qualifier type is a named element within a namespace, and is considered a child of
 * that namespace.
 */
public class CIMQualifierType<E> extends CIMValuedElement<E> implements CIMNamedElementInterface,
        Comparable<CIMElement>, Serializable
{
    /**
     * The serialized form is flavor, scope and object path plus the inherited fields; keep this
     * value only while they stay compatible.
     */
    private static final long serialVersionUID = -2239207940395476695L;

    /**
     * The flavor of the qualifier type. This is the logical <code>OR</code> of the flavor values in
     * the <code>CIMFlavor</code> interface.
     *
     * @serial
     * @see CIMFlavor
     */
    private final int mFlavor;

    /**
     * The qualifier scope bitmask indicating the element types to which this qualifier may be
     * attached.
     *
     * @serial
     */
    private final int mScope;

    /**
     * The object path for the qualifier type. This is used instead of a namespace reference because
     * qualifier types are qualified within the namespace in which they are defined.
     *
     * @serial
     */
    private final CIMObjectPath mObjectPath;

    /**
     * Creates a <code>CIMQualifierType</code> object with the specified field values.
     *
     * @param path the qualifier type's object path; its object name becomes the qualifier type's
     *            name.
     * @param type a <code>CIMDataType</code> object indicating the qualifier type's data type.
     * @param value the qualifier type's value.
     * @param scope the qualifier type's scope.
     * @param flavor the qualifier type's flavor.
     * @see CIMDataType
     * @see CIMQualifier
     */
    public CIMQualifierType(CIMObjectPath path, CIMDataType type, E value, int scope, int flavor)
    {
        // The name is taken from the path's object name; a null path gives a null name. The path
        // is stored as given.
        super((path == null) ? null : path.getObjectName(), type, value);
        this.mScope = scope;
        this.mFlavor = flavor;
        this.mObjectPath = path;
    }

    /**
     * Compares this qualifier type with the specified qualifier type for sort order. The qualifier
     * types are compared using their respective object paths, which uniquely identify them within
     * the containing CIM namespace.
     *
     * @param o The element to be compared.
     * @throws ClassCastException if the argument's type prevents it from being compared to this
     *             object.
     * @return A negative integer, zero, or a positive integer as this object is less than, equal
     *         to, or greater than the specified object.
     */
    @Override
    public int compareTo(CIMElement o)
    {
        // Any CIMElement that is not a CIMQualifierType throws ClassCastException here.
        CIMQualifierType<?> qt = (CIMQualifierType<?>) o;

        // Ordering follows CIMObjectPath.compareTo: scheme, host, port, namespace, element name,
        // then keys, case-sensitively.
        return mObjectPath.compareTo(qt.mObjectPath);
    }

    /**
     * Compares the specified object with this qualifier type for equality. Returns <code>
     * true</code> if the two objects have the same string value, data type, scope, flavor, object
     * path, and value.
     *
     * @param o The object to be compared for equality.
     * @return <code>true</code> if the given object is equal to this qualifier type object; or
     *         <code>false</code> if otherwise.
     */
    @Override
    public boolean equals(Object o)
    {
        try
        {
            if (!(o instanceof CIMQualifierType) || !super.equals(o))
                return false;

            CIMQualifierType<?> qt = (CIMQualifierType<?>) o;

            // Path equality uses CIMObjectPath.equals, which ignores scheme and port and compares
            // host, namespace and name without regard to case.
            if (mFlavor != qt.getFlavor() || mScope != qt.getScope()
                    || !mObjectPath.equals(qt.getObjectPath()))
                return false;
            else
                return true;
        }
        catch (Exception e)
        {
            // Any exception during the comparison, such as a null object path, makes the result
            // false.
            return false;
        }
    }

    /**
     * Returns the flavor of this qualifier type. The flavor is the logical <code>OR</code> of the
     * flavor values in the <code>CIMFlavor</code> constants interface.
     *
     * @return An int representing the flavor of this qualifier type.
     * @see CIMFlavor
     */
    public int getFlavor() {
        return mFlavor;
    }

    /**
     * Returns the object path for this qualifier type. This is used instead of a namespace
     * reference because qualifier types are named within full qualification only within the
     * containing namespace (e.g., within a single <em>namespace</em>:<em>ClassName</em>.
     * <em>propName</em> string).
     *
     * @return The object path for this qualifier type.
     */
    @Override
    public CIMObjectPath getObjectPath()
    {
        return mObjectPath;
    }

    /**
     * Returns the scope of this qualifier type. The scope defines the types of CIM objects (e.g.,
     * properties, method) to which it can be attached.
     *
     * @return An int representing the qualifier type's scope property.
     */
    public int getScope() {
        return mScope;
    }

    @Override
    public int hashCode()
    {
        int hash = super.hashCode();

        // Flavor, scope and the path's hash are XORed into the inherited hash.
        hash ^= mFlavor;
        hash ^= mScope;
        hash ^= mObjectPath.hashCode();

        return hash;
    }

    /**
     * Returns the <code>CIMQualifierType</code> object in its string representation.
     *
     * @return A String representation of the <code>CIMQualifierType</code> object in the form of a
     *         CIM qualifier type declaration.
     * @see MOFStyle#generateMOF(CIMQualifierType)
     */
    @Override
    public String toString()
    {
        MOFStyle mf = new MOFStyle();
        return mf.generateMOF(this);
    }
}
