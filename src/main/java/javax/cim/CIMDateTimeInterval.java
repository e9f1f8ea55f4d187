/*
 * Models a CIM time interval as days, hours, minutes, seconds and microseconds, built from
 * separate fields, from a millisecond count, or from a 25-character text of the form
 * ddddddddhhmmss.mmmmmm:000. Each constructor reduces its input to the five fields and passes them
 * to validate, which checks their ranges, stores them and, unless the string constructor has
 * already set it, builds the canonical text. A field of -1 stands for an insignificant field,
 * which is written as asterisks in the text. compareTo, hashCode and getDateTimeString all work
 * from that stored text, while toString delegates to MOFStyle.
 */
package javax.cim;

import com.ws.cim.mof.MOFStyle;

import java.io.Serializable;

public class CIMDateTimeInterval extends CIMDateTime implements Serializable {
    static final long serialVersionUID = -7362881414085831668L;
    /**
     * Asterisk runs mark insignificant fields in the text form; getFieldString takes prefixes of
     * the eight-character run for narrower fields.
     */
    private final String ASTERISKS_2 = "**",
            ASTERISKS_6 = "******",
            ASTERISKS_8 = "********";
    /**
     * Field values as accepted by validate; -1 in any of them means that field is insignificant.
     */
    private int mDays,
            mHours,
            mMicroseconds,
            mMinutes,
            mSeconds;
    /**
     * Canonical 25-character text. The string constructor sets it before validate runs; otherwise
     * validate builds it from the fields.
     */
    private String mIntervalString;

    public CIMDateTimeInterval(int days,
                               int hours,
                               int minutes,
                               int seconds,
                               int microseconds) throws IllegalArgumentException {
        validate(days, hours, minutes, seconds, microseconds);
    }

    /**
     * Worked example: 90061001 ms gives 90061 s and 1000 µs, then 1 s, 1501 min, 1 min, 25 h, 1 h
     * and 1 day.
     */
    public CIMDateTimeInterval(long milliseconds) throws IllegalArgumentException {
        long tSeconds  = milliseconds / 1000L;
        // The leftover milliseconds are scaled to microseconds, so a value built this way never
        // carries precision finer than one millisecond.
        int  microseconds  = (int)((milliseconds - tSeconds * 1000L) * 1000L);
        int  seconds  = (int)(tSeconds % 60L);
        long tMinutes  = tSeconds / 60L;
        int  minutes  = (int)(tMinutes % 60);
        long tHours  = (tMinutes / 60);
        int  hours  = (int)(tHours % 24);
        int  days  = (int)(tHours / 24);
        validate(days, hours, minutes, seconds, microseconds);
    }

