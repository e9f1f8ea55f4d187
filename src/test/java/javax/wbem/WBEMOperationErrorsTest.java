/*
 * Checks the static WBEMOperationErrors builders, which turn a failure into a WBEMException
 * carrying a CIM_Error instance. Two tests look at single builders. The third calls each public
 * builder returning WBEMException through reflection, filling parameters by type from argument. It
 * then checks that the message template was found, that no placeholder is left, and that
 * CIMStatusCode matches the exception's ID.
 */
package javax.wbem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.UnsignedInteger32;

import org.junit.jupiter.api.Test;

class WBEMOperationErrorsTest
{
    private static final CIMObjectPath PATH = new CIMObjectPath("//h/root/cimv2:CIM_Foo");

    @Test
    void buildsClassNotFound()
    {
        WBEMException e = WBEMOperationErrors.getClassNotFoundException(PATH, WBEMOperation.GET_CLASS, "getClass");

        // The exception's ID is also stored as a uint32 CIMStatusCode in the CIM_Error below.
        assertEquals(5, e.getID());
        assertTrue(e.getMessage().contains("CIM_Foo"), e.getMessage());
        assertTrue(e.getMessage().contains("root/cimv2"), e.getMessage());
        // The operation appears as GetClass, not as the Java method name passed in.
        assertTrue(e.getMessage().contains("GetClass"), e.getMessage());
        assertEquals(1, e.getCimErrors().length);
        CIMInstance error = e.getCimErrors()[0];
        assertEquals("CIM_Error", error.getClassName());
        assertEquals("WIPG0214", error.getPropertyValue("MessageID"));
        assertEquals(new UnsignedInteger32(5), error.getPropertyValue("CIMStatusCode"));
        // ErrorSource holds the path's string form.
        assertEquals(PATH.toString(), error.getPropertyValue("ErrorSource"));

        // A null path is refused.
        assertThrows(IllegalArgumentException.class,
                () -> WBEMOperationErrors.getClassNotFoundException(null, WBEMOperation.GET_CLASS, "getClass"));
    }

    @Test
    void classExistsNamesTheClass()
    {
        CIMObjectPath path = new CIMObjectPath("//h/root/cimv2:CIM_X");
        WBEMException e = WBEMOperationErrors.getClassExistsException(path, WBEMOperation.CREATE_CLASS, "createClass");

        // Message layout: class and namespace from the path, then operation, Java method name and
        // the full path as context.
        assertEquals("The class CIM_X already exists in the namespace root/cimv2 (operation: CreateClass, "
                + "method: createClass, context: //h/root/cimv2:CIM_X).", e.getMessage());
        // MessageArguments holds the template's arguments, with the class name first.
        assertEquals("CIM_X", ((String[]) e.getCimErrors()[0].getPropertyValue("MessageArguments"))[0]);
    }

    @Test
    void everyBuilderFindsAndFillsItsMessage() throws Exception
    {
        int builders = 0;
        for (Method m : WBEMOperationErrors.class.getDeclaredMethods())
        {
            // Only public methods returning WBEMException count as builders.
            if (!Modifier.isPublic(m.getModifiers()) || m.getReturnType() != WBEMException.class)
                continue;
            Class<?>[] types = m.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++)
                args[i] = argument(types[i]);
            WBEMException e = (WBEMException) m.invoke(null, args);
            String message = e.getMessage();

            // This prefix would mean that the builder's message template could not be found.
            assertFalse(message.startsWith("Could not retrieve error message"), m.getName());
            // A leftover {n} placeholder would mean that the builder left an argument unfilled.
            assertFalse(message.matches(".*\\{\\d\\}.*"), m.getName() + ": " + message);
            assertEquals(new UnsignedInteger32(e.getID()), e.getCimErrors()[0].getPropertyValue("CIMStatusCode"), m.getName());
            builders++;
        }
        // The count pins the number of builders, so adding or removing one means changing this
        // number.
        assertEquals(34, builders);
    }

    /**
     * Picks a sample value for each parameter type a builder takes; any other type gets a String,
     * so a builder with a new parameter type needs a case here or invoke rejects the argument.
     */
    private static Object argument(Class<?> type)
    {
        if (type == CIMObjectPath.class)
            return PATH;
        if (type == WBEMOperation.class)
            return WBEMOperation.ENUMERATE_INSTANCES;
        if (type == WBEMOperationParameter.class)
            return WBEMOperationParameter.PROPERTY_LIST;
        if (type == long.class)
            return 1500L;
        if (type == Throwable.class)
            return new Exception("cause");
        return "text";
    }
}
