package javax.cim;

import com.ws.cim.mof.MOFStyle;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
  The <B>CIMDateTimeAbsolute</B> class represents a point in time.
		For example, <B>20050412164933.456789+000</B> represents April 12, 2005, 16:49:33.456789.
  <dir>
 It is defined as specified
 in the DMTF Common Information Model MOF Specification (http://www.dmtf.org/).
<br>
<p>
            <dir>
            AbsoluteDateTime = yyyymmddhhmmss.mmmmmmsutc<br>
            yyyy = 4 digits<br>
            mm = 2 digits (01-12)<br>
            dd = 2 digit day number (01-31)<br>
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
public class CIMDateTimeAbsolute extends CIMDateTime implements Serializable {

	/**
	 * STAR4 + STAR2 matches a fully unknown six-digit microsecond field.
	 */
	private static final String STAR4 = "****";
	/**
	 * Placeholder for an unknown month, day, hour, minute or second; 01 is within range for each
	 * of them.
	 */
	private static final String _01 = "01";
	private static final String STAR2 = "**";
	private static final long serialVersionUID = 7556792806296945178L;

	// Member variables that store values for this time object.
private int mMicrosecond, mSecond, mMinute, mHour, mDay, mMonth, mYear;

	// String implementation of this date time object.
private String mDateTimeString = null;

	// The same string with a placeholder in each asterisk field, as compareTo needs it.
private String mCalendarString = null;

/**
<B>Constructor</B><br>
Constructs a DateTimeAbsolute object with the current system date and time.
*/
public CIMDateTimeAbsolute() {

	// create temporary date and calendar objects to store system date
	Calendar cal = Calendar.getInstance();
	cal.setTime(new Date());

	// set the internal DateTime object's string representation based on 
	// these values
	mDateTimeString = getCalendarString(cal);
	mCalendarString = mDateTimeString;

	try {
		setIntFieldValues(mDateTimeString);
	} catch (IllegalArgumentException e) {

	// won't happen; we manufacture a valid DateTime String from the Calendar
		}

} // end constructor


/**
<B>Constructor</B><br>
Constructs a CIMDateTimeAbsolute object from a Calendar object.
@param calendar A Calendar object that contains the date for the CIMDateTimeAbsolute object.

@exception IllegalArgumentException If a null object is passed for the input parameter
														
*/
public CIMDateTimeAbsolute(Calendar calendar)  
						throws IllegalArgumentException {

	if (calendar == null)
		throw new IllegalArgumentException(
					Messages.getString("CIMDateTimeAbsolute.4")); //$NON-NLS-1$

	// convert and store the Calendar object values
	mDateTimeString = getCalendarString(calendar);
	mCalendarString = mDateTimeString;

	// populate all of the integer values for this DateTime object to
	// make other operations faster
	try {
		this.setIntFieldValues(mDateTimeString);
	} catch (IllegalArgumentException e) {

	// the string is built from the Calendar, so it always parses
	}

} // end constructor


/**
<B>Constructor</B><br>
Constructs an absolute time object from a string formatted as <B>yyyymmddhhmmss.mmmmmmsutc</B>
(25 characters, optionally enclosed in double quotes).
<ul>
<li>Fields may be replaced by asterisks from the right: trailing microsecond digits, then the
	whole microsecond field, and a field further left only when all fields to its right are asterisks.</li>
<li><B>s</B> is the UTC sign (+/-) and <B>utc</B> is the UTC offset in minutes; it may not contain asterisks.</li>
</ul>

@param dateTime	This string contains the DateTime information.
@exception IllegalArgumentException
               Thrown in the the following cases: 
			   <ul>
			   <li>If the string is null.</li>
			   <li>If the string does not have the correct length or format.</li>
			   <li>If a field is not numeric or asterisks are placed wrongly.</li>
			   <li>If the values do not form a valid date.</li>
			   </ul>
*/
public CIMDateTimeAbsolute(String dateTime) throws IllegalArgumentException {
	if (null == dateTime) {
		throw new IllegalArgumentException("dateTime can not be null");
	}
	
	// handle quoted string
	if (dateTime.startsWith("\"") && dateTime.endsWith("\"") ) {
		// Only one enclosing pair of quotes is dropped, before the length check, so a quoted value
		// is 27 characters.
		dateTime = dateTime.substring(1, dateTime.length()-1);
	}

	// The total length of the field must be 25, with '.' and the UTC sign
	// at their fixed positions.
	if (dateTime.length() != 25  ||  dateTime.charAt(14) != '.'
		||  !(dateTime.charAt(21) == '+' || dateTime.charAt(21) == '-') ) {

		// Layout: year 0-3, month 4-5, day 6-7, hour 8-9, minute 10-11, second 12-13, '.' at 14,
		// microseconds 15-20, sign at 21, offset minutes 22-24.
		throw new IllegalArgumentException(Messages
						.getString("CIMDateTimeAbsolute.1") + dateTime); //$NON-NLS-1$
	}
	// The offset must not contain asterisks. Other non-digits in the offset are caught later by
	// the calendar check.
	if (getUTCOffsetString(dateTime).indexOf('*') >= 0) {
		throw new IllegalArgumentException(Messages
				.getString("CIMDateTimeAbsolute.5") //$NON-NLS-1$
				+ dateTime);
	}
	// store the string
	mDateTimeString = dateTime;

	// working copy in which asterisk fields get placeholder values for calendar validation
	StringBuilder dateTimeBuffer = new StringBuilder(dateTime);

	// Parse the microseconds (the rightmost 6 digit fields)
	boolean insignificant = false;
	String msString = getMicrosecondString(dateTime);
	if (msString.equals(STAR4 + STAR2)) {
		// -1 marks a field given as asterisks; the getters return it unchanged.
		mMicrosecond = -1;
		insignificant = true;
	} else {
		// Trailing asterisks are dropped and the digits padded back to six: "123***" becomes
		// "123000", i.e. 123000. An inner asterisk, as in "1*3456", survives trimming and makes
		// parseInt fail.
		if (msString.indexOf('*') >= 0) {
			// trim trailing char if asterisk
			while (msString.endsWith("*"))
				msString = msString.substring(0, msString.length() - 1);
			msString = this.padTrailingZeros(msString, 6);
		}
		try {
			mMicrosecond = Integer.parseInt(msString);
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException(Messages
					.getString("CIMDateTimeAbsolute.6") //$NON-NLS-1$
					+ dateTime);
		}
	}
	// The working copy gets the digits read, with zeros for the asterisks.
	dateTimeBuffer.replace(15, 21, padLeadingZeros(Math.max(mMicrosecond, 0), 6));

	// parse the seconds field
	String secString = getSecondString(dateTime);
	// Only a full "**" counts as unknown; a half field such as "3*" reaches parseInt and is
	// refused. The range is not checked here: the non-lenient calendar parse at the end rejects
	// values like second 61.
	if (secString.equals(STAR2)) {
		mSecond = -1;
		if (!insignificant) {
			throw new IllegalArgumentException(Messages
					.getString("CIMDateTimeAbsolute.13")); //$NON-NLS-1$
		}
		// "01" stands in for the unknown field in the working copy only, so the calendar check
		// does not fail on it. mDateTimeString keeps the asterisks.
		dateTimeBuffer.replace(12, 14, _01);
	} else {
		// A field may be asterisks only while every field to its right was asterisks. A concrete
		// field ends that run, so "**" further left is refused.
		insignificant = false;
		try {
			mSecond = Integer.parseInt(secString);
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException(Messages
					.getString("CIMDateTimeAbsolute.7") //$NON-NLS-1$
					+ dateTime);
		}
	}
	
	// parse the minutes field
	String minString = getMinuteString(dateTime);
	if (minString.equals(STAR2)) {
		mMinute = -1;
		if (!insignificant) {
			throw new IllegalArgumentException(Messages
					.getString("CIMDateTimeAbsolute.15")); //$NON-NLS-1$
		}
		dateTimeBuffer.replace(10, 12, _01);
	} else {
		insignificant = false;
		try {
			mMinute = Integer.parseInt(minString);
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException(Messages
					.getString("CIMDateTimeAbsolute.8") + dateTime); //$NON-NLS-1$
		}
	}

	// Parse the hour field
	String hourString = getHourString(dateTime);
	if (hourString.equals(STAR2)) {
		mHour = -1;
		if (!insignificant) {
			throw new IllegalArgumentException(Messages
					.getString("CIMDateTimeAbsolute.17")); //$NON-NLS-1$
		}
		dateTimeBuffer.replace(8, 10, _01);
	} else {
		insignificant = false;
		try {
			mHour = Integer.parseInt(hourString);
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException(Messages
					.getString("CIMDateTimeAbsolute.9") + dateTime); //$NON-NLS-1$
		}
	}

	// Parse the day field
	String dayString = getDayString(dateTime);
	if (dayString.equals(STAR2)) {
		mDay = -1;
		if (!insignificant) {
			throw new IllegalArgumentException(Messages
					.getString("CIMDateTimeAbsolute.19")); //$NON-NLS-1$
		}
		dateTimeBuffer.replace(6, 8, _01);
	} else {
		insignificant = false;
		try {
			mDay = Integer.parseInt(dayString);
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException(Messages
					.getString("CIMDateTimeAbsolute.10") + dateTime); //$NON-NLS-1$
		}
	}

	// Parse month field
	String monthString = getMonthString(dateTime);
	if (monthString.equals(STAR2)) {
		mMonth = -1;
		if (!insignificant) {
			throw new IllegalArgumentException(Messages
					.getString("CIMDateTimeAbsolute.21")); //$NON-NLS-1$
		}
		dateTimeBuffer.replace(4, 6, _01);
	} else {
		insignificant = false;
		try {
			mMonth = Integer.parseInt(monthString);
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException(Messages
					.getString("CIMDateTimeAbsolute.11") + dateTime); //$NON-NLS-1$
		}
	}

	// Parse year field (4 digits)
	String yearString = getYearString(dateTime);
	if (yearString.equals(STAR4)) {
		mYear = -1;
		if (!insignificant) {
			throw new IllegalArgumentException(Messages
					.getString("CIMDateTimeAbsolute.23")); //$NON-NLS-1$
		}
		// 2000 is a leap year, so with the year unknown a 29 February date still passes the
		// calendar check.
		dateTimeBuffer.replace(0, 4, "2000");
	} else {
		try {
			mYear = Integer.parseInt(yearString);
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException(Messages
					.getString("CIMDateTimeAbsolute.12") + dateTime); //$NON-NLS-1$
		}
	}

	// check for valid calendar (calendar getter throws exception)
	mCalendarString = dateTimeBuffer.toString();
	getCalendar(mCalendarString);

}



/**
<B>compareTo method</B>(Implements Interface Method)<br>
Compares the time in this object with the time given in <B>dateTime</B> and return an
integer value depending on result: <br><br>
<ul>
<li> Return 0 if two objects represent the same time.</li>
<li> Return 1 if this object is later than the object specified in <B>dateTime</B>.</li>
<li> Return -1 if this object is earlier than the object specified in <B>dateTime</B>.</li>
</ul>
@param dateTime Specifies the object to compare to this object.
@return An integer value that represents the results of the compare. Returns 0 if
*				the values are equal, -1 if the current time is less, or 1 if the 
*				current time is greater.
@throws IllegalArgumentException	If the object passed as a parameter is not of type
*										CIMDateTimeAbsolute, IllegalArgumentException is thrown.
*/
public int compareTo(CIMDateTime dateTime) throws IllegalArgumentException {
	int ret = 0;  // default is==
	// Any other CIMDateTime subclass is refused, because only absolute values are compared here.
	if (!(dateTime instanceof CIMDateTimeAbsolute )) {
		throw new IllegalArgumentException(Messages
				.getString("CIMDateTimeAbsolute.0")); //$NON-NLS-1$
	}

	CIMDateTimeAbsolute when = (CIMDateTimeAbsolute) dateTime;	// null is rejected by the check above
	// Each getCalendar call builds a new Calendar, so clearing fields below leaves both objects
	// unchanged. The placeholders of asterisk fields are masked below.
	Calendar thisCalendar = getCalendar(this.mCalendarString);
	Calendar whenCalendar = getCalendar(when.mCalendarString);

	// Mask the right-most fields that are unknown in either value
	if (when.getDateTimeString().indexOf('*') >= 0  ||  this.mDateTimeString.indexOf('*') >= 0) {

		if (this.getMicrosecond() != -1  &&  when.getMicrosecond() != -1) {

			// Milliseconds
			String thisMilliseconds = mDateTimeString.substring(15, 18);
			// Characters 15-17 are the millisecond part of the microsecond field.
			String whenMilliseconds = when.getDateTimeString().substring(15, 18);
			int thisIndex = thisMilliseconds.indexOf('*');
			int whenIndex = whenMilliseconds.indexOf('*');
			if (thisIndex > 0  ||  whenIndex > 0) {
				// The first asterisk of the two; -1 stands for none.
				int minIndex = (thisIndex < 0) ? whenIndex : (whenIndex < 0) ? thisIndex
						: Math.min(thisIndex, whenIndex);
				thisMilliseconds = padTrailingZeros(thisMilliseconds.substring(0, minIndex), 3);
				whenMilliseconds = padTrailingZeros(whenMilliseconds.substring(0, minIndex), 3);
				thisCalendar.set(Calendar.MILLISECOND, Integer.parseInt(thisMilliseconds));
				whenCalendar.set(Calendar.MILLISECOND, Integer.parseInt(whenMilliseconds));
			}
		} else {
			thisCalendar.clear(Calendar.MILLISECOND);
			whenCalendar.clear(Calendar.MILLISECOND);
		}

		// Seconds
		if (this.getSecond() == -1 || when.getSecond() == -1) {
			thisCalendar.clear(Calendar.SECOND);
			whenCalendar.clear(Calendar.SECOND);

			// Minutes
			if (this.getMinute() == -1 || when.getMinute() == -1) {
				thisCalendar.clear(Calendar.MINUTE);
				whenCalendar.clear(Calendar.MINUTE);

				// Hours
				if (this.getHour() == -1 || when.getHour() == -1) {
					// Set, not cleared: a cleared hour would be taken from HOUR and AM_PM.
					thisCalendar.set(Calendar.HOUR_OF_DAY, 0);
					whenCalendar.set(Calendar.HOUR_OF_DAY, 0);


					// Days (of month)
					if (this.getDay() == -1 || when.getDay() == -1) {
						// Set, not cleared: a cleared day would be taken from the week fields.
						thisCalendar.set(Calendar.DAY_OF_MONTH, 1);
						whenCalendar.set(Calendar.DAY_OF_MONTH, 1);


						// Months
						if (this.getMonth() == -1 || when.getMonth() == -1) {
							thisCalendar.clear(Calendar.MONTH);
							whenCalendar.clear(Calendar.MONTH);


							// Years
							if (this.getYear() == -1 || when.getYear() == -1) {

								thisCalendar.clear(Calendar.YEAR);
								whenCalendar.clear(Calendar.YEAR);

							} // end Years
						} // end Months
					} // end Days
				} // end Hours
			} // end Minutes
		} // end Seconds
	}

	
	if (thisCalendar.after(whenCalendar)) {// this comparison uses milliseconds
		ret = 1;
	} else if (thisCalendar.before(whenCalendar)) {	// this comparison uses milliseconds
		ret = -1;
	// Calendar does not support sub-millisecond comparison; an unknown (-1) microsecond field
	// matches any value.
	} else if (this.getMicrosecond() == -1 || when.getMicrosecond() == -1) {
		ret = 0;
	} else {
		// Only the digits before the first asterisk of either value count, so "123***" matches
		// "123456". The offset holds no asterisk, so one found from 15 is in the microseconds.
		int thisIndex = mDateTimeString.indexOf('*', 15);
		int whenIndex = when.mDateTimeString.indexOf('*', 15);
		int end = Math.min(thisIndex < 0 ? 21 : thisIndex, whenIndex < 0 ? 21 : whenIndex);
		int scale = (int) Math.pow(10, 21 - end);
		ret = Integer.compare(this.getMicrosecond() / scale, when.getMicrosecond() / scale);
	}

	return ret;
}

/**
 *  <B>equals method</B><br>
 *  Compares this time object with another time object using compareTo.
 *  @param dateTime Specifies the object to compare to this time object.
 *  @return The method returns true if two times are equal; otherwise, it returns false <br>
 *  Returns false if:
 *   <ul>
 *    <li>The object is null</li>
 *   <li> The object does not represent the same time as this CIMDateTimeAbsolute object</li>
 *   </ul>
 */
public boolean equals(Object dateTime) {
	// Filtering here keeps super.equals from reaching a compareTo that would throw for other
	// subclasses, and null gives false.
	if (dateTime instanceof CIMDateTimeAbsolute) {
		return super.equals(dateTime);
	} else {
		return false;
	}
}

/**
<B>Gets a Calendar object representing this DateTime object.</B><br>
The calendar is set to the GMT time zone with the UTC offset of this object
as zone offset.

@return A Calendar object representing this DateTime object.

@exception IllegalArgumentException If the data for this instance cannot be expressed as a Calendar value,
           for example when it contains asterisks. 
*/
protected Calendar getCalendar() throws IllegalArgumentException {

	return getCalendar(this.mDateTimeString);
}


/** Converts the DateTime string value into a Calendar object
*
* @param dateString String DateTime value
* @return A Calendar object representing the DateTime string, OR <b>null</b> if the string is null.
* @exception IllegalArgumentException If the string contains asterisks in significant
*         positions or cannot be parsed as a date.
*/
private Calendar getCalendar(String dateString) throws IllegalArgumentException {

	// Null in gives null out and no exception.
	if (dateString == null) {
		return null;
	}

	final char STAR1 = '*';	// asterisk

	Calendar retCal = null;
	
	// reject missing values in the significant parts of the calendar
	int asteriskIndex = dateString.indexOf(STAR1);
	if ((asteriskIndex > 0  &&  asteriskIndex < 19)
	    ||  getUTCOffsetString(dateString).indexOf('*') >= 0) {

		throw new IllegalArgumentException(Messages
				.getString("CIMDateTimeAbsolute.2") + //$NON-NLS-1$
				Messages.getString("CIMDateTimeAbsolute.3"));
	}

	// All six microsecond digits must be numeric, even though only the first three reach the
	// calendar. The pattern covers the first 18 characters, 4+2+2+2+2+2+1+3.
	try {
		// and non-numeric values
		Integer.parseInt(dateString.substring(15,21));


		// create a new calendar instance; the wall time is read in GMT, where every wall time
		// exists, and the value's own offset is applied below
		retCal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));

		// create a new date format instance for raw strings
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss.SSS");
		// Lenient parsing would roll 20050431 over to 1 May; non-lenient parsing rejects it, as it
		// does month 13 or hour 24.
		formatter.setLenient(false);	// for validation
		formatter.setTimeZone(retCal.getTimeZone());

		// have the format parse raw string value to create unadjusted date instance
		// substring out nonstandard Java formatted sections
		Date date = formatter.parse(dateString.substring(0, 18));
		
		// put the parsed date into the calendar
		retCal.setTime(date);
		
		// set the UTC offset as zone offset
		int offset = Integer.parseInt(dateString.substring(22)) * 60 * 1000;
		// The offset in minutes becomes milliseconds: "+060" gives 3,600,000 and "-060" gives
		// -3,600,000.
		if (dateString.charAt(21) == '-')
			offset *= -1;
		
        retCal.set(Calendar.ZONE_OFFSET, offset);
        retCal.setTimeZone(TimeZone.getTimeZone("GMT"));

	} catch (Exception e) {
		// Parse, number and index failures all leave as IllegalArgumentException, with the string
		// and the cause text in the message.
		throw new IllegalArgumentException( dateString + " " + e);
	}	
	return retCal;
}




