package javax.cim;

/**
 * An unsigned 8-bit integer, 0 to 255.
 */
public class UnsignedInteger8 extends Number
{
    private static final long serialVersionUID = 1L;

    private final short mValue;

    /**
     * @throws IllegalArgumentException if the value is outside 0 to 255.
     */
    public UnsignedInteger8(short value)
    {
        if (value < 0 || value > 255)
            throw new IllegalArgumentException("Value out of range for UnsignedInteger8: " + value); //$NON-NLS-1$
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
        return (o instanceof UnsignedInteger8) && mValue == ((UnsignedInteger8) o).mValue;
    }

    @Override
    public float floatValue()
    {
        return mValue;
    }

    @Override
    public int hashCode()
    {
        return Short.hashCode(mValue);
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
