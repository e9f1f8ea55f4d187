/*
 * Holds a value from 0 to 2^64-1 in a BigInteger, checked once by the constructor, and converts it
 * like any other Number.
 */
package javax.cim;

import java.math.BigInteger;

/**
 * An unsigned 64-bit integer, 0 to 18446744073709551615.
 */
public class UnsignedInteger64 extends Number
{
    private static final long serialVersionUID = 1L;

    private final BigInteger mValue;

    /**
     * @throws IllegalArgumentException if the value is outside 0 to 18446744073709551615.
     */
    public UnsignedInteger64(BigInteger value)
    {
        // bitLength leaves out the sign, so 2^64-1 has length 64 and passes while 2^64 has length
        // 65 and throws; a null value throws NullPointerException here.
        if (value.signum() < 0 || value.bitLength() > 64)
            throw new IllegalArgumentException("Value out of range for UnsignedInteger64: " + value); //$NON-NLS-1$
        mValue = value;
    }

    @Override
    public double doubleValue()
    {
        return mValue.doubleValue();
    }

    @Override
    public boolean equals(Object o)
    {
        return (o instanceof UnsignedInteger64) && mValue.equals(((UnsignedInteger64) o).mValue);
    }

    @Override
    public float floatValue()
    {
        return mValue.floatValue();
    }

    @Override
    public int hashCode()
    {
        return mValue.hashCode();
    }

    @Override
    public int intValue()
    {
        return mValue.intValue();
    }

    @Override
    public long longValue()
    {
        // Keeps only the low 64 bits, so 2^64-1 returns -1.
        return mValue.longValue();
    }

    @Override
    public String toString()
    {
        return mValue.toString();
    }
}
