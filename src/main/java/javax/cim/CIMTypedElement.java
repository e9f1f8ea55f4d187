package javax.cim;

import java.io.Serializable;
import java.util.Objects;

/**
 * A named element that has a CIM data type.
 */
public abstract class CIMTypedElement<E> extends CIMElement implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final CIMDataType mType;

    public CIMTypedElement(String name, CIMDataType type)
    {
        super(name);
        mType = type;
    }

    /**
     * Equal when CIMElement finds the names equal and the data types are equal.
     */
    @Override
    public boolean equals(Object o)
    {
        return (o instanceof CIMTypedElement) && super.equals(o)
                && Objects.equals(mType, ((CIMTypedElement<?>) o).mType);
    }

    public CIMDataType getDataType()
    {
        return mType;
    }

    @Override
    public int hashCode()
    {
        return super.hashCode() ^ Objects.hashCode(mType);
    }
}
