/*
 * Checks how CIMDataType maps Java values to CIM types, and how its equality separates scalars,
 * unbounded arrays and sized arrays.
 */
package javax.cim;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class CIMDataTypeTest
{
    @Test
    void mapsJavaValuesToCIMTypes()
    {
        // The type follows the value's class: UnsignedInteger8 gives uint8, Integer[] gives the
        // sint32 array type, and an interval still maps to the single datetime type.
        assertSame(CIMDataType.UINT8_T, CIMDataType.getDataType(new UnsignedInteger8((short) 255)));
        assertSame(CIMDataType.SINT32_ARRAY_T, CIMDataType.getDataType(new Integer[] { 1 }));
        assertSame(CIMDataType.DATETIME_T, CIMDataType.getDataType(new CIMDateTimeInterval(1000L)));
        assertEquals("uint8[]", CIMDataType.UINT8_ARRAY_T.toString());

        // Unknown classes are refused, as is 256 for UnsignedInteger8, one past its 0..255 range.
        assertThrows(IllegalArgumentException.class, () -> CIMDataType.getDataType(new Object()));
        assertThrows(IllegalArgumentException.class, () -> new UnsignedInteger8((short) 256));
    }

    @Test
    void equalsTellsArraysAndSizesApart()
    {
        assertNotEquals(CIMDataType.UINT8_T, CIMDataType.UINT8_ARRAY_T);
        // The two-argument constructor makes a sized array, unequal to the unbounded array type
        // but equal to another array of the same size.
        assertNotEquals(CIMDataType.UINT8_ARRAY_T, new CIMDataType(CIMDataType.UINT8, 4));
        assertEquals(new CIMDataType(CIMDataType.UINT8, 4), new CIMDataType(CIMDataType.UINT8, 4));
        // Adding a size argument of 0 to a reference class name still gives a different type.
        assertNotEquals(new CIMDataType("CIM_Foo"), new CIMDataType("CIM_Foo", 0));
    }
}
