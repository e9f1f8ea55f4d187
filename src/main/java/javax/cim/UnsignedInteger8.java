package javax.cim;

/**
 * An unsigned 8-bit integer, 0 to 255.
 */
public class UnsignedInteger8 extends UnsignedInteger
{
    private static final long serialVersionUID = 1L;

    /**
     * @throws IllegalArgumentException if the value is outside 0 to 255.
     */
    public UnsignedInteger8(short value)
    {
        super(value, 255);
    }
}
