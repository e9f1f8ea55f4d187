/*
 * Sets up the shared client logger once per process, with an optional rotating file handler and an
 * optional console handler, and lets callers flush and close that file handler. initTrace parses
 * the level and size arguments and falls back to defaults. It records success in a static flag, so
 * later calls do nothing.
 */
package com.ws.logging;

import java.io.File;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CIMClientTrace
{

  public static void close()
  {
    if (mLogFileHandle != null) {
      mLogFileHandle.flush();
      mLogFileHandle.close();
    }
  }

  public static void initTrace(
      String pLimit,
      String pNumFiles,
      String pDir,
      String pLogName,
      String consoleLogging,
      String fileLogging)
  {
    if (mInitialized)
      return;
    synchronized (CIMClientTrace.class)
    {
      if (mInitialized)
        return;
      // Level.parse throws on a null or unknown name before any state changes, so the flag stays
      // unset.
      Level levelConsole = Level.parse(consoleLogging);
      Level levelFile = Level.parse(fileLogging);
      int limit;
      try
      {
        limit = Integer.parseInt(pLimit);
      } catch (NumberFormatException e)
      {
        // A non-numeric limit falls back to 5 * 1024 * 1024 = 5242880 bytes per file.
        limit = 5 * 1024 * 1024;
      }
      int numFiles;
      try
      {
        numFiles = Integer.parseInt(pNumFiles);
      } catch (NumberFormatException e)
      {
        numFiles = 3;
      }

      String logName = pLogName;

      // In the default pattern, %g is FileHandler's generation number, so with 3 files the logs
      // rotate across names ending 0, 1 and 2.
      if ((null == logName) || (logName.trim().length() == 0))
        logName = CIMCLIENTLOG;

      mLog = Logger.getLogger(CIMCLIENT_LOGGER_NAME);
      mLog.setUseParentHandlers(false);
      mLog.setLevel(Level.ALL);
      // With both outputs off, the logger's own level becomes OFF, and any file handler from an
      // earlier setup is flushed and closed.
      if ((levelConsole == Level.OFF) && (levelFile == Level.OFF))
      {
        mLog.setLevel(levelConsole);
        close();
      } else
      {
        if (Level.OFF != levelFile)
        {
          try
          {
            if (pDir != null)
              logName = pDir + File.separator + logName;
            mLogFileHandle = new FileHandler(logName, limit, numFiles);
          } catch (Exception e)
          {
            // mInitialized is left unset, and no handler is added yet, so a later call runs
            // setup again.
            return;
          }
          mLogFileHandle.setLevel(levelFile);
          mLog.addHandler(mLogFileHandle);
        }
        if (Level.OFF != levelConsole)
        {
          ConsoleHandler consoleHandler = new ConsoleHandler();
          consoleHandler.setFormatter(new ConsoleLogFormatter());
          consoleHandler.setLevel(levelConsole);
          mLog.addHandler(consoleHandler);
        }
      }
      mInitialized = true;
    }
  }

  private static final String CIMCLIENTLOG = "WBEMClientTrace%g.txt";
  public final static String  CIMCLIENT_LOGGER_NAME
                                                   = "com.ws.wbem.client";  //$NON-NLS-1$

  private static Logger       mLog;
  private static FileHandler  mLogFileHandle;
  private static Boolean      mInitialized         = Boolean.FALSE;
}
