/*
 * Checks that a record published to ThreadedFileHandler reaches its file without waiting for
 * close. It also checks that closing one handler leaves a second one writing, and that close
 * writes every record still queued, in publish order.
 */
package com.ws.logging;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ThreadedFileHandlerTest
{
    @Test
    void writesOnItsOwnThreadUntilItselfIsClosed(@TempDir Path dir) throws Exception
    {
        ThreadedFileHandler first = new ThreadedFileHandler(dir.resolve("first.log").toString());
        ThreadedFileHandler second = new ThreadedFileHandler(dir.resolve("second.log").toString());

        // Publishing can return before the write is done, so appears polls the file rather than
        // reading it once.
        first.publish(new LogRecord(Level.INFO, "first record"));
        assertTrue(appears(dir.resolve("first.log"), "first record"));
        // first is closed before second publishes, so second's record showing up proves one
        // handler's close does not stop another.
        first.close();

        second.publish(new LogRecord(Level.INFO, "second record"));
        assertTrue(appears(dir.resolve("second.log"), "second record"));
        second.close();
    }

    @Test
    void closeWritesTheRecordsStillQueued(@TempDir Path dir) throws Exception
    {
        ThreadedFileHandler handler = new ThreadedFileHandler(dir.resolve("queued.log").toString());
        for (int i = 1; i <= 3; i++)
            handler.publish(new LogRecord(Level.INFO, "queued record " + i));
        handler.close();

        String text = Files.readString(dir.resolve("queued.log"));
        int one = text.indexOf("queued record 1");
        // The indexes must rise from record 1 to 3; a missing record gives -1, which fails either
        // the one >= 0 guard or one of the orderings.
        assertTrue(one >= 0 && one < text.indexOf("queued record 2")
                && text.indexOf("queued record 2") < text.indexOf("queued record 3"), text);
    }

    private static boolean appears(Path file, String text) throws Exception
    {
        // Tries up to 100 times at 50 ms apart, about five seconds in all, before returning false.
        for (int i = 0; i < 100; i++)
        {
            if (Files.readString(file).contains(text))
                return true;
            Thread.sleep(50);
        }
        return false;
    }
}
