/*
 * Builds the WBEMException objects thrown for each kind of WBEM operation failure, each with a
 * fixed message ID. Most factories put the operation name, the calling class or method, and text
 * taken from the object path into a String array. The nested Messages helper formats that array
 * into the bundle text for the ID. The same text and array go into a single CIM_Error instance,
 * and the same status code is given to both that instance and the exception. Most factories reject
 * a null path with IllegalArgumentException, some put an empty string in its place, and two call
 * it without any check.
 */
package javax.wbem;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;

/**
 * Helper class to create WBEM Operation exceptions.
 */
public class WBEMOperationErrors {
	
	/**
	 * error message resource bundle.
	 */
	static class Messages{
		/**
		 * prefix of the message returned when an ID is missing from the bundle.
		 */
        private static final String ERROR = "Could not retrieve error message with ID: "; //$NON-NLS-1$
		/**
		 * the RESOURCE_BUNDLE name.
		 */
        private static final String BUNDLE_NAME = "javax.wbem.WBEMOperationErrors"; //$NON-NLS-1$
        
        /**
         * the loaded RESOURCE_BUNDLE.
         */
        private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

        /**
         * get message string from bundle.
         * 
         * @param pID id of the resource to get.
         * @param pArguments list of message arguments to build the message.
         * @return the message from the bundle.
         */
        public static String getMessage(String pID,Object[] pArguments) {
            // The bundle text is fetched first and formatted only on success, so a missing ID
            // never reaches MessageFormat.
            String message=null;
			// ResourceBundle.getString throws MissingResourceException for an unknown key,
			// ClassCastException for a non-String value and NullPointerException for a null key;
			// the catch below handles all three the same way.
			try {
				message = RESOURCE_BUNDLE.getString(pID);
			} catch (Exception e) {
				// Returns a readable fallback instead of failing, so building an exception never
				// throws just because a key is absent; for example, ID WIPG0227 becomes "Could not
				// retrieve error message with ID: WIPG0227", and the arguments are dropped.
				return Messages.ERROR+pID;
				
			} 
			// MessageFormat puts pArguments[n] in place of each {n}, so a pattern "Failed: {0}"
			// with {"disk full"} gives "Failed: disk full". With null arguments, or an index past
			// the array's end, the placeholder stays in the text as written, for example "{0}".
			// Single quotes in bundle text are MessageFormat quoting and must be doubled to
			// appear.
			return MessageFormat.format(message, pArguments);
        }

        /**
         * @see #getMessage(String, Object[])
         */
        public static String getMessage(String pID) {
            // No arguments means any {n} in the bundle text stays unreplaced in the result.
            return getMessage(pID,null);
        }

        /**
         * Only static methods exist, so construction is blocked.
         */
        private Messages() {}
	}

	/**
	 * The text of the IllegalArgumentException that the path-checking factories throw.
	 */
	private static final String ERR_CONTEXTPARAMETER_CAN_NOT_BE_NULL = "contextParamter can not be null"; //$NON-NLS-1$

	/**
	 * Passed as the third argument of every CIM_Error instance this class builds.
	 */
	private static final String ORG_DMTF = "DMTF"; //$NON-NLS-1$
	
	/**
	 * Shared body of both getOtherFailureException overloads, which reduce their operation and
	 * cause to plain strings before calling it. It throws IllegalArgumentException on a null path
	 * before touching the bundle.
	 */
	private static WBEMException createOtherFailureException(CIMObjectPath contextParamter,String info,String operation,  String classMethodName) {
		String ID="WIPG0227";//$NON-NLS-1$
		if(null==contextParamter) {
			throw new IllegalArgumentException(ERR_CONTEXTPARAMETER_CAN_NOT_BE_NULL);
		}
		// The order of args decides which value fills each {n} of the bundle text for this ID.
		// The same array also goes to the CIM_Error instance, so reordering it changes both.
		String[] args={info,operation,classMethodName,contextParamter.toString()};
		// Loading Messages here is the first point that can trigger the bundle load; a missing
		// bundle fails class initialization with MissingResourceException, wrapped in
		// ExceptionInInitializerError, rather than returning the fallback text.
		String message = Messages.getMessage(ID,args);
		// The message and status code given here must stay the same as those given to the
		// WBEMException below, so a caller reading either the code or the attached CIM_Error sees
		// the same failure.
		CIMInstance[] errors = {CIM_Error.getCIM_ErrorInstance(
				4,
				null,
				ORG_DMTF,
				ID,
				message,
				args,
				2,
				0,
				null,
				null,
				contextParamter.toString(),
				2,
				null,
				WBEMException.CIM_ERR_FAILED)};
		// The errors array always holds exactly one CIM_Error instance.
		return new WBEMException(WBEMException.CIM_ERR_FAILED, message, errors);
	}

