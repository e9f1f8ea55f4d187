/*
 * Pairs each operation parameter constant with the name getName returns, in the same way
 * WBEMOperation pairs the operations.
 */
package javax.wbem;

/**
 * The parameters of the intrinsic operations of DSP0200.
 */
public enum WBEMOperationParameter {
	CLASS_NAME("ClassName"),
	INSTANCE_NAME("InstanceName"),
	LOCAL_ONLY("LocalOnly"),
	INCLUDE_QUALIFIERS("IncludeQualifiers"),
	INCLUDE_CLASS_ORIGIN("IncludeClassOrigin"),
	PROPERTY_LIST("PropertyList"),
	DEEP_INHERITANCE("DeepInheritance"),
	NEW_CLASS("NewClass"),
	NEW_INSTANCE("NewInstance"),
	MODIFIED_CLASS("ModifiedClass"),
	MODIFIED_INSTANCE("ModifiedInstance"),
	QUERY_LANGUAGE("QueryLanguage"),
	QUERY("Query"),
	OBJECT_NAME("ObjectName"),
	ASSOC_CLASS("AssocClass"),
	RESULT_CLASS("ResultClass"),
	ROLE("Role"),
	RESULT_ROLE("ResultRole"),
	PROPERTY_NAME("PropertyName"),
	NEW_VALUE("NewValue"),
	QUALIFIER_NAME("QualifierName"),
	QUALIFIER_DECLARATION("QualifierDeclaration"),
	/**
	 * FILTER_QUERY_LANGUAGE through ENUMERATION_CONTEXT are parameters of the Open and Pull
	 * operations listed in WBEMOperation.
	 */
	FILTER_QUERY_LANGUAGE("FilterQueryLanguage"),
	FILTER_QUERY("FilterQuery"),
	RETURN_QUERY_RESULT_CLASS("ReturnQueryResultClass"),
	OPERATION_TIMEOUT("OperationTimeout"),
	CONTINUE_ON_ERROR("ContinueOnError"),
	MAX_OBJECT_COUNT("MaxObjectCount"),
	ENUMERATION_CONTEXT("EnumerationContext");

	/**
	 * name() gives INCLUDE_CLASS_ORIGIN but getName gives IncludeClassOrigin, so a received
	 * parameter name must be compared with getName, not name().
	 */
	private final String mName;

	private WBEMOperationParameter(String name) {
		mName = name;
	}

	/**
	 * @return the name as DSP0200 spells it
	 */
	public String getName() {
		return mName;
	}
}
