package javax.cim;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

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

    private static void assertEqualBothWays(CIMObjectPath a, CIMObjectPath b)
    {
        assertEquals(a, b);
        assertEquals(b, a);
        assertEquals(a.hashCode(), b.hashCode());
    }

    @Test
    void stringKeysRoundTripWithAndWithoutAHost()
    {
        String[] values = { "caf\u00e9", "tab\u0001bell", "\u00e9t\u00e9 \"quoted\" \\ end",
                "see http://x/y", "//h/root/cimv2:CIM_B.K=\"1\"" };
        for (String host : new String[] { null, "h" })
        {
            for (String value : values)
            {
                CIMProperty<?>[] keys = { new CIMProperty<>("Name", CIMDataType.STRING_T, value, true) };
                CIMObjectPath built = new CIMObjectPath(null, host, null, "root/cimv2", "CIM_Foo", keys);
                CIMObjectPath parsed = new CIMObjectPath(built.toString());
                assertEquals("CIM_Foo", parsed.getObjectName(), built.toString());
                assertEquals(value, parsed.getKeyValue("Name"));
                assertEqualBothWays(built, parsed);
                assertTrue(built.compareTo(parsed) == -parsed.compareTo(built));
            }
        }
        assertEquals("caf\u00e9", new CIMObjectPath("CIM_Foo.Name=\"caf\\xe9\"").getKeyValue("Name"));

        CIMObjectPath url = new CIMObjectPath("root/cimv2:CIM_X.Url=\"http://a/b\"");
        assertEquals("", url.getHost());
        assertEquals("CIM_X", url.getObjectName());
        assertEquals("http://a/b", url.getKeyValue("Url"));
        CIMObjectPath ref = new CIMObjectPath("/root/cimv2:CIM_A.Ref=\"//h/root/cimv2:CIM_B.K=\\\"1\\\"\"");
        assertEquals("CIM_A", ref.getObjectName());
    }

    @Test
    void hostAndNamespacePathsParseBack()
    {
        CIMObjectPath port = new CIMObjectPath("http://h:5988");
        assertEquals("http", port.getScheme());
        assertEquals("h", port.getHost());
        assertEquals("5988", port.getPort());
        assertEqualBothWays(new CIMObjectPath("http", "h", "5988", null, null, null), port);
        CIMObjectPath ipv6 = new CIMObjectPath("https://[::1]:5989");
        assertEquals("[::1]", ipv6.getHost());
        assertEquals("5989", ipv6.getPort());
        assertEquals("h", new CIMObjectPath("//h:5988").getHost());

        assertEquals("root/cimv2", new CIMObjectPath("//h/root//cimv2").getNamespace());
        assertEqualBothWays(new CIMObjectPath("//h/root/cimv2"), new CIMObjectPath("//h/root/cimv2/"));
        CIMObjectPath hostNamespace = new CIMObjectPath(null, "h", null, "root/cimv2", null, null);
        assertEqualBothWays(hostNamespace, new CIMObjectPath(hostNamespace.toString()));

        CIMObjectPath namespace = new CIMObjectPath(null, null, null, "root/cimv2", null, null);
        CIMObjectPath parsed = new CIMObjectPath(namespace.toString());
        assertEquals("root/cimv2", parsed.getNamespace());
        assertNull(parsed.getObjectName());
        assertEqualBothWays(namespace, parsed);
        assertEqualBothWays(new CIMObjectPath(null, null, null, "root/cimv2", "CIM_X", null),
                new CIMObjectPath("root/cimv2:CIM_X"));
    }

    @Test
    void compareToAndGetKeyValueTakeNullFieldsAndKeys()
    {
        CIMObjectPath withHost = new CIMObjectPath(null, "h", null, "root/cimv2", "CIM_X", null);
        CIMObjectPath noHost = new CIMObjectPath(null, null, null, "root/cimv2", "CIM_X", null);
        assertTrue(withHost.compareTo(noHost) > 0);
        assertTrue(noHost.compareTo(withHost) < 0);
        CIMObjectPath withPort = new CIMObjectPath(null, "h", "5988", "root/cimv2", "CIM_X", null);
        assertTrue(withPort.compareTo(withHost) > 0);
        assertTrue(withHost.compareTo(withPort) < 0);
        CIMObjectPath parsed = new CIMObjectPath("root/cimv2:CIM_X");
        assertTrue(parsed.compareTo(noHost) > 0);
        assertTrue(noHost.compareTo(parsed) < 0);
        assertEquals(0, noHost.compareTo(new CIMObjectPath(null, null, null, "root/cimv2", "CIM_X", null)));
        assertNull(noHost.getKeyValue("Name"));
    }

    @Test
    void pathsEqualIgnoringSchemePortAndCaseHashAlike()
    {
        Set<CIMObjectPath> paths = new HashSet<>();
        paths.add(new CIMObjectPath("http://h:5988/root/cimv2:CIM_X.Alpha=\"1\",beta=\"a\""));
        CIMObjectPath other = new CIMObjectPath("//H/Root/CIMv2:cim_x.Beta=\"a\",alpha=\"1\"");
        assertTrue(paths.contains(other));
    }
}