	/**
	 * Create a WBEMException
	 * @return a WBEMException
	 */
	public static WBEMException getAccessDeniedException() {
		// Takes no path or operation, so it is the only factory here with nothing to check for
		// null.
		String ID = "WIPG0201";//$NON-NLS-1$
		// No arguments are passed, so any {n} in this ID's text is left as written.
		String message = Messages.getMessage(ID);
		// Unlike the path-based factories, this passes null for both the argument array and the
		// path string, and 0 in the two slots where the others pass 2.
		CIMInstance[] errors = {CIM_Error.getCIM_ErrorInstance(
				4,
				null,
				ORG_DMTF,
				ID,
				message,
				null,
				0,
				0,
				null,
				null,
				null,
				0,
				null,
				WBEMException.CIM_ERR_ACCESS_DENIED)};
		// Uses the named access-denied code, the same one passed to the CIM_Error instance above.
		return new WBEMException(WBEMException.CIM_ERR_ACCESS_DENIED, message, errors);
	}

	/**
	 * Create a WBEMException
	 * @param operation the operation
	 * @return a WBEMException
	 */
	public static WBEMException getClassExistsException(CIMObjectPath contextParamter, WBEMOperation operation, String classMethodName) {
		String ID = "WIPG0217";//$NON-NLS-1$
		// This check must come before args, because toString, getNamespace and getObjectName are
		// all called on the path below.
		if(null==contextParamter) {
			throw new IllegalArgumentException(ERR_CONTEXTPARAMETER_CAN_NOT_BE_NULL);
		}
		// The shared layout: object name, namespace, operation name, caller, full path. The bundle
		// text for this ID addresses these positions as {0} to {4}. A null operation throws
		// NullPointerException here, after the path check.
		String[] args={contextParamter.getObjectName(),contextParamter.getNamespace(),operation.getName(),classMethodName,contextParamter.toString()};
		String message = Messages.getMessage(ID,args);
		// The CIM_Error gets the same args array, so the position of each value matters for that
		// instance as well as for the message.
		CIMInstance[] errors = {CIM_Error.getCIM_ErrorInstance(
				4,
				null,
				ORG_DMTF,
				ID,
				message,
				args,
				2,
				0,
				null,
				null,
				contextParamter.toString(),
				2,
				null,
				WBEMException.CIM_ERR_ALREADY_EXISTS)};
		// Already-exists is the status for a duplicate class, the same as for a duplicate instance
		// or qualifier type below.
		return new WBEMException(WBEMException.CIM_ERR_ALREADY_EXISTS, message, errors);
	}

	/**
	 * Create a WBEMException
	 * @param operation the operation
	 * @return a WBEMException
	 */
	public static WBEMException getClassHasInstancesException(CIMObjectPath contextParamter, WBEMOperation operation, String classMethodName) {
		// Fails on a null path before calling getObjectName, getNamespace or toString on it.
		String ID = "WIPG0225";//$NON-NLS-1$
		if(null==contextParamter) {
			throw new IllegalArgumentException(ERR_CONTEXTPARAMETER_CAN_NOT_BE_NULL);
		}
		// Same five-entry layout as the class-exists factory; only the ID and status code differ.
		String[] args={contextParamter.getObjectName(),contextParamter.getNamespace(),operation.getName(),classMethodName,contextParamter.toString()};
		String message = Messages.getMessage(ID,args);
		CIMInstance[] errors = {CIM_Error.getCIM_ErrorInstance(
				4,
				null,
				ORG_DMTF,
				ID,
				message,
				args,
				2,
				0,
				null,
				null,
				contextParamter.toString(),
				2,
				null,
				WBEMException.CIM_ERR_CLASS_HAS_INSTANCES)};
		return new WBEMException(WBEMException.CIM_ERR_CLASS_HAS_INSTANCES, message, errors);
	}

	/**
	 * Create a WBEMException
	 * @param operation the operation
	 * @return a WBEMException
	 */
	public static WBEMException getClassHasReferencesException(CIMObjectPath contextParamter, WBEMOperation operation, String classMethodName) {
		// Unlike its sibling factories, this reports the generic failed code rather than a code
		// specific to the condition.
		String ID = "WIPG0230";//$NON-NLS-1$
		if(null==contextParamter) {
			throw new IllegalArgumentException(ERR_CONTEXTPARAMETER_CAN_NOT_BE_NULL);
		}
		String[] args={contextParamter.getObjectName(),contextParamter.getNamespace(),operation.getName(),classMethodName,contextParamter.toString()};
		String message = Messages.getMessage(ID,args);
		CIMInstance[] errors = {CIM_Error.getCIM_ErrorInstance(
				4,
				null,
				ORG_DMTF,
				ID,
				message,
				args,
				2,
				0,
				null,
				null,
				contextParamter.toString(),
				2,
				null,
				WBEMException.CIM_ERR_FAILED)};
		// The failed code is used for both the exception and the CIM_Error, so callers cannot tell
		// this case from other failures by code alone.
		return new WBEMException(WBEMException.CIM_ERR_FAILED, message, errors);
	}

