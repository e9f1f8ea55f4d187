/*
 * Checks the exact MOF text that toString returns for a class with a description, key, array,
 * reference and method, for that class's new instance, for character, string and date-time values,
 * for qualifier types' scope and flavor lists, and for array and reference type names.
 */
package com.ws.cim.mof;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.cim.CIMClass;
import javax.cim.CIMClassProperty;
import javax.cim.CIMDataType;
import javax.cim.CIMDateTimeAbsolute;
import javax.cim.CIMFlavor;
import javax.cim.CIMInstance;
import javax.cim.CIMMethod;
import javax.cim.CIMObjectPath;
import javax.cim.CIMParameter;
import javax.cim.CIMProperty;
import javax.cim.CIMQualifier;
import javax.cim.CIMQualifierType;
import javax.cim.UnsignedInteger8;

import org.junit.jupiter.api.Test;

class MOFStyleTest
{
    @Test
    void writesAClassAndItsInstance()
    {
        CIMQualifier<Boolean> key = new CIMQualifier<>("Key", CIMDataType.BOOLEAN_T, Boolean.TRUE, 0);
        // An array value is written in braces with no parentheses, as Values{"a", "b"}.
        CIMQualifier<String[]> values = new CIMQualifier<>("Values", CIMDataType.STRING_ARRAY_T, new String[] { "a", "b" }, 0);
        CIMParameter<String> mode = new CIMParameter<>("Mode", CIMDataType.STRING_T,
                new CIMQualifier<?>[] { new CIMQualifier<>("In", CIMDataType.BOOLEAN_T, Boolean.TRUE, 0) });
        // Name has no value, so the class writes no default for it and the instance writes NULL;
        // the brackets of Levels' array type follow the property name and carry no size.
        CIMClass cimClass = new CIMClass("CIM_Foo", "CIM_Base",
                new CIMQualifier<?>[] { new CIMQualifier<>("Description", CIMDataType.STRING_T, "A \"foo\"", 0) },
                new CIMClassProperty<?>[] {
                        new CIMClassProperty<>("Name", CIMDataType.STRING_T, null, new CIMQualifier<?>[] { key }, true, false),
                        new CIMClassProperty<>("Levels", CIMDataType.UINT8_ARRAY_T,
                                new UnsignedInteger8[] { new UnsignedInteger8((short) 1), new UnsignedInteger8((short) 2) },
                                new CIMQualifier<?>[] { values }, false, false),
                        new CIMClassProperty<>("Other", new CIMDataType("CIM_Bar"),
                                new CIMObjectPath("root:CIM_Bar.Id=\"7\""), null, false, false) },
                new CIMMethod<?>[] { new CIMMethod<>("Reset", CIMDataType.UINT32_T, null, new CIMParameter<?>[] { mode }, false) });

        // Quotes inside the Description and the reference path each gain a backslash in the
        // output, written here with Java's own escapes on top.
        assertEquals("[Description(\"A \\\"foo\\\"\")]\n"
                + "class CIM_Foo : CIM_Base\n"
                + "{\n"
                + "    [Key(true)] string Name;\n"
                + "    [Values{\"a\", \"b\"}] uint8 Levels[] = {1, 2};\n"
                + "    CIM_Bar REF Other = \"/root:CIM_Bar.Id=\\\"7\\\"\";\n"
                + "    uint32 Reset([In(true)] string Mode);\n"
                + "};", cimClass.toString());
        // The instance lists the class's properties in declaration order with the class's values.
        assertEquals("instance of CIM_Foo\n"
                + "{\n"
                + "    Name = NULL;\n"
                + "    Levels = {1, 2};\n"
                + "    Other = \"/root:CIM_Bar.Id=\\\"7\\\"\";\n"
                + "};", cimClass.newInstance().toString());
    }

    @Test
    void writesValuesQualifierTypesAndTypeNames()
    {
        // Each value takes a different branch of the value writer: a char16 in single quotes, a
        // string with its backslash and newline escaped, a date-time in double quotes.
        CIMInstance instance = new CIMInstance(new CIMObjectPath("CIM_Foo"), new CIMProperty<?>[] {
                new CIMProperty<>("Letter", CIMDataType.CHAR16_T, Character.valueOf('\'')),
                new CIMProperty<>("Text", CIMDataType.STRING_T, "a\\b\n"),
                new CIMProperty<>("When", CIMDataType.DATETIME_T, new CIMDateTimeAbsolute("20050412164933.456789+000")) });
        assertEquals("instance of CIM_Foo\n{\n    Letter = '\\'';\n    Text = \"a\\\\b\\n\";\n"
                + "    When = \"20050412164933.456789+000\";\n};", instance.toString());

        // Scope 8 | 32 is 40, bits 3 and 5, which name property and method.
        assertEquals("Qualifier Override : string = \"x\", Scope(property, method), Flavor(DisableOverride);",
                new CIMQualifierType<>(new CIMObjectPath("Override"), CIMDataType.STRING_T, "x", 8 | 32,
                        CIMFlavor.DISABLEOVERRIDE).toString());
        int allFlavors = 0;
        for (int flavor : CIMFlavor.getFlavors())
            allFlavors |= flavor;
        // 127 sets all seven scope bits and is written as any; with a null default no = part
        // appears.
        assertEquals("Qualifier Tags : string[], Scope(any), Flavor(DisableOverride, Restricted, Translatable);",
                new CIMQualifierType<>(new CIMObjectPath("Tags"), CIMDataType.STRING_ARRAY_T, null, 127, allFlavors).toString());

        assertEquals("uint8[4]", new CIMDataType(CIMDataType.UINT8, 4).toString());
        assertEquals("CIM_Foo REF", new CIMDataType("CIM_Foo").toString());
        // Size 0 writes empty brackets, since only a size above zero is printed; the size 4 above
        // gives [4].
        assertEquals("CIM_Foo REF[]", new CIMDataType("CIM_Foo", 0).toString());
    }
}
