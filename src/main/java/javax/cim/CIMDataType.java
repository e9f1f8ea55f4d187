package javax.cim;

import com.ws.cim.mof.MOFStyle;

import java.io.Serializable;
import java.text.MessageFormat;

/**
  The <B>CIMDataType</B> object represents the data type of CIM properties, parameters,
  and qualifier. The CIMDataType class encapsulates the concept of CIM data types. The following data types
  are supported:
  <ul>
  <li> Signed and unsigned integers of the following sizes: 8-bit, 16-bit, 32-bit, 64-bit</li>
  <li> Real numbers</li>
  <li> Un-parameterized String (or indefinite length) and fixed length variants of String</li>
  <li> Single character (char16)</li>
  <li> Boolean</li>
  <li> Date-time data objects (CIMDateTime)</li>
  <li> Arrays of any of the above types</li>
  </ul>

  All data types except for arrays of different sizes are represented as a singleton object with
  corresponding Java type and size. For example, 16-bit signed data is represented by the
  SINT16_T data type object, and an array of 8-bit signed data is represented by the
  SINT8_ARRAY_T data type object.
<br>
  <dir>
  The CIMDataType class also encapsulates simple properties such as size
  and number of dimensions.
</dir>
*/
public class CIMDataType implements Serializable {

	/**
	 * Kept fixed so serialized objects stay readable; changing it makes earlier serialized
	 * CIMDataType objects fail to deserialize.
	 */
	private static final long serialVersionUID = -4117670221008320188L;

	/**
	 * Returns a CIMDataType object that has the same data type as the
	 * corresponding Java Object. UnsignedInteger16 maps to UINT16_T and
	 * Short maps to SINT16_T. UnsignedInteger8 maps to UINT8_T and
	 * Byte maps to SINT8_T. UnsignedInteger32 maps to UINT32_T and
	 * Integer maps to SINT32_T. UnsignedInteger64 maps to UINT64_T and
	 * Long maps to SINT64_T.
	 * 
	 * 
	 * @param obj
	 *            the object whose CIM data type will be returned
	 * @return CIMDataType corresponding to a given Java Object
	 * @throws IllegalArgumentException
	 *             thrown if the provided object can not be mapped to a CIM data
	 *             type.
	 */
	public static final CIMDataType getDataType(Object obj) {
		// Each check is on a distinct Java type, so the order only matters for types that share a
		// hierarchy. A null argument matches no check and ends in the exception. Primitive arrays
		// such as int[] or byte[] end there too, since only wrapper arrays like Integer[] are
		// mapped. No Java type maps to REFERENCE, NULL or INVALID.
		if (obj instanceof String) {
			return CIMDataType.STRING_T;
		}
		if (obj instanceof UnsignedInteger8) {
			return CIMDataType.UINT8_T;
		}
		if (obj instanceof Byte) {
			return CIMDataType.SINT8_T;
		}
		if (obj instanceof UnsignedInteger16) {
			return CIMDataType.UINT16_T;
		}
		if (obj instanceof Short) {
			return CIMDataType.SINT16_T;
		}
		if (obj instanceof UnsignedInteger32) {
			return CIMDataType.UINT32_T;
		}
		if (obj instanceof Integer) {
			return CIMDataType.SINT32_T;
		}
		if (obj instanceof UnsignedInteger64) {
			return CIMDataType.UINT64_T;
		}
		if (obj instanceof Long) {
			return CIMDataType.SINT64_T;
		}
		if (obj instanceof Boolean) {
			return CIMDataType.BOOLEAN_T;
		}
		if (obj instanceof Float) {
			return CIMDataType.REAL32_T;
		}
		if (obj instanceof Double) {
			return CIMDataType.REAL64_T;
		}
		if (obj instanceof Character) {
			return CIMDataType.CHAR16_T;
		}
		if (obj instanceof CIMDateTime) {
			return CIMDataType.DATETIME_T;
		}
		if (obj instanceof String[]) {
			return CIMDataType.STRING_ARRAY_T;
		}
		if (obj instanceof Boolean[]) {
			return CIMDataType.BOOLEAN_ARRAY_T;
		}
		if (obj instanceof Character[]) {
			return CIMDataType.CHAR16_ARRAY_T;
		}
		if (obj instanceof UnsignedInteger8[]) {
			return CIMDataType.UINT8_ARRAY_T;
		}
		if (obj instanceof Byte[]) {
			return CIMDataType.SINT8_ARRAY_T;
		}
		if (obj instanceof UnsignedInteger16[]) {
			return CIMDataType.UINT16_ARRAY_T;
		}
		if (obj instanceof Short[]) {
			return CIMDataType.SINT16_ARRAY_T;
		}
		if (obj instanceof UnsignedInteger32[]) {
			return CIMDataType.UINT32_ARRAY_T;
		}
		if (obj instanceof Integer[]) {
			return CIMDataType.SINT32_ARRAY_T;
		}
		if (obj instanceof UnsignedInteger64[]) {
			return CIMDataType.UINT64_ARRAY_T;
		}
		if (obj instanceof Long[]) {
			return CIMDataType.SINT64_ARRAY_T;
		}
		if (obj instanceof Float[]) {
			return CIMDataType.REAL32_ARRAY_T;
		}
		if (obj instanceof Double[]) {
			return CIMDataType.REAL64_ARRAY_T;
		}
		if (obj instanceof CIMDateTime[]) {
			return CIMDataType.DATETIME_ARRAY_T;
		}
		if (obj instanceof CIMInstance) {
			return CIMDataType.OBJECT_T;
		}
		if (obj instanceof CIMClass) {
			return CIMDataType.CLASS_T;
		}
		if (obj instanceof CIMInstance[]) {
			return CIMDataType.OBJECT_ARRAY_T;
		}
		if (obj instanceof CIMClass[]) {
			return CIMDataType.CLASS_ARRAY_T;
		}
		// The object is wrapped explicitly so MessageFormat sees it as the single argument {0}.
		// This holds when it is null, and it keeps an unmatched Object[] from being spread over
		// the placeholders.
		Object[] sub = { obj };

		throw new IllegalArgumentException(MessageFormat.format(Messages
				.getString("CIMDataType.INVALID_DATATYPE"), sub)); //$NON-NLS-1$
	}

