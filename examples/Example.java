/*
 * Builds a disk class whose Name property carries a Key qualifier, prints the class and a new
 * instance of it, parses an object path and prints its host, namespace, class and keys, then
 * builds a class-not-found exception for that path and prints its status code and message.
 */
import javax.cim.CIMClass;
import javax.cim.CIMClassProperty;
import javax.cim.CIMDataType;
import javax.cim.CIMFlavor;
import javax.cim.CIMMethod;
import javax.cim.CIMObjectPath;
import javax.cim.CIMParameter;
import javax.cim.CIMProperty;
import javax.cim.CIMQualifier;
import javax.cim.UnsignedInteger16;
import javax.wbem.WBEMException;
import javax.wbem.WBEMOperation;
import javax.wbem.WBEMOperationErrors;

/**
 * Builds a class, an instance of it, an object path and an operation error, and prints them.
 */
public class Example {
	public static void main(String[] args) {
		CIMQualifier<Boolean> key = new CIMQualifier<>("Key", CIMDataType.BOOLEAN_T, Boolean.TRUE, CIMFlavor.DISABLEOVERRIDE);
		// Speed's 7200 fits UnsignedInteger16's range of 0 to 65535; a value past that range
		// throws IllegalArgumentException.
		CIMClassProperty<?>[] properties = {
				new CIMClassProperty<>("Name", CIMDataType.STRING_T, "disk0", new CIMQualifier<?>[] { key }, true, false),
				new CIMClassProperty<>("Speed", CIMDataType.UINT16_T, new UnsignedInteger16(7200), null, false, false) };
		CIMParameter<?>[] parameters = { new CIMParameter<>("Force", CIMDataType.BOOLEAN_T, null) };
		CIMMethod<?>[] methods = { new CIMMethod<>("Reset", CIMDataType.UINT32_T, null, parameters, false) };
		CIMClass diskClass = new CIMClass("Example_Disk", "CIM_LogicalDevice", null, properties, methods);
		System.out.println(diskClass);
		System.out.println(diskClass.newInstance());

		// The path names host server on port 5988, namespace root/cimv2, class Example_Disk and
		// one key, Name = "disk0".
		CIMObjectPath path = new CIMObjectPath("//server:5988/root/cimv2:Example_Disk.Name=\"disk0\"");
		System.out.println("host: " + path.getHost() + ", namespace: " + path.getNamespace()
				+ ", class: " + path.getObjectName());
		for (CIMProperty<?> k : path.getKeys())
			System.out.println("key " + k.getName() + " = " + k.getValue());

		WBEMException e = WBEMOperationErrors.getClassNotFoundException(path, WBEMOperation.GET_CLASS, "getClass");
		System.out.println("error " + e.getID() + ": " + e.getMessage());
	}
}
