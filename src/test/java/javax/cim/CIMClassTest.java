/*
 * Builds CIMClass objects from qualifiers, properties and methods and checks how they are queried,
 * filtered, instantiated and compared. The shared fixtures are a Key qualifier and a Description
 * qualifier whose trailing true makes the local filter drop it. name() and tags() build fresh
 * properties on every call, so the assertions test equality by value, not identity. Lookups by
 * property, qualifier and method name ignore case, and class equality ignores property order.
 */
package javax.cim;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CIMClassTest
{
    /**
     * Key qualifier with the DISABLEOVERRIDE flavor, used on the Name property and on a method
     * below.
     */
    private static final CIMQualifier<Boolean> KEY =
            new CIMQualifier<>("Key", CIMDataType.BOOLEAN_T, Boolean.TRUE, CIMFlavor.DISABLEOVERRIDE);
    /**
     * The trailing true marks this qualifier so filterProperties(true, true) removes it while
     * keeping KEY, as the second test shows.
     */
    private static final CIMQualifier<String> INHERITED =
            new CIMQualifier<>("Description", CIMDataType.STRING_T, "inherited", 0, true);

    private static CIMClassProperty<String> name()
    {
        // The fifth argument true is what makes Name the only entry of getKeys; the sixth, false,
        // keeps it through the local filter.
        return new CIMClassProperty<>("Name", CIMDataType.STRING_T, "x", new CIMQualifier<?>[] { KEY }, true, false);
    }

    private static CIMClassProperty<String[]> tags()
    {
        return new CIMClassProperty<>("Tags", CIMDataType.STRING_ARRAY_T, new String[] { "a", "b" }, null, false, false);
    }

    @Test
    void buildsFiltersAndInstantiatesAClass()
    {
        // The last argument true sets Size apart from Name and Tags: filterProperties(true, false)
        // drops it, leaving two properties.
        CIMClassProperty<Long> size = new CIMClassProperty<>("Size", CIMDataType.SINT64_T, 5L, null, false, true);
        CIMClass cimClass = new CIMClass("CIM_Foo", "CIM_Base", new CIMQualifier<?>[] { INHERITED },
                new CIMClassProperty<?>[] { name(), tags(), size }, null);

        assertTrue(cimClass.isKeyed());
        assertFalse(cimClass.isAssociation());
        // getKeys holds only Name; comparing against a fresh name() shows properties compare by
        // value.
        assertArrayEquals(new CIMClassProperty<?>[] { name() }, cimClass.getKeys());
        // Lookups ignore case: size finds Size and, next, DESCRIPTION finds the Description
        // qualifier.
        assertEquals(size, cimClass.getProperty("size"));
        assertEquals("inherited", cimClass.getQualifierValue("DESCRIPTION"));

        // With false as the second argument, every qualifier is stripped from the class and its
        // properties, yet the class stays keyed, so keyedness follows the property's key flag
        // rather than its Key qualifier.
        CIMClass local = cimClass.filterProperties(true, false);
        assertEquals(2, local.getPropertyCount());
        assertEquals(0, local.getQualifierCount());
        assertEquals(0, local.getProperty("Name").getQualifierCount());
        assertTrue(local.isKeyed());

        // newInstance carries each property's default value and key flag into the instance.
        CIMInstance instance = cimClass.newInstance();
        assertEquals("x", instance.getPropertyValue("Name"));
        assertEquals(5L, instance.getPropertyValue("Size"));
        assertTrue(instance.getProperty("Name").isKey());

        // Same members in another order; equals and hashCode must not depend on property order.
        CIMClass reordered = new CIMClass("CIM_Foo", "CIM_Base", new CIMQualifier<?>[] { INHERITED },
                new CIMClassProperty<?>[] { size, tags(), name() }, null);
        assertEquals(cimClass, reordered);
        assertEquals(cimClass.hashCode(), reordered.hashCode());
    }

    @Test
    void associationAndLocalFilterFollowQualifierValues()
    {
        // isAssociation reads the Association qualifier's value, not just its presence, and
        // matches its name in any case.
        CIMQualifier<Boolean> notAssociation = new CIMQualifier<>("Association", CIMDataType.BOOLEAN_T, Boolean.FALSE, 0);
        CIMQualifier<Boolean> association = new CIMQualifier<>("association", CIMDataType.BOOLEAN_T, Boolean.TRUE, 0);
        assertFalse(new CIMClass("CIM_Foo", null, new CIMQualifier<?>[] { notAssociation }, null, null).isAssociation());
        assertTrue(new CIMClass("CIM_Foo", null, new CIMQualifier<?>[] { association }, null, null).isAssociation());

        CIMParameter<String> parameter = new CIMParameter<>("Mode", CIMDataType.STRING_T, new CIMQualifier<?>[] { INHERITED });
        CIMMethod<Integer> method = new CIMMethod<>("Reset", CIMDataType.SINT32_T, new CIMQualifier<?>[] { INHERITED, KEY },
                new CIMParameter<?>[] { parameter }, false);
        CIMClass cimClass = new CIMClass("CIM_Foo", null, null, null, new CIMMethod<?>[] { method });

        // filterProperties(true, true) keeps qualifiers but drops INHERITED from the method and
        // from its parameter alike; the method is found by name ignoring case.
        CIMMethod<?> filtered = cimClass.filterProperties(true, true).getMethod("reset");
        assertArrayEquals(new CIMQualifier<?>[] { KEY }, filtered.getQualifiers());
        assertEquals(0, filtered.getParameter("Mode").getQualifierCount());
    }

    /**
     * Checks equals together with the matching hashCode that hash-based collections rely on.
     */
    private static void assertEqualAndHashAlike(Object a, Object b)
    {
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
    }

    @Test
    void equalElementsHashAlike()
    {
        // Each pair differs only in name case or in one boolean argument: for CIMProperty the key
        // flag, for CIMClassProperty its last argument. Both kinds must still be equal and hash
        // alike.
        assertEqualAndHashAlike(new CIMProperty<>("Name", CIMDataType.STRING_T, "x"),
                new CIMProperty<>("NAME", CIMDataType.STRING_T, "x", true));
        // Flavor and name case are not part of qualifier equality.
        assertEqualAndHashAlike(KEY, new CIMQualifier<>("key", CIMDataType.BOOLEAN_T, Boolean.TRUE, 0));
        assertEqualAndHashAlike(name(), new CIMClassProperty<>("Name", CIMDataType.STRING_T, "x",
                new CIMQualifier<?>[] { KEY }, true, true));
        assertEqualAndHashAlike(new CIMClass("CIM_Foo", "CIM_Base", null, null, null),
                new CIMClass("cim_foo", "cim_base", null, null, null));
        // The last boolean of the path-based CIMClass constructor is left out of equality and
        // hashing too.
        CIMObjectPath path = new CIMObjectPath("CIM_Foo");
        assertEqualAndHashAlike(new CIMClass(path, null, null, null, null, false, true),
                new CIMClass(path, null, null, null, null, false, false));
    }
}
