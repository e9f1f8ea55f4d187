package javax.cim;

/**
 * The value and the conversions that UnsignedInteger8, 16 and 32 share: an unsigned integer from
 * 0 to a maximum, held as a long.
 */
abstract class UnsignedInteger extends Number
{
    private static final long serialVersionUID = 1L;

    private final long mValue;

    /**
     * @throws IllegalArgumentException if the value is outside 0 to max.
     */
    UnsignedInteger(long value, long max)
    {
        if (value < 0 || value > max)
            throw new IllegalArgumentException("Value out of range for " + getClass().getSimpleName() + ": " + value); //$NON-NLS-1$ //$NON-NLS-2$
        mValue = value;
    }

    @Override
    public double doubleValue()
    {
        return mValue;
    }

    /**
     * Equal only to a value of the same class.
     */
    @Override
    public boolean equals(Object o)
    {
        return (null != o) && (o.getClass() == getClass()) && mValue == ((UnsignedInteger) o).mValue;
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
