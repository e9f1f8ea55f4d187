/*
 * Checks parameter lookup on CIMMethod, qualifier filtering of a method and its parameters, and
 * the declaration text their toString produces.
 */
package javax.cim;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class CIMMethodTest
{
    @Test
    void filtersMethodsAndParameters()
    {
        CIMQualifier<Boolean> in = new CIMQualifier<>("In", CIMDataType.BOOLEAN_T, Boolean.TRUE, 0);
        CIMParameter<String> mode = new CIMParameter<>("Mode", CIMDataType.STRING_T, new CIMQualifier<?>[] { in });
        CIMMethod<Integer> method = new CIMMethod<>("Reset", CIMDataType.UINT32_T,
                new CIMQualifier<?>[] { new CIMQualifier<>("Static", CIMDataType.BOOLEAN_T, Boolean.TRUE, 0) },
                new CIMParameter<?>[] { mode }, false);

        // Lookup ignores case and returns the stored parameter; an unknown name gives null.
        assertSame(mode, method.getParameter("MODE"));
        assertNull(method.getParameter("Level"));
        assertEquals(Boolean.TRUE, mode.getQualifierValue("in"));
        // filter(true) keeps the qualifiers and gives an equal method; filter(false) strips them
        // from the method and from each parameter.
        assertEquals(method, method.filter(true));

        CIMMethod<Integer> bare = method.filter(false);
        assertEquals(0, bare.getQualifierCount());
        assertEquals(0, bare.getParameter("Mode").getQualifierCount());
        // Without qualifiers the text is type, name and parameter list; with them, as for mode, a
        // bracketed Name(value) list comes first.
        assertEquals("uint32 Reset(string Mode);", bare.toString());
        assertEquals("[In(true)] string Mode", mode.toString());
    }
}