	/**
	 * Create a WBEMException
	 * @param operation the operation
	 * @return a WBEMException
	 */
	public static WBEMException getClassHasSubClassesException(CIMObjectPath contextParamter, WBEMOperation operation, String classMethodName) {
		String ID = "WIPG0224";//$NON-NLS-1$
		if(null==contextParamter) {
			throw new IllegalArgumentException(ERR_CONTEXTPARAMETER_CAN_NOT_BE_NULL);
		}
		String[] args={contextParamter.getObjectName(),contextParamter.getNamespace(),operation.getName(),classMethodName,contextParamter.toString()};
		String message = Messages.getMessage(ID,args);
		CIMInstance[] errors = {CIM_Error.getCIM_ErrorInstance(
				4,
				null,
				ORG_DMTF,
				ID,
				message,
				args,
				2,
				0,
				null,
				null,
				contextParamter.toString(),
				2,
				null,
				8)};
		// The literal code is given twice, and the two must stay equal if it is changed.
		return new WBEMException(8, message, errors);
	}

	/**
	 * Create a WBEMException
	 * @param operation the operation
	 * @return a WBEMException
	 */
	public static WBEMException getClassModificationIncompatibleWithSubclassException(CIMObjectPath contextParamter, String className, WBEMOperation operation, String classMethodName) {
		String ID = "WIPG0231";//$NON-NLS-1$
		if(null==contextParamter) {
			throw new IllegalArgumentException(ERR_CONTEXTPARAMETER_CAN_NOT_BE_NULL);
		}
		// Six entries: the second class name sits at index 1, which moves namespace, operation,
		// caller and path one place to the right compared with the five-entry layout.
		String[] args={contextParamter.getObjectName(),className,contextParamter.getNamespace(),operation.getName(),classMethodName,contextParamter.toString()};
		String message = Messages.getMessage(ID,args);
		CIMInstance[] errors = {CIM_Error.getCIM_ErrorInstance(
				4,
				null,
				ORG_DMTF,
				ID,
				message,
				args,
				2,
				0,
				null,
				null,
				contextParamter.toString(),
				2,
				null,
				WBEMException.CIM_ERR_FAILED)};
		return new WBEMException(WBEMException.CIM_ERR_FAILED, message, errors);
	}

	/**
	 * Create a WBEMException
	 * @param operation the operation
	 * @return a WBEMException
	 */
	public static WBEMException getClassNotFoundException(CIMObjectPath contextParamter, WBEMOperation operation, String classMethodName) {
		// The path check below throws first, so the path is known to be non-null for the rest of
		// the method.
		String ID = "WIPG0214";//$NON-NLS-1$
		if(null==contextParamter) {
			throw new IllegalArgumentException(ERR_CONTEXTPARAMETER_CAN_NOT_BE_NULL);
		}
		String[] args={contextParamter.getObjectName(),contextParamter.getNamespace(),operation.getName(),classMethodName,contextParamter.toString()};
		String message = Messages.getMessage(ID,args);
		// The status code given to this instance matches the one in the exception below.
		CIMInstance[] errors = {CIM_Error.getCIM_ErrorInstance(
				4,
				null,
				ORG_DMTF,
				ID,
				message,
				args,
				2,
				0,
				null,
				null,
				contextParamter==null?"":contextParamter.toString(), //$NON-NLS-1$
				2,
				null,
				5)};
		return new WBEMException(5, message, errors);
	}

	/**
	 * Create a WBEMException
	 * @param operation the operation
	 * @return a WBEMException
	 */
	public static WBEMException getContinuationOnErrorNotSupportedException(CIMObjectPath contextParamter, WBEMOperation operation, String classMethodName) {
		String ID = "WIPG0235";//$NON-NLS-1$
		if(null==contextParamter) {
			throw new IllegalArgumentException(ERR_CONTEXTPARAMETER_CAN_NOT_BE_NULL);
		}
		// Only the operation, caller and path are included, so the bundle text for this ID can
		// address just {0} to {2}.
		String[] args={operation.getName(),classMethodName,contextParamter.toString()};
		String message = Messages.getMessage(ID,args);
		CIMInstance[] errors = {CIM_Error.getCIM_ErrorInstance(
				4,
				null,
				ORG_DMTF,
				ID,
				message,
				args,
				2,
				0,
				null,
				null,
				contextParamter.toString(),
				2,
				null,
				26)};
		return new WBEMException(26, message, errors);
	}

	/**
	 * Create a WBEMException
	 * @param operation the operation
	 * @return a WBEMException
	 */
	public static WBEMException getDuplicateInputParameterException(CIMObjectPath contextParamter, WBEMOperation operation,  String classMethodName, String parameter) {
		// Does not reject a null path: both uses of the path fall back to an empty string, so this
		// factory can report parameter errors found before any path exists.
		String ID="WIPG0206";//$NON-NLS-1$
		// A null path gives "" at index 3, so the message still formats and reads without the
		// path.
		String[] args={parameter,operation.getName(),classMethodName,contextParamter==null?"":contextParamter.toString()}; //$NON-NLS-1$
		String message = Messages.getMessage(ID,args);
		CIMInstance[] errors = {CIM_Error.getCIM_ErrorInstance(
				4,
				null,
				ORG_DMTF,
				ID,
				message,
				args,
				2,
				0,
				null,
				null,
				contextParamter==null?"":contextParamter.toString(), //$NON-NLS-1$
				2,
				null,
				4)};
		// The same literal status code is shared by the duplicate, missing, unknown and
		// invalid-value parameter factories and by the invalid-input factory at the end.
		return new WBEMException(4, message, errors);
	}