private String getCalendarString(Calendar c) {

	StringBuilder buf = new StringBuilder();
	
	buf.append(padLeadingZeros(c.get(Calendar.YEAR), 4));
	// Calendar months count from 0, so January (0) is written as "01".
	buf.append(padLeadingZeros(c.get(Calendar.MONTH) + 1, 2));
	buf.append(padLeadingZeros(c.get(Calendar.DAY_OF_MONTH), 2));
	buf.append(padLeadingZeros(c.get(Calendar.HOUR_OF_DAY), 2));
	buf.append(padLeadingZeros(c.get(Calendar.MINUTE), 2));
	buf.append(padLeadingZeros(c.get(Calendar.SECOND), 2));
	
	// period
	buf.append(".");
	// Milliseconds become the first three microsecond digits: 7 ms gives "007", then "007000".
	buf.append(padTrailingZeros(padLeadingZeros(c.get(Calendar.MILLISECOND), 3), 6));
	
// timezone
	// The offset of the local time includes daylight saving time.
	int offset = c.get(Calendar.ZONE_OFFSET) + c.get(Calendar.DST_OFFSET);
	if (offset < 0) buf.append("-"); else buf.append("+");
	// The offset is converted to minutes before taking the absolute value: -18,000,000 ms gives
	// "-" and "300".
	buf.append(padLeadingZeros(Math.abs(offset / (60*1000)), 3));

	return buf.toString();
}
/**
 * <B>Gets the instance&#39;s internal representation as an object.</B>
 * @return The instance&#39;s internal representation as a pure String object.
 */
