package javax.cim;

/**
 * An unsigned 32-bit integer, 0 to 4294967295.
 */
public class UnsignedInteger32 extends Number
{
    private static final long serialVersionUID = 1L;

    private final long mValue;

    /**
     * @throws IllegalArgumentException if the value is outside 0 to 4294967295.
     */
    public UnsignedInteger32(long value)
    {
        if (value < 0 || value > 0xFFFFFFFFL)
            throw new IllegalArgumentException("Value out of range for UnsignedInteger32: " + value); //$NON-NLS-1$
        mValue = value;
    }

    @Override
    public double doubleValue()
    {
        return mValue;
    }

    @Override
    public boolean equals(Object o)
    {
        return (o instanceof UnsignedInteger32) && mValue == ((UnsignedInteger32) o).mValue;
    }

    @Override
    public float floatValue()
    {
        return mValue;
    }

    @Override
    public int hashCode()
    {
        return Long.hashCode(mValue);
    }

    @Override
    public int intValue()
    {
        return (int) mValue;
    }

    @Override
    public long longValue()
    {
        return mValue;
    }

    @Override
    public String toString()
    {
        return String.valueOf(mValue);
    }
}