	/**
	 * Create a WBEMException
	 * @param operation the operation
	 * @return a WBEMException
	 */
	public static WBEMException getFilteringNotSupportedByProviderException(CIMObjectPath contextParameter, WBEMOperation operation, String classMethodName) {
		// This is the only factory whose parameter is spelled contextParameter; the check and
		// message are the same as elsewhere.
		String ID = "WIPG0244";//$NON-NLS-1$
		if(null==contextParameter) {
			throw new IllegalArgumentException(ERR_CONTEXTPARAMETER_CAN_NOT_BE_NULL);
		}
		// Object name first, then operation, caller and path; there is no namespace entry here.
		String[] args={contextParameter.getObjectName(),operation.getName(),classMethodName,contextParameter.toString()};
		String message = Messages.getMessage(ID,args);
		CIMInstance[] errors = {CIM_Error.getCIM_ErrorInstance(
				4,
				null,
				ORG_DMTF,
				ID,
				message,
				args,
				2,
				0,
				null,
				null,
				contextParameter.toString(),
				2,
				null,
				25)};
		return new WBEMException(25, message, errors);
	}

	/**
	 * Create a WBEMException
	 * @param operation the operation
	 * @return a WBEMException
	 */
	public static WBEMException getInstanceExistsException(CIMObjectPath contextParamter, WBEMOperation operation, String classMethodName) {
		// Instance existence is checked against the full path rather than the object name alone,
		// since an instance is named by its keys.
		String ID = "WIPG0216";//$NON-NLS-1$
		if(null==contextParamter) {
			throw new IllegalArgumentException(ERR_CONTEXTPARAMETER_CAN_NOT_BE_NULL);
		}
		// The full path string names the instance, so it is both the first and the last entry.
		String[] args={contextParamter.toString(),contextParamter.getNamespace(),operation.getName(),classMethodName,contextParamter.toString()};
		String message = Messages.getMessage(ID,args);
		CIMInstance[] errors = {CIM_Error.getCIM_ErrorInstance(
				4,
				null,
				ORG_DMTF,
				ID,
				message,
				args,
				2,
				0,
				null,
				null,
				contextParamter.toString(),
				2,
				null,
				WBEMException.CIM_ERR_ALREADY_EXISTS)};
		return new WBEMException(WBEMException.CIM_ERR_ALREADY_EXISTS, message, errors);
	}

	/**
	 * Create a WBEMException
	 * @param operation the operation
	 * @return a WBEMException
	 */
	public static WBEMException getInstanceNotFoundException(CIMObjectPath contextParamter, WBEMOperation operation, String classMethodName) {
		// Requires a path, since the instance it reports is named by that path's full string.
		String ID = "WIPG0213";//$NON-NLS-1$
		if(null==contextParamter) {
			throw new IllegalArgumentException(ERR_CONTEXTPARAMETER_CAN_NOT_BE_NULL);
		}
		// The full path string appears at index 0 and again at index 4, the same as for
		// instance-exists.
		String[] args={contextParamter.toString(),contextParamter.getNamespace(),operation.getName(),classMethodName,contextParamter.toString()};
		String message = Messages.getMessage(ID,args);
		CIMInstance[] errors = {CIM_Error.getCIM_ErrorInstance(
				4,
				null,
				ORG_DMTF,
				ID,
				message,
				args,
				2,
				0,
				null,
				null,
				contextParamter.toString(),
				2,
				null,
				WBEMException.CIM_ERR_NOT_FOUND)};
		// Shares the named not-found code with getQualifierTypeNotFoundException.
		return new WBEMException(WBEMException.CIM_ERR_NOT_FOUND, message, errors);
	}

	/**
	 * Create a WBEMException
	 * @return a WBEMException
	 */
	public static WBEMException getInvalidQueryException(CIMObjectPath contextParamter, String queryLanguageName, String query, WBEMOperation operation, String classMethodName) {
		String ID = "WIPG0223";//$NON-NLS-1$
		if(null==contextParamter) {
			throw new IllegalArgumentException(ERR_CONTEXTPARAMETER_CAN_NOT_BE_NULL);
		}
		// The query text comes before the language name, so {0} is the query and {1} the language.
		String[] args={query,queryLanguageName,operation.getName(),classMethodName,contextParamter.toString()};
		String message = Messages.getMessage(ID,args);
		CIMInstance[] errors = {CIM_Error.getCIM_ErrorInstance(
				4,
				null,
				ORG_DMTF,
				ID,
				message,
				args,
				2,
				0,
				null,
				null,
				contextParamter.toString(),
				2,
				null,
				15)};
		// Shares its literal code with getQueryLanguageFeatureNotSupportedException.
		return new WBEMException(15, message, errors);
	}

