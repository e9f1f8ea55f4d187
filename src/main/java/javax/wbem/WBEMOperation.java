/*
 * Pairs each operation a WBEM request can name with the spelling that getName returns;
 * WBEMOperationErrors takes one when it builds an exception, as Example does with GET_CLASS.
 */
package javax.wbem;

/**
 * The intrinsic operations of DSP0200, and InvokeMethod.
 */
public enum WBEMOperation {
	GET_CLASS("GetClass"),
	GET_INSTANCE("GetInstance"),
	DELETE_CLASS("DeleteClass"),
	DELETE_INSTANCE("DeleteInstance"),
	CREATE_CLASS("CreateClass"),
	CREATE_INSTANCE("CreateInstance"),
	MODIFY_CLASS("ModifyClass"),
	MODIFY_INSTANCE("ModifyInstance"),
	ENUMERATE_CLASSES("EnumerateClasses"),
	ENUMERATE_CLASS_NAMES("EnumerateClassNames"),
	ENUMERATE_INSTANCES("EnumerateInstances"),
	ENUMERATE_INSTANCE_NAMES("EnumerateInstanceNames"),
	EXEC_QUERY("ExecQuery"),
	ASSOCIATORS("Associators"),
	ASSOCIATOR_NAMES("AssociatorNames"),
	REFERENCES("References"),
	REFERENCE_NAMES("ReferenceNames"),
	GET_PROPERTY("GetProperty"),
	SET_PROPERTY("SetProperty"),
	GET_QUALIFIER("GetQualifier"),
	SET_QUALIFIER("SetQualifier"),
	DELETE_QUALIFIER("DeleteQualifier"),
	ENUMERATE_QUALIFIERS("EnumerateQualifiers"),
	INVOKE_METHOD("InvokeMethod"),
	/**
	 * The Open, Pull, EnumerationCount and CloseEnumeration operations work on an enumeration
	 * context, which WBEMOperationParameter names as ENUMERATION_CONTEXT.
	 */
	OPEN_ENUMERATE_INSTANCES("OpenEnumerateInstances"),
	OPEN_ENUMERATE_INSTANCE_PATHS("OpenEnumerateInstancePaths"),
	OPEN_ASSOCIATOR_INSTANCES("OpenAssociatorInstances"),
	OPEN_ASSOCIATOR_INSTANCE_PATHS("OpenAssociatorInstancePaths"),
	OPEN_REFERENCE_INSTANCES("OpenReferenceInstances"),
	OPEN_REFERENCE_INSTANCE_PATHS("OpenReferenceInstancePaths"),
	OPEN_QUERY_INSTANCES("OpenQueryInstances"),
	PULL_INSTANCES_WITH_PATH("PullInstancesWithPath"),
	PULL_INSTANCE_PATHS("PullInstancePaths"),
	PULL_INSTANCES("PullInstances"),
	ENUMERATION_COUNT("EnumerationCount"),
	CLOSE_ENUMERATION("CloseEnumeration");

	/**
	 * name() returns the constant, such as GET_CLASS, while this field holds GetClass, so code
	 * that matches request names has to go through getName.
	 */
	private final String mName;

	private WBEMOperation(String name) {
		mName = name;
	}

	/**
	 * @return the name as DSP0200 spells it
	 */
	public String getName() {
		return mName;
	}
}
