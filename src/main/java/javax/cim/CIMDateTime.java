package javax.cim;

import java.io.Serializable;

/**
  The <B>CIMDateTime</B> class is the base class of CIM date-time values.
  Subclasses provide the string representation, comparison and hash code.
  <dir>
 The CIMDateTime data type is used only for time-related
 data representation; it is not used or intended to reflect or represent a time-zone. It is defined as specified
 in the DMTF Common Information Model MOF Specification (http://www.dmtf.org/).
<br>
<p>
            <dir>
            DateTime = AbsoluteDateTime or Interval<br>
            AbsoluteDateTime = yyyymmddhhmmss.mmmmmmsutc<br>
            Interval = ddddddddhhmmss.mmmmmm<br>
            yyyy = 4 digits<br>
            mm = 2 digits (01-12)<br>
            dd = 2 digit day number: in AbsoluteDateTime the range is 01-31 and in Interval, 00-99999999<br>
            hh = 2 digits (00-23)<br>
            mm = 2 digits (00-59)<br>
            ss = 2 digits (00-59)<br>
            mmmmmm = 6 digits of microseconds<br>
            s = "+" or "-" (sign for UTC)<br>
            utc = 3 digits, representing number of minutes UTC<br>
            </dir>
</p>
  </dir>
  <br>
 This class throws IllegalArgumentException exceptions.
*/
public abstract class CIMDateTime implements Serializable, Comparable<CIMDateTime> {

	private static final long serialVersionUID = 698083510864159212L;

protected CIMDateTime() {
}

/**
 * Constructor for subclasses. The string is not examined here; parsing is
 * done by the subclass.
 *
 * @param dateString the date-time string
 */
public CIMDateTime(String dateString) throws IllegalArgumentException {
}

/**
 *  <B>equals method</B><br>
 *  Compares this date-time object with another one using compareTo.
 *  @param dateTime Specifies the object to compare to this object.
 *  @return The method returns true if both are equal; otherwise, it returns false <br>
 *  Returns false if:
 *   <ul>
 *    <li>The object is null</li>
 *   <li> The object is not a CIMDateTime or compareTo does not return 0</li>
 *   </ul>
 */
public boolean equals(Object dateTime) {
	boolean ret = false;
	// A subclass compareTo may throw for another subclass, as CIMDateTimeAbsolute does. An
	// overriding equals should therefore check the class before delegating here.
	if (dateTime != null && dateTime instanceof CIMDateTime ) {
		int compareTo = this.compareTo((CIMDateTime) dateTime);
		ret = (compareTo == 0);	// true when equal
	}
	return ret;
}

/**
 * <B>Gets the instance&#39;s internal representation as an object.</B>
 * @return The instance&#39;s internal representation as a pure String object.
 */
public abstract String getDateTimeString();

/**
 * Overrides <code>Object.hashCode()</code>; implemented by subclasses.
 */
public abstract int hashCode();



/**
 * Pad a number with leading zeros
 * @param number
 * @param numSize the number of digits in the padded string
 */
protected String padLeadingZeros(int number, int numSize) {
	return padLeadingZeros(String.valueOf(number), numSize);	
}

/**
 * Pad a number with leading zeros
 * @param number
 * @param numSize the number of digits in the padded string
 */
protected String padLeadingZeros(String number, int numSize) {
	// %Ns right-justifies with spaces, then every space becomes '0': ("42", 4) gives "0042".
	// Longer input is not cut: ("12345", 3) stays "12345".
	return String.format("%"+numSize+"s",number).replace(' ','0'); 
}

/**
 * Pad a number with trailing zeros
 * @param number
 * @param numSize the number of digits in the padded string
 */
protected String padTrailingZeros(String number, int numSize) {
	StringBuilder buf = new StringBuilder(number);
	
	// append(0) adds the character '0', so ("45", 6) gives "450000". Input of numSize characters
	// or more is returned unchanged.
	for (int i = number.length(); i < numSize; i++ )
		buf.append(0);
	
	return buf.toString();
}

} // end class
