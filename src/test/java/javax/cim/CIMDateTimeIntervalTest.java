/*
 * Checks CIMDateTimeInterval, the ddddddddhhmmss.mmmmmm:000 duration, built from fields, from a
 * string or from milliseconds. The tests cover its validation, its ordering and the asterisks
 * shown for unset fields.
 */
package javax.cim;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class CIMDateTimeIntervalTest
{
    @Test
    void buildsAndParsesIntervals()
    {
        // Fields are days, hours, minutes, seconds and microseconds, so 1999 µs prints as 001999.
        CIMDateTimeInterval fields = new CIMDateTimeInterval(1, 1, 1, 1, 1999);
        CIMDateTimeInterval parsed = new CIMDateTimeInterval("00000001010101.001999:000");

        assertEquals(fields, parsed);
        assertEquals("00000001010101.001999:000", fields.toString());
        // 86400000 + 3600000 + 60000 + 1000 + 1 = 90061001 ms; the 999 leftover microseconds are
        // truncated.
        assertEquals(90061001L, parsed.getTotalMilliseconds());
        // Building from 90061001 ms gives 1000 µs, not 1999, so the millisecond form loses
        // sub-millisecond detail.
        assertEquals(new CIMDateTimeInterval(1, 1, 1, 1, 1000), new CIMDateTimeInterval(90061001L));
        assertEquals(-1, fields.compareTo(new CIMDateTimeInterval(1, 1, 1, 2, 0)));
        // 24 hours is out of range. Minutes of -1 followed by seconds of 0 are refused too, while
        // trailing -1 fields, as in the next test, are accepted.
        assertThrows(IllegalArgumentException.class, () -> new CIMDateTimeInterval(0, 24, 0, 0, 0));
        assertThrows(IllegalArgumentException.class, () -> new CIMDateTimeInterval(0, 0, -1, 0, -1));
    }

    @Test
    void insignificantFieldsShowAsAsterisks()
    {
        // -1 marks seconds and microseconds as unset; they print as asterisks, and the string
        // parses back to an equal value.
        CIMDateTimeInterval fields = new CIMDateTimeInterval(1, 2, 3, -1, -1);

        assertEquals("000000010203**.******:000", fields.getDateTimeString());
        assertEquals(fields, new CIMDateTimeInterval(fields.getDateTimeString()));
        // Asterisked fields match anything, so any seconds and microseconds compare equal.
        assertEquals(0, fields.compareTo(new CIMDateTimeInterval(1, 2, 3, 4, 5)));
    }

    @Test
    void longIntervalsKeepTheirMilliseconds()
    {
        // 99999999 days plus 23:59:59.999999 is 8639999999999999 ms, far beyond int range, so the
        // total is a long.
        assertEquals(8639999999999999L, new CIMDateTimeInterval(99999999, 23, 59, 59, 999999).getTotalMilliseconds());
        // 2000000 days plus 1 h 2 min 3 s 4 ms must print those fields and give back the same
        // milliseconds.
        long milliseconds = 2000000L * 86400000L + 3723004L;
        CIMDateTimeInterval interval = new CIMDateTimeInterval(milliseconds);
        assertEquals("02000000010203.004000:000", interval.getDateTimeString());
        assertEquals(milliseconds, interval.getTotalMilliseconds());
    }
}