	/**
	 * Create a WBEMException
	 * @param operation the operation
	 * @return a WBEMException
	 */
	public static WBEMException getInvalidTimeoutException(CIMObjectPath contextParamter, long timeout, WBEMOperation operation, String classMethodName) {
		String ID = "WIPG0242";//$NON-NLS-1$
		if(null==contextParamter) {
			throw new IllegalArgumentException(ERR_CONTEXTPARAMETER_CAN_NOT_BE_NULL);
		}
		// The timeout is converted to a String first. Passed as a boxed long, MessageFormat would
		// apply number formatting, for example 30000 becoming "30,000" in an English locale; the
		// String keeps it as "30000".
		String[] args={String.valueOf(timeout),operation.getName(),classMethodName,contextParamter.toString()};
		String message = Messages.getMessage(ID,args);
		CIMInstance[] errors = {CIM_Error.getCIM_ErrorInstance(
				4,
				null,
				ORG_DMTF,
				ID,
				message,
				args,
				2,
				0,
				null,
				null,
				contextParamter.toString(),
				2,
				null,
				22)};
		return new WBEMException(22, message, errors);
	}

	/**
	 * Create a WBEMException
	 * @param operation the operation
	 * @return a WBEMException
	 */
	public static WBEMException getInvalidValueForInputParameterException(CIMObjectPath contextParamter, WBEMOperation operation, String classMethodName, String parameter, String value) {
		String ID = "WIPG0208";//$NON-NLS-1$
		// Parameter name and rejected value come first; a null path becomes "" at index 4 instead
		// of throwing.
		String[] args={parameter,value,operation.getName(),classMethodName,contextParamter==null?"":contextParamter.toString()}; //$NON-NLS-1$
		String message = Messages.getMessage(ID,args);
		CIMInstance[] errors = {CIM_Error.getCIM_ErrorInstance(
				4,
				null,
				ORG_DMTF,
				ID,
				message,
				args,
				2,
				0,
				null,
				null,
				contextParamter==null?"":contextParamter.toString(), //$NON-NLS-1$
				2,
				null,
				4)};
		return new WBEMException(4, message, errors);
	}

	/**
	 * Create a WBEMException
	 * @param operation the operation
	 * @return a WBEMException
	 */
	public static WBEMException getMethodNotSupportedException(CIMObjectPath contextParamter, String methodName, WBEMOperation operation) {
		String ID = "WIPG0219";//$NON-NLS-1$
		if(null==contextParamter) {
			throw new IllegalArgumentException(ERR_CONTEXTPARAMETER_CAN_NOT_BE_NULL);
		}
		// The method name comes first and the class comes from the path's object name; there is no
		// caller entry, since the method itself is the subject.
		String[] args={methodName,contextParamter.getObjectName(),operation.getName(),contextParamter.toString()};
		String message = Messages.getMessage(ID,args);
		CIMInstance[] errors = {CIM_Error.getCIM_ErrorInstance(
				4,
				null,
				ORG_DMTF,
				ID,
				message,
				args,
				2,
				0,
				null,
				null,
				contextParamter.toString(),
				2,
				null,
				16)};
		return new WBEMException(16, message, errors);
	}

	/**
	 * Create a WBEMException
	 * @param operation the operation
	 * @return a WBEMException
	 */
	public static WBEMException getMissingInputParameterException(CIMObjectPath contextParamter, WBEMOperation operation, String classMethodName, String parameter) {
		String ID="WIPG0205";//$NON-NLS-1$
		// Same layout and null handling as the duplicate- and unknown-parameter factories; only
		// the ID differs.
		String[] args={parameter,operation.getName(),classMethodName,contextParamter==null?"":contextParamter.toString()}; //$NON-NLS-1$
		String message = Messages.getMessage(ID,args);
		CIMInstance[] errors = {CIM_Error.getCIM_ErrorInstance(
				4,
				null,
				ORG_DMTF,
				ID,
				message,
				args,
				2,
				0,
				null,
				null,
				contextParamter==null?"":contextParamter.toString(), //$NON-NLS-1$
				2,
				null,
				4)};
		return new WBEMException(4, message, errors);
	}

	/**
	 * Create a WBEMException
	 * @param operation the operation
	 * @return a WBEMException
	 */
	public static WBEMException getNamespaceNotFoundException(CIMObjectPath contextParamter, WBEMOperation operation, String classMethodName) {
		String ID="WIPG0204";//$NON-NLS-1$
		// With a null path, both the namespace and the path string become "", so the message
		// formats with blanks there.
		String[] args={contextParamter==null?"":contextParamter.getNamespace(),operation.getName(),classMethodName,contextParamter==null?"":contextParamter.toString()}; //$NON-NLS-1$
		String message = Messages.getMessage(ID,args);
		CIMInstance[] errors = {CIM_Error.getCIM_ErrorInstance(
				4,
				null,
				ORG_DMTF,
				ID,
				message,
				args,
				2,
				0,
				null,
				null,
				contextParamter==null?"":contextParamter.toString(), //$NON-NLS-1$
				2,
				null,
				3)};
		// Tolerates a null path, which lets a missing namespace be reported before a path to it
		// has been built.
		return new WBEMException(3, message, errors);
	}