public String getDateTimeString() {
	return mDateTimeString;
}

/**
 * Each field getter returns the parsed value, or -1 when that field was given as asterisks.
 */
public int getDay() {
	return mDay;
}
private String getDayString(String dateTime) {
	return dateTime.substring(6, 8);
}
public int getHour() {
	return mHour;
}
private String getHourString(String dateTime) {
	return dateTime.substring(8, 10);
}
public int getMicrosecond() {
	return mMicrosecond;
}
private String getMicrosecondString(String dateTime) {
	return dateTime.substring(15, 21);
}
public int getMinute() {
	return mMinute;
}
private String getMinuteString(String dateTime) {
	return dateTime.substring(10, 12);
}
public int getMonth() {
	return mMonth;
}
private String getMonthString(String dateTime) {
	return dateTime.substring(4, 6);
}
public int getSecond() {
	return mSecond;
}
private String getSecondString(String dateTime) {
	return dateTime.substring(12, 14);
}
/**
 *<b>Get the UTC offset value.</b>
 *<br>Returns the number of minutes of the UTC offset field, with its sign: "-300" gives -300.
 *@return  the UTC offset value for this absolute DateTime object. It will return -1 if it cannot be parsed.
 */
public int getUTCOffset() {
    try {
		return Integer.parseInt(mDateTimeString.substring(21));
	} catch (Exception e) {
    // ignore malformed values
    }
    return -1;
}
private String getUTCOffsetString(String dateTime) {
	return dateTime.substring(22);
}
public int getYear() {
	return mYear;
}
private String getYearString(String dateTime) {
	return dateTime.substring(0, 4);
}
public int hashCode() {
	// Quotes are stripped before the string is stored, so quoted and unquoted input hash alike.
	return mDateTimeString.hashCode();
}