    public CIMDateTimeInterval(String intervalString) throws IllegalArgumentException {
        int days = 0,
                hours = 0,
                minutes = 0,
                seconds = 0,
                microseconds = 0;

        if (null == intervalString) {
            throw new IllegalArgumentException("intervalString can not be null");
        }

        String iString = intervalString;

        // A value wrapped in double quotes is unwrapped before the fixed-width checks.
        if ((intervalString.startsWith("\"") && intervalString.endsWith("\""))) {
            iString = intervalString.substring(1, intervalString.length() - 1);
        }

        // Layout by offset: days 0–8, hours 8–10, minutes 10–12, seconds 12–14, '.' at 14,
        // microseconds 15–21, ':' at 21, then three more characters up to 25.
        if ((iString.length() != 25) ||
                (iString.charAt(14) != '.') ||
                (iString.charAt(21) != ':')) {
            throw new IllegalArgumentException(Messages.getString("CIMDateTimeInterval.15") + iString);
        }

        String msString = getMicrosecondsString(iString);

        // Six asterisks make microseconds -1. A partly starred value such as "12****" has its
        // trailing asterisks stripped, and the remaining digits go through padTrailingZeros with
        // width 6 before parsing.
        if (msString.equals(ASTERISKS_6)) {
            microseconds = -1;
        } else {
            if (msString.indexOf('*') >= 0) {
                while (msString.endsWith("*")) {
                    msString = msString.substring(0, msString.length() - 1);
                }

                msString = padTrailingZeros(msString, 6);
            }

            try {
                microseconds = Integer.parseInt(msString);
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException(Messages.getString("CIMDateTimeInterval.10") + iString);
            }
        }

        String secString = getSecondsString(iString);

        if (secString.equals(ASTERISKS_2)) {
            seconds = -1;
        } else {
            try {
                seconds = Integer.parseInt(secString);
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException(Messages.getString("CIMDateTimeInterval.11") + iString);
            }
        }

        String minString = getMinutesString(iString);

        if (minString.equals(ASTERISKS_2)) {
            minutes = -1;
        } else {
            try {
                minutes = Integer.parseInt(minString);
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException(Messages.getString("CIMDateTimeInterval.12") + iString);
            }
        }

        String hourString = getHoursString(iString);

        if (hourString.equals(ASTERISKS_2)) {
            hours = -1;
        } else {
            try {
                hours = Integer.parseInt(hourString);
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException(Messages.getString("CIMDateTimeInterval.13") + iString);
            }
        }

        String dayString = getDaysString(iString);

        if (dayString.equals(ASTERISKS_8)) {
            days = -1;
        } else {
            try {
                days = Integer.parseInt(dayString);
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException(Messages.getString("CIMDateTimeInterval.14") + iString);
            }
        }

        // Keeps the first 22 characters, through ':', and appends "000", so the stored text ends
        // like getIntervalString output whatever the input's last three characters were.
        mIntervalString = iString.substring(0, 22);
        mIntervalString = mIntervalString.concat("000");
        validate(days, hours, minutes, seconds, microseconds);
    }

    /**
     * Compares the canonical strings character by character. Every field is zero-padded to a fixed
     * width, so text order matches numeric order. A non-interval argument is rejected.
     */
    public int compareTo(CIMDateTime dt) {
        int ret = 0;

        if (!(dt instanceof CIMDateTimeInterval)) {
            throw new IllegalArgumentException(Messages.getString("CIMDateTimeInterval.0"));
        }

        String thisIntervalString = mIntervalString;
        String whenIntervalString = ((CIMDateTimeInterval) dt).getDateTimeString();
        // Example: "00000001**..." against "00000001120000.000000:000" has its first asterisk at
        // index 8, so only "00000001" is compared and the result is 0.
        if (whenIntervalString.indexOf('*') >= 0 || thisIntervalString.indexOf('*') >= 0) {
            // compare only up to the first insignificant position found in either string
            int whenIndex = whenIntervalString.indexOf('*');
            int thisIndex = thisIntervalString.indexOf('*');
            int index = (whenIndex < 0) ? thisIndex : (thisIndex < 0) ? whenIndex : Math.min(whenIndex, thisIndex);
            thisIntervalString = thisIntervalString.substring(0, index);
            whenIntervalString = whenIntervalString.substring(0, index);
        }

        ret = (thisIntervalString.compareTo(whenIntervalString));
        return ret;
    }

    /**
     * Any object that is not an interval is unequal; otherwise CIMDateTime.equals decides.
     */
    public boolean equals(Object dateTime) {
        if (dateTime instanceof CIMDateTimeInterval) {
            return super.equals(dateTime);
        }

        return false;
    }

    public String getDateTimeString() {
        return mIntervalString;
    }

    public int getDays() {
        return mDays;
    }

    private String getDaysString(String intervalString) {
        return intervalString.substring(0, 8);
    }

    public int getHours() {
        return mHours;
    }

    private String getHoursString(String intervalString) {
        return intervalString.substring(8, 10);
    }

    /**
     * For example, 1 day, 2 h, 3 min, 4 s and 5 µs gives "00000001020304.000005:000", and a field
     * of -1 gives asterisks.
     */
    private String getIntervalString(int days,
                                     int hours,
                                     int minutes,
                                     int seconds,
                                     int microseconds) {
        return getFieldString(days, 8) +
                getFieldString(hours, 2) +
                getFieldString(minutes, 2) +
                getFieldString(seconds, 2) + "." +
                getFieldString(microseconds, 6) + ":000";
    }

