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
        assertEquals(System.getProperty("com.ws.wbem.jserver.logDirectory"), JServerTraceProperties.getLogFileDirectory());
        Path file = Paths.get(JServerTraceProperties.getLogFileDirectory(), "FailSafeLog.err");

        FailSafeLog.failSafe("lost %s", "x");
        String text = Files.readString(file);
        assertTrue(text.matches("(?s)\\d\\d/\\d+/\\d{4} \\d\\d:\\d\\d:\\d\\d\\.\\d{3}\\Rlost x\\R"), text);

        FailSafeLog.failSafe(new IllegalStateException("boom"));
        text = Files.readString(file);
        assertTrue(text.contains("java.lang.IllegalStateException: boom"), text);
        assertTrue(text.contains("at com.ws.logging.FailSafeLogTest"), text);
    }
}