	/**
	 * Create a WBEMException
	 * @param operation the operation
	 * @return a WBEMException
	 */
	public static WBEMException getNoSuchMethodException(CIMObjectPath contextParamter, String methodName, WBEMOperation operation) {
		String ID = "WIPG0218";//$NON-NLS-1$
		if(null==contextParamter) {
			throw new IllegalArgumentException(ERR_CONTEXTPARAMETER_CAN_NOT_BE_NULL);
		}
		// Same argument layout as getMethodNotSupportedException, with a different ID and code.
		String[] args={methodName,contextParamter.getObjectName(),operation.getName(),contextParamter.toString()};
		String message = Messages.getMessage(ID,args);
		CIMInstance[] errors = {CIM_Error.getCIM_ErrorInstance(
				4,
				null,
				ORG_DMTF,
				ID,
				message,
				args,
				2,
				0,
				null,
				null,
				contextParamter.toString(),
				2,
				null,
				17)};
		return new WBEMException(17, message, errors);
	}

	/**
	 * Create a WBEMException
	 * @param operation the operation
	 * @return a WBEMException
	 */
	public static WBEMException getNoSuchPropertyException(CIMObjectPath contextParamter, String propertyName, String classMethodName, WBEMOperation operation) {
		String ID = "WIPG0220";//$NON-NLS-1$
		if(null==contextParamter) {
			throw new IllegalArgumentException(ERR_CONTEXTPARAMETER_CAN_NOT_BE_NULL);
		}
		// Unlike its neighbours, the caller argument comes before operation in the signature,
		// while args still puts the operation name at index 2 and the caller at index 3.
		String[] args={contextParamter.getObjectName(),propertyName,operation.getName(),classMethodName,contextParamter.toString()};
		String message = Messages.getMessage(ID,args);
		CIMInstance[] errors = {CIM_Error.getCIM_ErrorInstance(
				4,
				null,
				ORG_DMTF,
				ID,
				message,
				args,
				2,
				0,
				null,
				null,
				contextParamter.toString(),
				2,
				null,
				12)};
		return new WBEMException(12, message, errors);
	}

	/**
	 * Create a WBEMException
	 * @param operation the operation
	 * @return a WBEMException
	 */
	public static WBEMException getOperationNotSupportedByProviderException(CIMObjectPath contextParamter, WBEMOperation operation, String className) {
		String ID = "WIPG0228";//$NON-NLS-1$
		if(null==contextParamter) {
			throw new IllegalArgumentException(ERR_CONTEXTPARAMETER_CAN_NOT_BE_NULL);
		}
		// className is supplied by the caller, not taken from the path, and has no entry for the
		// calling method.
		String[] args={operation.getName(),className,contextParamter.toString()};
		String message = Messages.getMessage(ID,args);
		CIMInstance[] errors = {CIM_Error.getCIM_ErrorInstance(
				4,
				null,
				ORG_DMTF,
				ID,
				message,
				args,
				2,
				0,
				null,
				null,
				contextParamter.toString(),
				2,
				null,
				WBEMException.CIM_ERR_FAILED)};
		// Reported with the generic failed code, the same as the provider-filtering and
		// class-reference cases.
		return new WBEMException(WBEMException.CIM_ERR_FAILED, message, errors);
	}

	/**
	 * Create a WBEMException
	 * @param operation the operation
	 * @return a WBEMException
	 */
	public static WBEMException getOperationNotSupportedByWBEMServerException(CIMObjectPath contextParamter, WBEMOperation operation, String classMethodName) {
		// Reduces the operation to its name and delegates; a null operation throws
		// NullPointerException here.
		return getOperationNotSupportedByWBEMServerException(contextParamter,operation.getName(), classMethodName);
	}

	/**
	 * Create a WBEMException
	 * @param operationName the operation name
	 * @return a WBEMException
	 */
	public static WBEMException getOperationNotSupportedByWBEMServerException(CIMObjectPath contextParamter, String operationName, String classMethodName) {
		String ID = "WIPG0203";//$NON-NLS-1$
		// A null path gives "" here and in the CIM_Error, so this overload also serves callers
		// that have only an operation name and no path.
		String[] args={operationName,classMethodName,contextParamter==null?"":contextParamter.toString()}; //$NON-NLS-1$
		String message = Messages.getMessage(ID,args);
		CIMInstance[] errors = {CIM_Error.getCIM_ErrorInstance(
				4,
				null,
				ORG_DMTF,
				ID,
				message,
				args,
				2,
				0,
				null,
				null,
				contextParamter==null?"":contextParamter.toString(), //$NON-NLS-1$
				2,
				null,
				7)};
		return new WBEMException(7, message, errors);
	}

	/**
	 * Create a WBEMException
	 * @param operation the operation
	 * @return a WBEMException
	 */
	public static WBEMException getOtherFailureException(CIMObjectPath contextParamter, String info, WBEMOperation operation, String classMethodName) {
		// A null operation throws NullPointerException here, before the shared helper checks the
		// path.
		return createOtherFailureException(contextParamter,info,operation.getName(),classMethodName);
	}