	/**
	  <B>Data type member variable</B><br>
	  Defines the data type of the CIMDataType object. This variable is one of the following types:
	  INVALID, UINT8, SINT8, UINT16, SINT16, UINT32, SINT32, UINT64, SINT64, STRING, BOOLEAN,
	  REAL32, REAL64, DATETIME, CHAR16, REFERENCE or OBJECT.
	  @see javax.cim.CIMDataType#getType
	*/
	public static final int INVALID = -1;

	/**
	 * Represents unsigned 8-bit integer data
	 * @see javax.cim.CIMDataType#getType
	 */
	public static final int UINT8 = 0;

	/**
	 * Represents signed 8-bit integer data
	 * @see javax.cim.CIMDataType#getType
	 */
	public static final int SINT8 = 1;

	/**
	 * Represents unsigned 16-bit integer data
	 * @see javax.cim.CIMDataType#getType
	 */
	public static final int UINT16 = 2;

	/**
	 * Represents signed 16-bit integer data
	 * @see javax.cim.CIMDataType#getType
	 */
	public static final int SINT16 = 3;

	/**
	 * Represents unsigned 32-bit integer data
	 * @see javax.cim.CIMDataType#getType
	 */
	public static final int UINT32 = 4;

	/**
	 * Represents signed 32-bit integer data
	 * @see javax.cim.CIMDataType#getType
	 */
	public static final int SINT32 = 5;

	/**
	 * Represents unsigned 64-bit integer data
	 * @see javax.cim.CIMDataType#getType
	 */
	public static final int UINT64 = 6;

	/**
	 * Represents signed 64-bit integer data
	 * @see javax.cim.CIMDataType#getType
	 */
	public static final int SINT64 = 7;

	/**
	 * Represents String data
	 * @see javax.cim.CIMDataType#getType
	 */
	public static final int STRING = 8;

	/**
	 * Represents Boolean data
	 * @see javax.cim.CIMDataType#getType
	 */
	public static final int BOOLEAN = 9;

	/**
	 * Represents 32-bit real number data
	 * @see javax.cim.CIMDataType#getType
	 */
	public static final int REAL32 = 10;

	/**
	 * Represents 64-bit real number data
	 * @see javax.cim.CIMDataType#getType
	 */
	public static final int REAL64 = 11;

	/**
	 * Represents date time data
	 * @see javax.cim.CIMDataType#getType
	 */
	public static final int DATETIME = 12;

