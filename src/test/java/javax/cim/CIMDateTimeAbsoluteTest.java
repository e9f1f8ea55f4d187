/*
 * Covers CIMDateTimeAbsolute, the yyyymmddhhmmss.mmmmmm timestamp followed by a signed offset in
 * minutes. The tests check parsing and validation, ordering by instant across offsets, building
 * from a Calendar, and the asterisk wildcard, where an asterisked field matches any value in
 * comparisons. One test changes the JVM default zone and restores it in a finally block, so later
 * tests are not affected.
 */
package javax.cim;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

class CIMDateTimeAbsoluteTest
{
    @Test
    void parsesValidatesAndOrdersByInstant()
    {
        CIMDateTimeAbsolute utc = new CIMDateTimeAbsolute("20050412164933.456789+000");
        // Surrounding quotes are accepted. +060 is an offset in minutes, so 17:49 at +060 is the
        // same instant as 16:49 at +000.
        CIMDateTimeAbsolute plusOneHour = new CIMDateTimeAbsolute("\"20050412174933.456789+060\"");

        // Both compareTo and equals go by instant, not by text.
        assertEquals(0, utc.compareTo(plusOneHour));
        assertEquals(utc, plusOneHour);
        // A value later by a single microsecond already compares as greater.
        assertEquals(1, utc.compareTo(new CIMDateTimeAbsolute("20050412164933.456788+000")));
        assertEquals(2005, utc.getYear());
        // April gives 4, so months count from 1, unlike Calendar.MONTH.
        assertEquals(4, utc.getMonth());
        assertEquals(456789, utc.getMicrosecond());
        assertEquals("20050412164933.456789+000", utc.toString());
        // Day 31 of April does not exist, and a 13-digit date part is one digit short, so both are
        // refused.
        assertThrows(IllegalArgumentException.class, () -> new CIMDateTimeAbsolute("20050431164933.456789+000"));
        assertThrows(IllegalArgumentException.class, () -> new CIMDateTimeAbsolute("2005041216493.456789+000"));
    }

    @Test
    void asteriskFieldsParseAndMatchAnyValue()
    {
        CIMDateTimeAbsolute exact = new CIMDateTimeAbsolute("20050412164933.123456+000");
        CIMDateTimeAbsolute noMicroseconds = new CIMDateTimeAbsolute("20050412164933.******+000");
        CIMDateTimeAbsolute noSeconds = new CIMDateTimeAbsolute("200504121649**.******+000");

        // A fully asterisked field reads back as -1.
        assertEquals(-1, noMicroseconds.getMicrosecond());
        // A wildcarded field matches any value, whichever side of the comparison it is on.
        assertEquals(0, noMicroseconds.compareTo(exact));
        assertEquals(0, noSeconds.compareTo(exact));
        assertEquals(0, exact.compareTo(noSeconds));
        // Fields before the wildcard still order: 16:49 comes before 16:50 whatever the seconds.
        assertEquals(-1, noSeconds.compareTo(new CIMDateTimeAbsolute("20050412165033.000000+000")));
        assertEquals(0, new CIMDateTimeAbsolute("20050412******.******+000").compareTo(exact));
        // With the day and everything after it unknown, only year and month compare, so a value in
        // the next month is later.
        CIMDateTimeAbsolute noDay = new CIMDateTimeAbsolute("200504********.******+000");
        assertEquals(0, noDay.compareTo(exact));
        assertEquals(-1, noDay.compareTo(new CIMDateTimeAbsolute("20050512164933.123456+000")));
        // 12**** still comes before a value one second later.
        assertEquals(-1, new CIMDateTimeAbsolute("20050412164933.12****+000")
                .compareTo(new CIMDateTimeAbsolute("20050412164934.000000+000")));
        // Once a field is asterisked every later field must be too, so microseconds after wildcard
        // seconds are refused.
        assertThrows(IllegalArgumentException.class, () -> new CIMDateTimeAbsolute("200504121649**.123456+000"));
    }

    @Test
    void calendarKeepsItsDaylightSavingOffset()
    {
        // Builds one instant in UTC and views it from New York in summer, when daylight saving
        // applies.
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(2005, Calendar.JUNE, 28, 23, 6, 40);
        Calendar newYork = Calendar.getInstance(TimeZone.getTimeZone("America/New_York"));
        newYork.setTimeInMillis(utc.getTimeInMillis());

        CIMDateTimeAbsolute local = new CIMDateTimeAbsolute(newYork);
        // The string takes the Calendar's full offset including daylight saving: 23:06:40 UTC
        // minus four hours is 19:06:40 at -240, not the zone's standard -300.
        assertEquals("20050628190640.000000-240", local.getDateTimeString());
        assertEquals(0, local.compareTo(new CIMDateTimeAbsolute("20050628230640.000000+000")));
        assertEquals(0, local.compareTo(new CIMDateTimeAbsolute(utc)));
    }

    /**
     * Shorthand for comparing two parsed values.
     */
    private static int compare(String a, String b)
    {
        return new CIMDateTimeAbsolute(a).compareTo(new CIMDateTimeAbsolute(b));
    }

    @Test
    void partlyAsteriskedMicrosecondsMatchTheDigitsTheyHide()
    {
        // 12**** stands for 120000 to 129999, so it matches 123456 either way but falls before
        // 130000; 123*** likewise falls before 124000.
        assertEquals(0, compare("20050412164933.12****+000", "20050412164933.123456+000"));
        assertEquals(0, compare("20050412164933.123456+000", "20050412164933.12****+000"));
        assertEquals(0, compare("20050412164933.123***+000", "20050412164933.123456+000"));
        assertEquals(-1, compare("20050412164933.123***+000", "20050412164933.124000+000"));
        assertEquals(-1, compare("20050412164933.12****+000", "20050412164933.130000+000"));
    }

    @Test
    void wallTimesInTheMachineZonesGapParseWithTheirSignedOffset()
    {
        TimeZone zone = TimeZone.getDefault();
        // The default zone is switched to New York and restored in finally, so a failed assertion
        // cannot leak it into other tests.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try
        {
            // 02:30 on the spring-forward night is not a New York wall time, yet the written +000
            // must be used, so it equals 21:30 the evening before at -300.
            assertEquals(0, compare("20050403023000.000000+000", "20050402213000.000000-300"));
            // The reverse case: 02:30 at -300 is 07:30 UTC.
            assertEquals(0, compare("20050403023000.000000-300", "20050403073000.000000+000"));
        }
        finally
        {
            TimeZone.setDefault(zone);
        }
        // getUTCOffset returns the written offset in signed minutes.
        assertEquals(-300, new CIMDateTimeAbsolute("20050412164933.000000-300").getUTCOffset());
        assertEquals(60, new CIMDateTimeAbsolute("20050412164933.000000+060").getUTCOffset());
    }
}