/**
 * Parses the year, month, day, hour, minute, second and microsecond fields
 * of a DateTime string (yyyymmddhhmmss.mmmmmmsutc) into the integer members.
 *
 * @param dateTime the DateTime string
 * @exception IllegalArgumentException If a field is missing or not numeric.
 */
private void setIntFieldValues(String dateTime)  
								throws IllegalArgumentException {

	try {

		// Parse date fields

		mYear=Integer.parseInt(getYearString(dateTime));

		mMonth=Integer.parseInt(getMonthString(dateTime));

		mDay=Integer.parseInt(getDayString(dateTime));

		mHour=Integer.parseInt(getHourString(dateTime));

		mMinute=Integer.parseInt(getMinuteString(dateTime));

		mSecond=Integer.parseInt(getSecondString(dateTime));

		// From a Calendar-built string the microseconds are milliseconds times 1000: "007000"
		// gives 7000.
		mMicrosecond=Integer.parseInt(getMicrosecondString(dateTime));



	} catch (Exception e) {

		throw new IllegalArgumentException(Messages
				.getString("CIMDateTimeAbsolute.1")); //$NON-NLS-1$

	}

}



/**
 * <B>Gets the MOF representation of this object.</b>
* @return A String representing this date-time value. */
public String toString() {
	MOFStyle mf = new MOFStyle();
	return mf.generateMOF(this);
}


}
