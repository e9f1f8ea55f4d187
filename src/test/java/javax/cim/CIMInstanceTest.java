/*
 * Checks how CIMInstance derives new instances, either with replaced property values or with
 * another object path, and how it filters properties by name.
 */
package javax.cim;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class CIMInstanceTest
{
    @Test
    void derivesAndFiltersInstances()
    {
        CIMProperty<String> name = new CIMProperty<>("Name", CIMDataType.STRING_T, "x", true);
        CIMProperty<Integer> size = new CIMProperty<>("Size", CIMDataType.SINT32_T, 1);
        CIMProperty<Boolean> on = new CIMProperty<>("On", CIMDataType.BOOLEAN_T, Boolean.TRUE);
        CIMInstance instance = new CIMInstance(new CIMObjectPath("root:CIM_Foo.Name=\"x\""),
                new CIMProperty<?>[] { name, size, on });

        // deriveInstance replaces the values of existing properties matched by name ignoring case.
        // It skips unknown ones such as Other and leaves the source instance unchanged.
        CIMInstance derived = instance.deriveInstance(new CIMProperty<?>[] {
                new CIMProperty<>("SIZE", CIMDataType.SINT32_T, 2), new CIMProperty<>("Other", CIMDataType.SINT32_T, 3) });
        assertEquals(2, derived.getPropertyValue("size"));
        assertEquals(3, derived.getPropertyCount());
        assertNull(derived.getProperty("Other"));
        assertEquals(1, instance.getPropertyValue("Size"));

        // The result follows the order of the requested names, matched ignoring case, skipping the
        // missing name and the repeated On, so it holds On then Name.
        CIMInstance filtered = instance.filterProperties(new String[] { "On", "missing", "name", "On" });
        assertArrayEquals(new CIMProperty<?>[] { on, name }, filtered.getProperties());
        // Name keeps its key flag through the filter.
        assertEquals("x", filtered.getKeys()[0].getValue());

        CIMObjectPath other = new CIMObjectPath("root:CIM_Foo.Name=\"y\"");
        assertEquals(other, instance.deriveInstance(other).getObjectPath());
        // Deriving with a new path gives back the very same property array object.
        assertSame(instance.getProperties(), instance.deriveInstance(other).getProperties());
        // A null property array gives an instance with no properties.
        assertEquals(0, new CIMInstance(other, null).getPropertyCount());
    }
}