    private String getFieldString(int value, int numSize) {
        // -1 becomes the first numSize asterisks; any other value goes to padLeadingZeros with
        // that width.
        return (value == -1) ? ASTERISKS_8.substring(0, numSize) : padLeadingZeros(value, numSize);
    }

    public int getMicroseconds() {
        return mMicroseconds;
    }

    private String getMicrosecondsString(String intervalString) {
        return intervalString.substring(15, 21);
    }

    public int getMinutes() {
        return mMinutes;
    }

    private String getMinutesString(String intervalString) {
        return intervalString.substring(10, 12);
    }

    public int getSeconds() {
        return mSeconds;
    }

    private String getSecondsString(String intervalString) {
        return intervalString.substring(12, 14);
    }

    /**
     * Folds each field into the next smaller unit. Example: 1 day, 1 h, 1 min, 1 s and 1000 µs
     * give 25 h, then 1501 min, then 90061 s, then 90061001 ms. Microseconds are truncated to
     * whole milliseconds.
     */
    public long getTotalMilliseconds() {
        long tHours = getHours() + (getDays() * 24L);
        long tMin = getMinutes() + (tHours * 60);
        long tSec = getSeconds() + (tMin * 60);
        long tMSec = (getMicroseconds() / 1000) + (tSec * 1000);
        return tMSec;
    }

    public int hashCode() {
        // Hashes the same canonical text that compareTo reads.
        return mIntervalString.hashCode();
    }

    public String toString() {
        MOFStyle mf = new MOFStyle();
        return mf.generateMOF(this);
    }

    /**
     * Checks fields from least to most significant. insignificant stays true only while every
     * field seen so far is -1, so a -1 field is accepted only when every finer field is also -1.
     * For example, all-starred fields below a set day count pass, but hours of -1 with minutes of
     * 30 throws.
     */
    private void validate(int days,
                          int hours,
                          int minutes,
                          int seconds,
                          int microseconds) throws IllegalArgumentException {
        boolean insignificant = false;

        if (microseconds == -1) {
            insignificant = true;
        } else if (!(microseconds >= 0 && microseconds <= 999999)) {
            throw new IllegalArgumentException(Messages.getString("CIMDateTimeInterval.5") + microseconds);
        }

        if (seconds == -1) {
            if (!insignificant) {
                throw new IllegalArgumentException(Messages.getString("CIMDateTimeInterval.1"));
            }
        } else {
            insignificant = false;

            if (!(seconds >= 0 && seconds <= 59)) {
                throw new IllegalArgumentException(Messages.getString("CIMDateTimeInterval.6") + seconds);
            }
        }

        if (minutes == -1) {
            if (!insignificant) {
                throw new IllegalArgumentException(Messages.getString("CIMDateTimeInterval.2"));
            }
        } else {
            insignificant = false;

            if (!(minutes >= 0 && minutes <= 59)) {
                throw new IllegalArgumentException(Messages.getString("CIMDateTimeInterval.7") + minutes);
            }
        }

        if (hours == -1) {
            if (!insignificant) {
                throw new IllegalArgumentException(Messages.getString("CIMDateTimeInterval.3"));
            }
        } else {
            insignificant = false;

            if (!(hours >= 0 && hours <= 23)) {
                throw new IllegalArgumentException(Messages.getString("CIMDateTimeInterval.8") + hours);
            }
        }

        if (days == -1) {
            if (!insignificant) {
                throw new IllegalArgumentException(Messages.getString("CIMDateTimeInterval.4"));
            }
        } else if (!(days >= 0 && days <= 99999999)) {
            throw new IllegalArgumentException(Messages.getString("CIMDateTimeInterval.9") + days);
        }

        // The fields are assigned only after every check has passed.
        mDays = days;
        mHours = hours;
        mMinutes = minutes;
        mSeconds = seconds;
        mMicroseconds = microseconds;

        // When built from a string, the stored text keeps its asterisk layout; for example, partly
        // starred microseconds stay starred in the text while mMicroseconds holds the padded
        // number.
        if (mIntervalString == null) {
            mIntervalString = getIntervalString(days, hours, minutes, seconds, microseconds);
        }
    }
}
