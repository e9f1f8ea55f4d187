package com.ws.wbem.jserver;

/**
 * The trace settings of the server.
 */
public class JServerTraceProperties
{
  private static final String LOG_DIRECTORY = "com.ws.wbem.jserver.logDirectory"; //$NON-NLS-1$

  /**
   * @return the directory that the system property com.ws.wbem.jserver.logDirectory names, else
   *         the JVM's temporary directory.
   */
  public static String getLogFileDirectory()
  {
    return System.getProperty(LOG_DIRECTORY, System.getProperty("java.io.tmpdir")); //$NON-NLS-1$
  }

  private JServerTraceProperties()
  {
  }
}
