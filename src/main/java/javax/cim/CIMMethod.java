package javax.cim;

import com.ws.cim.mof.MOFStyle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Represents a CIM method object.
 */
public class CIMMethod<E> extends CIMTypedElement<E> implements CIMQualifiedElementInterface, Serializable {
    private static final long serialVersionUID = -3920536802046705977L;
    private final boolean mIsPropagated;
    private final CIMParameter<?>[] mParameters;
    private final CIMQualifier<?>[] mQualifiers;

    /**
     * Create a new <code>CIMMethod</code> object, to be associated with a <code>CIMClass</code>.
     *
     * @param name:        The <code>String</code> name of the method
     * @param type:        The <code>CIMDataType</code> of the method
     * @param qualifiers:  The <code>CIMQualifier<?>[]</code> array of qualifiers for the new method
     * @param parameters:  The <code>CIMParameter<E>[]</code></> array of parameters associated with the method
     * @param propagated : Whether the method is propagated from the parent class.
     */
    public CIMMethod(String name,
                     CIMDataType type,
                     CIMQualifier<?>[] qualifiers,
                     CIMParameter<?>[] parameters,
                     boolean propagated) {
        super(name, type);
        // Null arrays become empty ones, so the loops below never meet a null array.
        mParameters = (parameters != null) ? parameters : new CIMParameter[0];
        mQualifiers = (qualifiers != null) ? qualifiers : new CIMQualifier[0];
        mIsPropagated = propagated;
    }

