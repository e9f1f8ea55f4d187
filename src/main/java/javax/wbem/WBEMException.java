package javax.wbem;

import javax.cim.CIMInstance;

/**
 * An error of a WBEM operation: its CIM status code, its message and the CIM_Error instances that
 * describe it.
 */
public class WBEMException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * A general error not covered by a more specific status code.
	 */
	public static final int CIM_ERR_FAILED = 1;

	/**
	 * Access to a CIM resource is not available to the client.
	 */
	public static final int CIM_ERR_ACCESS_DENIED = 2;

	/**
	 * The requested object could not be found.
	 */
	public static final int CIM_ERR_NOT_FOUND = 6;

	/**
	 * The class can not be deleted because instances of it exist.
	 */
	public static final int CIM_ERR_CLASS_HAS_INSTANCES = 9;

	/**
	 * The object can not be created because it exists already.
	 */
	public static final int CIM_ERR_ALREADY_EXISTS = 11;

	private final int mID;

	private final CIMInstance[] mCimErrors;

	/**
	 * @param id the CIM status code
	 * @param message the message
	 * @param cimErrors the CIM_Error instances that describe the error
	 */
	public WBEMException(int id, String message, CIMInstance[] cimErrors) {
		super(message);
		mID = id;
		mCimErrors = cimErrors;
	}

	/**
	 * @return the CIM_Error instances that describe the error
	 */
	public CIMInstance[] getCimErrors() {
		return mCimErrors;
	}

	/**
	 * @return the CIM status code
	 */
	public int getID() {
		return mID;
	}
}
