/*
 * Checks that FailSafeLog.failSafe appends entries to FailSafeLog.err in the directory
 * JServerTraceProperties reports. Each entry follows a timestamp line, and the test covers both
 * formatted messages and a thrown exception with its stack trace.
 */
package com.ws.logging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

import com.ws.wbem.jserver.JServerTraceProperties;

class FailSafeLogTest
{
    @Test
    void writesATimeStampedEntryInTheLogDirectory() throws Exception
    {
        // The directory comes from the com.ws.wbem.jserver.logDirectory system property, so the
        // test build has to set that property.
        assertEquals(System.getProperty("com.ws.wbem.jserver.logDirectory"), JServerTraceProperties.getLogFileDirectory());
        Path file = Paths.get(JServerTraceProperties.getLogFileDirectory(), "FailSafeLog.err");

        // Deleting the file first leaves it holding only the three entries written below, so the
        // pattern can match from the file's start.
        Files.deleteIfExists(file);

        FailSafeLog.failSafe("first entry %d", 1);
        FailSafeLog.failSafe("second entry %d", 2);
        FailSafeLog.failSafe(new IllegalStateException("boom"));
        String text = Files.readString(file);
        // Timestamp shape: two digits, one or more digits and four digits separated by slashes,
        // then hh:mm:ss.mmm and a line break.
        String stamp = "\\d\\d/\\d+/\\d{4} \\d\\d:\\d\\d:\\d\\d\\.\\d{3}\\R";
        assertTrue(text.matches("(?s)" + stamp + "first entry 1\\R" + stamp + "second entry 2\\R" + stamp
                + "java.lang.IllegalStateException: boom\\R.*"), text);
        assertTrue(text.contains("at com.ws.logging.FailSafeLogTest"), text);
    }
}