    public boolean equals(Object o) {
        try {
            // Qualifiers and parameters are compared regardless of their order. Any exception
            // thrown during the comparison, for example while sorting, makes the result false.
            if (!(o instanceof CIMMethod) || !super.equals(o)) {
                return false;
            }

            CIMMethod<?> m = (CIMMethod<?>) o;

            if (mIsPropagated != m.mIsPropagated) {
                return false;
            }

            // Sorting clones leaves the stored arrays in their original order.
            CIMQualifier<?>[] quals = mQualifiers.clone();
            CIMQualifier<?>[] mquals = m.mQualifiers.clone();

            Arrays.sort(quals);
            Arrays.sort(mquals);

            if (!Arrays.equals(quals, mquals)) {
                return false;
            }

            CIMParameter<?>[] params = mParameters.clone();
            CIMParameter<?>[] mparams = m.mParameters.clone();

            Arrays.sort(params);
            Arrays.sort(mparams);

            if (!Arrays.equals(params, mparams)) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    public CIMMethod<E> filter(boolean includeQualifiers) {
        return filter(includeQualifiers, false);
    }

    public CIMMethod<E> filter(boolean includeQualifiers,
                               boolean localOnly) {
        CIMParameter<?>[] paramList = getFilteredParameters(includeQualifiers, localOnly);
        // A null qualifier list is turned into an empty array by the constructor.
        CIMQualifier<?>[] qualList = includeQualifiers ? SharedMethods.getFilteredQualifiers(localOnly, mQualifiers) : null;
        return new CIMMethod<>(getName(), getDataType(), qualList, paramList, isPropagated());
    }

    private CIMParameter<?>[] getFilteredParameters(boolean pIncludeQualifiers,
                                                    boolean pLocalOnly) {
        // With qualifiers kept and localOnly off, the original parameter array is shared rather
        // than rebuilt.
        if (pIncludeQualifiers && !pLocalOnly) {
            return mParameters;
        }

        ArrayList<CIMParameter<?>> l = new ArrayList<>();

        for (CIMParameter<?> p : mParameters) {
            l.add(p.filter(pIncludeQualifiers, pLocalOnly));
        }

        return l.toArray(new CIMParameter[l.size()]);
    }

    /**
     * Get the CIMParameter<E> with name <code>name</code> associated with this method
     *
     * @param name: The <code>String</code> name of the <code>CIMParameter<E></code>
     * @return the desired <code>CIMParameter<E></code> object or null if not found.
     */
    public CIMParameter<?> getParameter(String name) {
        for (CIMParameter<?> param : mParameters) {
            if (param != null && param.getName() != null && param.getName().equalsIgnoreCase(name)) {
                return param;
            }
        }

        return null;
    }

    /**
     * Returns the CIMParameter<E>[] that this class is storing.
     *
     * @return an <code>CIMParameter<E>[]</code> array of the formal parameters associated with this
     * method object.  These are specified as the <code>parameters</code> argument of this object's constructor.
     */
    public CIMParameter<?>[] getParameters() {
        return mParameters;
    }

    /**
     * Get the qualifier at index <code>i</code> for this method.
     *
     * @param i: <code>int</code> containing the index of the desired qualifier.
     * @return the <code>CIMQualifier</code> qualifier at the desired index.
     * @throws ArrayIndexOutOfBoundsException if index doesn't exist
     * @see CIMQualifier
     */
    public CIMQualifier<?> getQualifier(int i) throws ArrayIndexOutOfBoundsException {
        return mQualifiers[i];
    }

    /**
     * Get the qualifier with the name <code>name</code> of this <code>CIMMethod</code> object.
     *
     * @param name: <code>String</code> containing the name of the desired qualifier
     * @return the desired <code>CIMQualifier<?></> object, or null if not found.
     */
    public CIMQualifier<?> getQualifier(String name) {
        if (name != null) {
            for (CIMQualifier<?> qualifier : mQualifiers) {
                // Returns the first qualifier whose name matches without regard to case.
                if (qualifier.getName().equalsIgnoreCase(name)) {
                    return qualifier;
                }
            }
        }

        return null;
    }

    /**
     * Returns the number of qualifiers associated with this method.
     *
     * @return the <code>int</code> containing the number of qualifiers for this method.
     */
    public int getQualifierCount() {
        return mQualifiers.length;
    }

    /**
     * Returns the qualifiers that this class is storing.
     *
     * @return The <code>CIMQualifier<?>[]</code> that this method is
     * storing. These are provided through the constructor of this object.
     */
    public CIMQualifier<?>[] getQualifiers() {
        return mQualifiers;
    }

    /**
     * Get the value of the qualifier named <code>name</code> associated with this <code>CIMQualifiedElementInterface</code> object.
     *
     * @param name: the Qualifier name to search for.
     * @return the object whose value is this method's value for the named qualifier. Null will be returned if the named qualifier does not exist.
     */
    public Object getQualifierValue(String name) {
        CIMQualifier<?> q = getQualifier(name);

        if (q != null) {
            return q.getValue();
        }

        return null;
    }

    /**
     * XOR does not depend on element order, which fits equals comparing sorted copies. The
     * propagated flag adds 1 only when it is false.
     */
    public int hashCode() {
        int hash = super.hashCode();

        hash ^= (mIsPropagated ? 0 : 1);

        for (CIMParameter<?> p : mParameters) {
            hash ^= p.hashCode();
        }

        for (CIMQualifier<?> q : mQualifiers) {
            hash ^= q.hashCode();
        }

        return hash;
    }

    /**
     * Returns true if this method contains the qualifier <code>name</code>.
     *
     * @param name: the Qualifier to search for.
     * @return true if this method contains the named qualifier
     */
    public boolean hasQualifier(String name) {
        return (getQualifier(name) != null);
    }

    /**
     * Returns true if this <code>CIMQualifiedElementInterface</code> contains a qualifier with name <code>name</code> and
     * value <code>value</code>.
     *
     * @param name:  Name of the qualifier.
     * @param value: Value to compare to
     * @return true if name exists and it's value is equal to value
     */
    public boolean hasQualifierValue(String name, Object value) {
        CIMQualifier<?> q = getQualifier(name);

        // A qualifier whose value is null never matches, even when the given value is null.
        if (q != null && q.getValue() != null && q.getValue().equals(value)) {
            return true;
        }

        return false;
    }

    /**
     * Whether this method is propagated from the parent class.
     *
     * @return true if this method is marked as Propagated in the class definition
     */
    public boolean isPropagated() {
        return mIsPropagated;
    }

    public String toString() {
        MOFStyle mf = new MOFStyle();
        return mf.generateMOF(this);
    }
}
