/*
 * Starts CIMClientTrace with System.err captured, logs an INFO and a FINE record, and checks that
 * the trace file holds both while the console holds only the INFO record, as one line of date,
 * time, level and message.
 */
package com.ws.logging;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CIMClientTraceTest
{
    @Test
    void writesTheConsoleAndTheFileEachAtItsLevel(@TempDir Path dir) throws Exception
    {
        // System.err is swapped only around the two starts and restored in finally, so later
        // output reaches the real stream.
        PrintStream err = System.err;
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        System.setErr(new PrintStream(console, true));
        try
        {
            // A start that can't open its file adds no handler, so the retry shows each record once.
            CIMClientTrace.initTrace("100000", "1", dir.resolve("missing").toString(), null, "INFO", "INFO");
            CIMClientTrace.initTrace("1000000", "2", dir.toString(), null, "INFO", "FINE");
        }
        finally
        {
            System.setErr(err);
        }
        Logger logger = Logger.getLogger(CIMClientTrace.CIMCLIENT_LOGGER_NAME);
        logger.log(Level.INFO, "info {0}", "record");
        logger.fine("fine record");
        CIMClientTrace.close();

        String file = Files.readString(dir.resolve("WBEMClientTrace0.txt"));
        assertTrue(file.contains("info record"), file);
        assertTrue(file.contains("fine record"), file);
        String text = console.toString();
        // The whole text must match one line ending in a single line break, so the INFO record was
        // printed exactly once.
        assertTrue(text.matches("(?s)\\d\\d/\\d+/\\d{4} [\\d:.]+ INFO info record\\R"), text);
        assertFalse(text.contains("fine record"), text);
    }
}
