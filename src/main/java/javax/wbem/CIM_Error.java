/*
 * Builds a CIM_Error instance from plain Java arguments: numeric ones are wrapped in the unsigned
 * type their property declares, strings and string arrays are stored as given, and the instance's
 * path is built from the class name alone.
 */
package javax.wbem;

import javax.cim.CIMDataType;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.cim.UnsignedInteger16;
import javax.cim.UnsignedInteger32;

/**
 * Builds instances of DMTF's CIM_Error class.
 */
public class CIM_Error {

	private static final String CIM_ERROR = "CIM_Error"; //$NON-NLS-1$

	/**
	 * The private constructor leaves the static factory as the only entry point.
	 */
	private CIM_Error() {}

	/**
	 * Create a CIM_Error instance; its properties are those of the class, in its order.
	 * @return the CIM_Error instance
	 */
	public static CIMInstance getCIM_ErrorInstance(
			int errorType,
			String otherErrorType,
			String owningEntity,
			String messageID,
			String message,
			String[] messageArguments,
			int perceivedSeverity,
			int probableCause,
			String probableCauseDescription,
			String[] recommendedActions,
			String errorSource,
			int errorSourceFormat,
			String otherErrorSourceFormat,
			int cimStatusCode) {
		// UnsignedInteger16 rejects any int outside 0 to 65535, so an errorType of -1 or 70000
		// throws IllegalArgumentException; cimStatusCode is widened to long, so a negative int
		// throws and no code above 2147483647 can be passed. Null strings and arrays become null
		// property values.
		CIMProperty<?>[] props = {
				new CIMProperty<>("ErrorType", CIMDataType.UINT16_T, new UnsignedInteger16(errorType)), //$NON-NLS-1$
				new CIMProperty<>("OtherErrorType", CIMDataType.STRING_T, otherErrorType), //$NON-NLS-1$
				new CIMProperty<>("OwningEntity", CIMDataType.STRING_T, owningEntity), //$NON-NLS-1$
				new CIMProperty<>("MessageID", CIMDataType.STRING_T, messageID), //$NON-NLS-1$
				new CIMProperty<>("Message", CIMDataType.STRING_T, message), //$NON-NLS-1$
				new CIMProperty<>("MessageArguments", CIMDataType.STRING_ARRAY_T, messageArguments), //$NON-NLS-1$
				new CIMProperty<>("PerceivedSeverity", CIMDataType.UINT16_T, new UnsignedInteger16(perceivedSeverity)), //$NON-NLS-1$
				new CIMProperty<>("ProbableCause", CIMDataType.UINT16_T, new UnsignedInteger16(probableCause)), //$NON-NLS-1$
				new CIMProperty<>("ProbableCauseDescription", CIMDataType.STRING_T, probableCauseDescription), //$NON-NLS-1$
				new CIMProperty<>("RecommendedActions", CIMDataType.STRING_ARRAY_T, recommendedActions), //$NON-NLS-1$
				new CIMProperty<>("ErrorSource", CIMDataType.STRING_T, errorSource), //$NON-NLS-1$
				new CIMProperty<>("ErrorSourceFormat", CIMDataType.UINT16_T, new UnsignedInteger16(errorSourceFormat)), //$NON-NLS-1$
				new CIMProperty<>("OtherErrorSourceFormat", CIMDataType.STRING_T, otherErrorSourceFormat), //$NON-NLS-1$
				new CIMProperty<>("CIMStatusCode", CIMDataType.UINT32_T, new UnsignedInteger32(cimStatusCode))}; //$NON-NLS-1$
		// The properties keep the order of the array above.
		return new CIMInstance(new CIMObjectPath(CIM_ERROR), props);
	}
}
