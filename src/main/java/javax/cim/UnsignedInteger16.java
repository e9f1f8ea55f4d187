package javax.cim;

/**
 * An unsigned 16-bit integer, 0 to 65535.
 */
public class UnsignedInteger16 extends UnsignedInteger
{
    private static final long serialVersionUID = 1L;

    /**
     * @throws IllegalArgumentException if the value is outside 0 to 65535.
     */
    public UnsignedInteger16(int value)
    {
        super(value, 65535);
    }
}