	/**
	 * Represents 16-bit character data
	 * @see javax.cim.CIMDataType#getType
	 */
	public static final int CHAR16 = 13;

	/**
	 * Represents reference data..The class name of the reference type can be extracted using the
	 * <B>CIMDataType.getRefClassName()</B> method.
	 * @see javax.cim.CIMDataType#getRefClassName()
	 */
	public static final int REFERENCE = 14;

	/**
	 * Represents an object
	 * @see javax.cim.CIMDataType#getType
	 */
	public static final int OBJECT = 15;

	/**
	 * Represents a null value..
	 * @see javax.cim.CIMDataType#getType
	 */
	public static final int NULL = 16;

	/**
	 * Represents a class
	 */
	public static final int CLASS = 17;

	/**
	 * 	Represents unsigned 8-bit integer data type.
	 */
	public static final CIMDataType UINT8_T = new CIMDataType(UINT8);

	/**
	 * Represents unsigned 16-bit integer data type.
	 */
	public static final CIMDataType UINT16_T = new CIMDataType(UINT16);

	/**
	 * Represents unsigned 32-bit integer data type.
	 */
	public static final CIMDataType UINT32_T = new CIMDataType(UINT32);

	/**
	 * Represents unsigned 64-bit integer data type.
	 */
	public static final CIMDataType UINT64_T = new CIMDataType(UINT64);

	/**
	 * Represents signed 8-bit integer data type.
	 */
	public static final CIMDataType SINT8_T = new CIMDataType(SINT8);

	/**
	 * Represents signed 16-bit integer data type.
	 */
	public static final CIMDataType SINT16_T = new CIMDataType(SINT16);

	/**
	 * Represents signed 32-bit integer data type.
	 */
	public static final CIMDataType SINT32_T = new CIMDataType(SINT32);

	/**
	 * Represents signed 64-bit integer data type.
	 */
	public static final CIMDataType SINT64_T = new CIMDataType(SINT64);

	/**
	 * Represents String data type.
	 */
	public static final CIMDataType STRING_T = new CIMDataType(STRING);

	/**
	 * Represents Boolean data type.
	 */
	public static final CIMDataType BOOLEAN_T = new CIMDataType(BOOLEAN);

	/**
	 * Represents 32-bit real number data type.
	 */
	public static final CIMDataType REAL32_T = new CIMDataType(REAL32);

	/**
	 * Represents 64-bit real number data type.
	 */
	public static final CIMDataType REAL64_T = new CIMDataType(REAL64);

	/**
	 * Represents date-time data type.
	 */
	public static final CIMDataType DATETIME_T = new CIMDataType(DATETIME);

	/**
	 * Represents 16-bit character data type.
	 */
	public static final CIMDataType CHAR16_T = new CIMDataType(CHAR16);

	/**
	 * Represents class data type.
	 */
	public static final CIMDataType CLASS_T = new CIMDataType(CLASS);

	/**
	 * Represents object data type.
	 */
	public static final CIMDataType OBJECT_T = new CIMDataType(OBJECT);

	/**
	 * Represents INVALID data type
	 * Intended to be used in the initialization process. Not a valid CIM data types.
	 */
	public static final CIMDataType INVALID_T = new CIMDataType(INVALID);

	/**
	 * Represents an array of unsigned 8-bit integer data types
	 */
	public static final CIMDataType UINT8_ARRAY_T = new CIMDataType(UINT8,
			true, 0);

	/**
	 * Represents an array of unsigned 16-bit integer data types
	 */
	public static final CIMDataType UINT16_ARRAY_T = new CIMDataType(UINT16,
			true, 0);

	/**
	 * Represents an array of unsigned 32-bit integer data types
	 */
	public static final CIMDataType UINT32_ARRAY_T = new CIMDataType(UINT32,
			true, 0);

	/**
	 * Represents an array of unsigned 64-bit integer data types
	 */
	public static final CIMDataType UINT64_ARRAY_T = new CIMDataType(UINT64,
			true, 0);

	/**
	 * Represents an array of signed 8-bit integer data types
	 */
	public static final CIMDataType SINT8_ARRAY_T = new CIMDataType(SINT8,
			true, 0);

	/**
	 * Represents an array of signed 16-bit integer data types
	 */
	public static final CIMDataType SINT16_ARRAY_T = new CIMDataType(SINT16,
			true, 0);