	/**
	 * Create a WBEMException
	 * @param e the cause
	 * @param operation the operation
	 * @return a WBEMException
	 */
	public static WBEMException getOtherFailureException(CIMObjectPath contextParamter, Throwable e, WBEMOperation operation, String classMethodName) {
		// A null cause becomes an empty info string; otherwise Throwable.toString gives the class
		// name, followed by ": " and the message when that message is non-null.
		return createOtherFailureException(contextParamter,e==null?"":e.toString(),operation.getName(),classMethodName); //$NON-NLS-1$
	}

	/**
	 * Create a WBEMException
	 * @param operation the operation
	 * @return a WBEMException
	 */
	public static WBEMException getQualifierTypeNotFoundException(CIMObjectPath contextParamter, WBEMOperation operation) {
		String ID = "WIPG0215";//$NON-NLS-1$
		if(null==contextParamter) {
			throw new IllegalArgumentException(ERR_CONTEXTPARAMETER_CAN_NOT_BE_NULL);
		}
		// Index 3 holds an empty string where other factories put the caller, so the full path
		// string stays at index 4.
		String[] args={contextParamter.toString(),contextParamter.getNamespace(),operation.getName(),"",contextParamter.toString()}; //$NON-NLS-1$
		String message = Messages.getMessage(ID,args);
		CIMInstance[] errors = {CIM_Error.getCIM_ErrorInstance(
				4,
				null,
				ORG_DMTF,
				ID,
				message,
				args,
				2,
				0,
				null,
				null,
				contextParamter.toString(),
				2,
				null,
				WBEMException.CIM_ERR_NOT_FOUND)};
		return new WBEMException(WBEMException.CIM_ERR_NOT_FOUND, message, errors);
	}

	/**
	 * Create a WBEMException
	 * @return a WBEMException
	 */
	public static WBEMException getQueryLanguageFeatureNotSupportedException(CIMObjectPath contextParamter, String queryFeature, String queryLanguageName, String query, WBEMOperation operation, String classMethodName) {
		String ID = "WIPG0222";//$NON-NLS-1$
		// There is no null check: a null path throws NullPointerException on toString while args
		// is built, before any message is looked up.
		String[] args={queryFeature,queryLanguageName,query,operation.getName(),classMethodName,contextParamter.toString()};
		String message = Messages.getMessage(ID,args);
		CIMInstance[] errors = {CIM_Error.getCIM_ErrorInstance(
				4,
				null,
				ORG_DMTF,
				ID,
				message,
				args,
				2,
				0,
				null,
				null,
				contextParamter.toString(),
				2,
				null,
				15)};
		return new WBEMException(15, message, errors);
	}

	/**
	 * Create a WBEMException
	 * @param superClass the name of the missing super class
	 * @param operation the operation
	 * @return a WBEMException
	 */
	public static WBEMException getSuperClassNotFoundException(CIMObjectPath contextParamter, String superClass, WBEMOperation operation, String classMethodName) {
		String ID = "WIPG0226";//$NON-NLS-1$
		if(null==contextParamter) {
			throw new IllegalArgumentException(ERR_CONTEXTPARAMETER_CAN_NOT_BE_NULL);
		}
		// The missing superclass comes first, followed by the class being defined, taken from the
		// path's object name.
		String[] args={superClass,contextParamter.getObjectName(),contextParamter.getNamespace(),operation.getName(),classMethodName,contextParamter.toString()};
		String message = Messages.getMessage(ID,args);
		CIMInstance[] errors = {CIM_Error.getCIM_ErrorInstance(
				4,
				null,
				ORG_DMTF,
				ID,
				message,
				args,
				2,
				0,
				null,
				null,
				contextParamter.toString(),
				2,
				null,
				10)};
		return new WBEMException(10, message, errors);
	}

	/**
	 * Create a WBEMException
	 * @param operation the operation
	 * @return a WBEMException
	 */
	public static WBEMException getUnknownInputParameterException(CIMObjectPath contextParamter, WBEMOperation operation, String classMethodName, String parameter) {
		String ID = "WIPG0207";//$NON-NLS-1$
		// Tolerates a null path by putting "" at index 3 and in the CIM_Error path slot.
		String[] args={parameter,operation.getName(),classMethodName,contextParamter==null?"":contextParamter.toString()}; //$NON-NLS-1$
		String message = Messages.getMessage(ID,args);
		CIMInstance[] errors = {CIM_Error.getCIM_ErrorInstance(
				4,
				null,
				ORG_DMTF,
				ID,
				message,
				args,
				2,
				0,
				null,
				null,
				contextParamter==null?"":contextParamter.toString(), //$NON-NLS-1$
				2,
				null,
				4)};
		return new WBEMException(4, message, errors);
	}

