package javax.cim;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

/**
 * A typed element that has a value.
 */
public abstract class CIMValuedElement<E> extends CIMTypedElement<E> implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final E mValue;

    public CIMValuedElement(String name, CIMDataType type, E value)
    {
        super(name, type);
        mValue = value;
    }

    /**
     * Equal when the typed elements are equal and so are the values; array values are compared
     * element by element.
     */
    @Override
    public boolean equals(Object o)
    {
        return (o instanceof CIMValuedElement) && super.equals(o)
                && Objects.deepEquals(mValue, ((CIMValuedElement<?>) o).mValue);
    }

    public E getValue()
    {
        return mValue;
    }

    @Override
    public int hashCode()
    {
        return super.hashCode() ^ Arrays.deepHashCode(new Object[] { mValue });
    }
}
