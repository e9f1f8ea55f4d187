package javax.cim;

/**
 * An unsigned 16-bit integer, 0 to 65535.
 */
public class UnsignedInteger16 extends Number
{
    private static final long serialVersionUID = 1L;

    private final int mValue;

    /**
     * @throws IllegalArgumentException if the value is outside 0 to 65535.
     */
    public UnsignedInteger16(int value)
    {
        if (value < 0 || value > 65535)
            throw new IllegalArgumentException("Value out of range for UnsignedInteger16: " + value); //$NON-NLS-1$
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
        return (o instanceof UnsignedInteger16) && mValue == ((UnsignedInteger16) o).mValue;
    }

    @Override
    public float floatValue()
    {
        return mValue;
    }

    @Override
    public int hashCode()
    {
        return Integer.hashCode(mValue);
    }

    @Override
    public int intValue()
    {
        return mValue;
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