	/**
	 * Create a WBEMException
	 * @return a WBEMException
	 */
	public static WBEMException getUnknownQueryLanguageException(CIMObjectPath contextParamter, String queryLanguageName, String classMethodName, WBEMOperation operation) {
		String ID = "WIPG0221";//$NON-NLS-1$
		// As in the query-feature factory, a null path is not checked and makes toString throw
		// NullPointerException here.
		String[] args={queryLanguageName,operation.getName(),classMethodName,contextParamter.toString()};
		String message = Messages.getMessage(ID,args);
		CIMInstance[] errors = {CIM_Error.getCIM_ErrorInstance(
				4,
				null,
				ORG_DMTF,
				ID,
				message,
				args,
				2,
				0,
				null,
				null,
				contextParamter.toString(),
				2,
				null,
				14)};
		return new WBEMException(14, message, errors);
	}

	/**
	 * Create a WBEMException
	 * @param operation the operation
	 * @return a WBEMException
	 */
	public static WBEMException getWBEMServerExceedsLimitsException(CIMObjectPath contextParamter, WBEMOperation operation, String classMethodName) {
		String ID = "WIPG0240";//$NON-NLS-1$
		if(null==contextParamter) {
			throw new IllegalArgumentException(ERR_CONTEXTPARAMETER_CAN_NOT_BE_NULL);
		}
		// Only two entries, the operation name and the path, so {0} and {1} are the only
		// placeholders this ID can fill.
		String[] args={operation.getName(),contextParamter.toString()};
		String message = Messages.getMessage(ID,args);
		CIMInstance[] errors = {CIM_Error.getCIM_ErrorInstance(
				4,
				null,
				ORG_DMTF,
				ID,
				message,
				args,
				2,
				0,
				null,
				null,
				contextParamter.toString(),
				2,
				null,
				27)};
		return new WBEMException(27, message, errors);
	}

	/**
	 * Create a WBEMException
	 * @param operation the operation
	 * @return a WBEMException
	 */
	public static WBEMException getInvalidEnumerationContext(CIMObjectPath contextParamter, WBEMOperation operation) {
		String ID = "WIPG0241";//$NON-NLS-1$
		if(null==contextParamter) {
			throw new IllegalArgumentException(ERR_CONTEXTPARAMETER_CAN_NOT_BE_NULL);
		}
		// Same two-entry layout as getWBEMServerExceedsLimitsException.
		String[] args={operation.getName(),contextParamter.toString()};
		String message = Messages.getMessage(ID,args);
		CIMInstance[] errors = {CIM_Error.getCIM_ErrorInstance(
				4,
				null,
				ORG_DMTF,
				ID,
				message,
				args,
				2,
				0,
				null,
				null,
				contextParamter.toString(),
				2,
				null,
				21)};
		return new WBEMException(21, message, errors);
	}

	/**
	 * Create a WBEMException
	 * @return a WBEMException
	 */
	public static WBEMException getQualifierTypeAlreadyExistsException(CIMObjectPath contextParamter, WBEMOperation operation) {
		String ID = "WIPG0248";//$NON-NLS-1$
		if(null==contextParamter) {
			throw new IllegalArgumentException(ERR_CONTEXTPARAMETER_CAN_NOT_BE_NULL);
		}
		// Same layout as the qualifier-type-not-found factory: the path string at index 0 and 4,
		// and an empty caller at index 3.
		String[] args={contextParamter.toString(),contextParamter.getNamespace(),
				operation.getName(),"",contextParamter.toString()}; //$NON-NLS-1$
		String message = Messages.getMessage(ID,args);
		CIMInstance[] errors = {CIM_Error.getCIM_ErrorInstance(
				4,
				null,
				ORG_DMTF,
				ID,
				message,
				args,
				2,
				0,
				null,
				null,
				contextParamter.toString(),
				2,
				null,
				WBEMException.CIM_ERR_ALREADY_EXISTS)};
		return new WBEMException(WBEMException.CIM_ERR_ALREADY_EXISTS, message, errors);
	}

	/**
	 * Create a WBEMException
	 * @param operation the operation
	 * @param parameter the invalid parameter
	 * @return a WBEMException
	 */
	public static WBEMException getInvalidInputParameterException(CIMObjectPath contextParamter, WBEMOperation operation, WBEMOperationParameter parameter, String parameterValue, String additionalInfo, String classMethodName) {
		String ID = "WIPG0249";//$NON-NLS-1$
		if(null==contextParamter) {
			throw new IllegalArgumentException(ERR_CONTEXTPARAMETER_CAN_NOT_BE_NULL);
		}
		// A null classMethodName becomes "", while a null parameter throws NullPointerException on
		// getName; parameterValue and additionalInfo are passed through as given, null included.
		String[] args={parameter.getName(),parameterValue,additionalInfo,operation.getName(),null==classMethodName?"":classMethodName,contextParamter.toString()}; //$NON-NLS-1$
		String message = Messages.getMessage(ID,args);
		CIMInstance[] errors = {CIM_Error.getCIM_ErrorInstance(
				4,
				null,
				ORG_DMTF,
				ID,
				message,
				args,
				2,
				0,
				null,
				null,
				contextParamter.toString(),
				2,
				null,
				4)};
		// Uses the same literal code as the input-parameter factories above.
		return new WBEMException(4, message, errors);
	}

}
