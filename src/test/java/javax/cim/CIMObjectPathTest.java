package javax.cim;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CIMObjectPathTest
{
    @Test
    void parsesAPathIntoItsParts()
    {
        CIMObjectPath path = new CIMObjectPath("//myhost:5988/root/cimv2:CIM_Foo.Name=\"x\",Id=\"5\"");

        assertEquals("myhost", path.getHost());
        assertEquals("5988", path.getPort());
        assertEquals("root/cimv2", path.getNamespace());
        assertEquals("CIM_Foo", path.getObjectName());
        assertEquals("x", path.getKeyValue("name"));
        assertEquals("5", path.getKey("ID").getValue());
        assertEquals(2, path.getKeys().length);
        assertTrue(path.equalsModelPath(new CIMObjectPath("CIM_Foo.Id=\"5\",Name=\"x\"")));
        assertFalse(path.equals(new CIMObjectPath("//otherhost/root/cimv2:CIM_Foo.Name=\"x\",Id=\"5\"")));
        assertEquals(0, path.compareTo(new CIMObjectPath(path.toString())));
    }

    @Test
    void refusesMalformedKeyBindings()
    {
        assertThrows(IllegalArgumentException.class, () -> new CIMObjectPath("CIM_Foo.Name=\"x"));
        assertThrows(IllegalArgumentException.class, () -> new CIMObjectPath("CIM_Foo.Name=\"x\","));
    }

    @Test
    void toStringParsesBackToAnEqualPath()
    {
        CIMObjectPath local = new CIMObjectPath("root/cimv2:CIM_Foo.Name=\"x\"");
        assertEquals(local, new CIMObjectPath(local.toString()));

        CIMProperty<?>[] keys = { new CIMProperty<>("Name", CIMDataType.STRING_T, "x", true) };
        CIMObjectPath parts = new CIMObjectPath(null, "h", null, "root/cimv2", "CIM_Foo", keys);
        CIMObjectPath parsed = new CIMObjectPath("//h/root/cimv2:CIM_Foo.Name=\"x\"");
        assertEquals("root/cimv2", parsed.getNamespace());
        assertEquals(parts, parsed);
        assertEquals(parsed, new CIMObjectPath(parts.toString()));

        keys = new CIMProperty<?>[] { new CIMProperty<>("Name", CIMDataType.STRING_T, "a\"b,c", true) };
        CIMObjectPath quoted = new CIMObjectPath(null, null, null, "root", "CIM_Foo", keys);
        assertEquals("a\"b,c", new CIMObjectPath(quoted.toString()).getKeyValue("Name"));
    }
}
