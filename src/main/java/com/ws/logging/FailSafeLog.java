package com.ws.logging;

import com.ws.wbem.jserver.JServerTraceProperties;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.Calendar;

/**
 * Last-resort log that writes straight to <log directory>/FailSafeLog.err and never throws.
 */
public final class FailSafeLog
{

  static String   fileName;
  static final String newLine = System.getProperty("line.separator","\r\n");//$NON-NLS-1$

  static
  {
    StringBuilder file = new StringBuilder(JServerTraceProperties.getLogFileDirectory());
    file.append(System.getProperty("file.separator"));//$NON-NLS-1$
    file.append(FailSafeLog.class.getSimpleName());
    file.append(".err");//$NON-NLS-1$
    fileName = file.toString();
  }

  public static void failSafe(String message, Object... args)
  {
    failSafe(message, null, args);
  }

  /**
   * message is a format pattern filled from args, so a literal percent sign must be written as %%.
   * The method is synchronized so two callers do not write the file at once. Any
   * failure, including a bad pattern, is swallowed.
   */
  public synchronized static void failSafe(
      String message,
      Throwable t,
      Object... args)
  {
    try
    {
      try (FileOutputStream fos = getFileStream())
      {
        try (PrintStream ps = new PrintStream(fos))
        {
          printTimeStamp(ps);
          // When there is neither a message nor a throwable, a stack trace is written to show
          // where the empty call came from.
          if ((null ==  message) && (null == t))
          {
            Exception e = new Exception("failSafe(Throwable) called with no data!");//$NON-NLS-1$
            e.printStackTrace(ps);
            return;            
          }

          if (null != message)
          {
            ps.format(message, args);
            ps.print(newLine);
          }
          if (null != t)
          {
            t.printStackTrace(ps);
          }
        }
      }
    } catch (Throwable ignored)
    {
      // nothing to do but swallow the exception.
      return;
    }
  }

  public static void failSafe(Throwable e)
  {
    failSafe(null, e, new Object[0]);
  }

  private final static FileOutputStream getFileStream()
      throws FileNotFoundException
  {
    // The file is opened to append, so it keeps every entry in order.
    return new FileOutputStream(fileName, true);
  }

  private static void printTimeStamp(PrintStream ps)
  {
    if (null == ps)
      throw new NullPointerException("PrintStream can not be null");

    Calendar rightNow = Calendar.getInstance();
    // Month/day/year hour:minute:second.millis, with no leading zero on the day.
    ps.format("%1$tm/%1$te/%1$tY %1$tH:%1$tM:%1$tS.%1$tL" , rightNow);
    ps.print(newLine);
  }

  private FailSafeLog()
  {
    // no thing needed.
  }
}
