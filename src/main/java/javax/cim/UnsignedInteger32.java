package javax.cim;

/**
 * An unsigned 32-bit integer, 0 to 4294967295.
 */
public class UnsignedInteger32 extends UnsignedInteger
{
    private static final long serialVersionUID = 1L;

    /**
     * @throws IllegalArgumentException if the value is outside 0 to 4294967295.
     */
    public UnsignedInteger32(long value)
    {
        super(value, 0xFFFFFFFFL);
    }
}
