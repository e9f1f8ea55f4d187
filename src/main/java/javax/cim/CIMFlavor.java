package javax.cim;

import java.io.Serializable;

/**
 * Represents a set of constants indicating all valid CIMFlavors.
 */
public class CIMFlavor implements Serializable {
    private static final long serialVersionUID = -4177389103635687939L;

    /**
     * Indicates that a qualifier cannot be overridden.
     */
    public static final int DISABLEOVERRIDE = 1;

    /**
     * Indicates that a qualifier is restricted.
     */
    public static final int RESTRICTED = 2;

    /**
     * Indicates that a qualifier is translatable.
     */
    public static final int TRANSLATE = 4;

    private CIMFlavor() {

    }

    /**
     * Returns all valid CIMFlavors.
     *
     * @return an <code>int</code> array containing all valid CIMFlavors.
     */
    public static int[] getFlavors() {
        // The values are distinct bits (1, 2, 4). A new array is built on each call, so changing
        // it does not affect later calls.
        int[] retVal = {DISABLEOVERRIDE, RESTRICTED, TRANSLATE};
        return retVal;
    }
}