	/**
	 * Represents an array of signed 32-bit integer data types
	 */
	public static final CIMDataType SINT32_ARRAY_T = new CIMDataType(SINT32,
			true, 0);

	/**
	 * Represents an array of signed 64-bit integer data types
	 */
	public static final CIMDataType SINT64_ARRAY_T = new CIMDataType(SINT64,
			true, 0);

	/**
	 * Represents an array of String data types, with an indefinite length
	 */
	public static final CIMDataType STRING_ARRAY_T = new CIMDataType(STRING,
			true, 0);

	/**
	 * Represents an array of Boolean data types
	 */
	public static final CIMDataType BOOLEAN_ARRAY_T = new CIMDataType(BOOLEAN,
			true, 0);

	/**
	 * Represents an array of 32-bit real data types
	 */
	public static final CIMDataType REAL32_ARRAY_T = new CIMDataType(REAL32,
			true, 0);

	/**
	 * Represents an array of 64-bit real data types
	 */
	public static final CIMDataType REAL64_ARRAY_T = new CIMDataType(REAL64,
			true, 0);

	/**
	 * Represents an array of date-time data types
	 */
	public static final CIMDataType DATETIME_ARRAY_T = new CIMDataType(DATETIME,
			true, 0);

	/**
	 * Represents an array of character data types
	 */
	public static final CIMDataType CHAR16_ARRAY_T = new CIMDataType(CHAR16,
			true, 0);
	
	/**
	 * Represents an array of class data types
	 */
	public static final CIMDataType CLASS_ARRAY_T = new CIMDataType(CLASS,
			true, 0);

	/**
	 * Represents an array of object data types
	 */
	public static final CIMDataType OBJECT_ARRAY_T = new CIMDataType(OBJECT,
			true, 0);

	/**
	 * One of the int codes of this class. It is REFERENCE exactly when mClassName is non-null,
	 * because the int constructors refuse REFERENCE and the String constructors always set it.
	 */
	private final int mType;

	private final boolean mIsArray;
	
	/**
	 * 0 marks an array without a fixed size, as in every *_ARRAY_T singleton, and also a scalar.
	 * CIMDataType(int, int) refuses sizes of 0 or less, so on that path 0 keeps that meaning.
	 */
	private final int mSize;

	/**
	 * If the CIMDataType is of type REFERENCE this mClassName is set to the
	 * Qualified Name of the Class to which this type refers to or else is set
	 * to NULL.
	 * 
	 * @see javax.cim.CIMDataType#getRefClassName
	 */
	private final String mClassName;

	/**
	 * Constructs a CIMDataType object for the specified data type. <br>
	 * For a REFERENCE type, use
	 * #CIMDataType(String classname).
	 * 
	 * @throws IllegalArgumentException
	 *             if an invalid type is specified
	 * @see javax.cim.CIMDataType#CIMDataType(String classname)
	 * @see javax.cim.CIMDataType#CIMDataType(String classname,int size)
	 */
	private CIMDataType(int type) {
		// A scalar type: not an array, size 0.
		this(type, false, 0);
	}

	/**
	 * 
	 * @param type
	 *            the <code>CIM_DataType</code> of this object
	 * @param isArray
	 *            true if this CIM data type is an array, otherwise false
	 * @param size
	 *            the size of the <code>CIM_DataType</code>
	 */
	private CIMDataType(int type, boolean isArray, int size) {
		// Type codes run from INVALID (-1) to CLASS (17), so a new code above CLASS must also
		// widen this check. REFERENCE is refused because a reference needs a class name, which
		// only the String constructors take. INVALID and NULL pass, which is how INVALID_T is
		// built.
		if (	type == REFERENCE	||	
				type > CLASS	||	
				type < INVALID	) {
			throw new IllegalArgumentException();
		}
		this.mType = type;
		// Non-reference types never carry a class name; equals relies on this to tell references
		// apart from the rest.
		this.mClassName = null;
		this.mSize = size;
		this.mIsArray = isArray;
	}

	/**
	 * Builds an array type with a fixed size. Java requires this(...) first, so the type code is
	 * validated before the size. A size of 0 or less is then refused: CIMDataType(UINT8, 0)
	 * throws.
	 */
	public CIMDataType(int type, int size) {
		this(type, true, size);

		if (size <= 0) {
			throw new IllegalArgumentException(Messages
					.getString("CIMDataType.INVALIDSIZE")); //$NON-NLS-1$
		}
	}
	
