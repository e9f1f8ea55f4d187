package com.ws.logging;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * Formats a record as one line: time, level and message, with the stack trace of its throwable
 * under it.
 */
public class ConsoleLogFormatter extends Formatter
{
  @Override
  public String format(LogRecord record)
  {
    StringWriter sw = new StringWriter();
    try (PrintWriter pw = new PrintWriter(sw))
    {
      pw.format("%1$tm/%1$te/%1$tY %1$tH:%1$tM:%1$tS.%1$tL %2$s %3$s%n", //$NON-NLS-1$
          record.getMillis(), record.getLevel(), formatMessage(record));
      if (null != record.getThrown())
      {
        record.getThrown().printStackTrace(pw);
      }
    }
    return sw.toString();
  }
}