	/**
	 * Constructs a CIMDataType object for the specified Class name. 
	 * 
	 * @param classname
	 *            qualified name of the referenced class
	 * @throws IllegalArgumentException
	 *             if <code>classname</code> is null or the length of
	 *             <code>classname</code> is 0
	 */
	public CIMDataType(String classname) {
		// A scalar reference: not an array, size 0.
		this(classname, false, 0);
	}

	/**
	 * 
	 * @param classname
	 *            the Qualified name of this reference type
	 * @param isArray
	 *            true if this CIM data type is an array, otherwise false
	 * @param size
	 *            the size of the <code>CIM_DataType</code>
	 */
	protected CIMDataType(String classname, boolean isArray, int size) {
		// set all final class members
		if (classname == null || classname.length() == 0) {
			// An empty name is refused just like null, so every REFERENCE has a non-empty class
			// name.
			throw new IllegalArgumentException("The class name can not be null"
					+ " for a reference.");
		}
		this.mClassName = classname;
		this.mIsArray = isArray;
		this.mSize = size;
		this.mType = REFERENCE;
	}
	
	/**
	 * An array of references to classname, with the given size.
	 */
	public CIMDataType(String classname, int size) {
		this(classname, true, size);
	}

	/**
	 * This method returns true if two CIMDataType objects are equal or false,
	 * if they are not equal. The type, the array flag, the size and the
	 * referenced class name are compared.
	 * 
	 * @param obj
	 *            <code>object</code> for comparison to
	 *            <code>this_CIMDataType<code> object for the type
	 * @return True if this CIMDataType and the object represent the same data
	 *         type, otherwise false
	 */
	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}

		if (this == obj) {
			return true;
		}

		if (obj instanceof CIMDataType) {
			CIMDataType ct = (CIMDataType) obj;
			if (this.mIsArray != ct.mIsArray || this.mSize != ct.mSize) {
				return false;
			}
			// Both names null means neither side is a REFERENCE.
			if (this.mClassName == null && ct.mClassName == null) {
				return (this.mType == ct.mType);
			} else if (this.mClassName == null || ct.mClassName == null) {
				return false;
			} else {
				return this.mClassName.equals(ct.mClassName)
						&& (this.mType == ct.mType);
			}

		}
		return false;
	}

	/**
	 * Returns the Class name of the referenced type,
	 * if a type of this object is REFERENCE.
	 * @return null, if type is not REFERENCE otherwise it returns the Rererence Class name 
	 *
	 */
	public String getRefClassName() {
		// Null for every non-reference type, since the int constructors always store null.
		return mClassName;
	}

	/**
	 * Returns a hash code value for the object.
	 */
	public int hashCode() {
		// The non-array flag flips the lowest bit. UINT16_T gives 2 ^ 1 ^ 0 = 3, UINT16_ARRAY_T
		// gives 2 ^ 0 ^ 0 = 2, and a UINT16 array of size 4 gives 2 ^ 0 ^ 4 = 6.
		int hash = this.mType;
		hash ^= this.mIsArray ? 0 : 1;
		hash ^= this.mSize;

		if (null != this.mClassName) {
			hash ^= this.mClassName.hashCode();
		}

		return hash;
	}

	/**
	 * Gets the size of this CIM_DataType object.
     * @return The size of this <code>CIM_DataType</code>; 0 when no size
     *  was given.
	 */
	public int getSize() {
		return mSize;
	}

	/**
	 * Gets the type of this CIM_DataType object.
     * @return The type of this <code>CIM_DataType</code>. This integer is one
     *  of the defined types in this class.
	 */
	public int getType() {
		return mType;
	}

	/**
	 * Returns a boolean value telling whether this is an array data type or not.
	 * @return true if the CIM_DataType object is an array.
	 */
	public boolean isArray() {
		return this.mIsArray;
	}

	/**
	 * Gets the string representation of this CIM_DataType object.
     * @return A string representing this <code>CIM_DataType</code> object.
	 */
	public String toString() {
		// The text comes from MOFStyle, so a change in MOF generation changes this output.
		MOFStyle mf = new MOFStyle();
		return mf.generateMOF(this);
	}
}
