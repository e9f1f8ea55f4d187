package com.ws.logging;

import java.io.IOException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * FileHandler that queues records in publish and writes them on its own daemon thread, so callers
 * do not wait on file output.
 */
public class ThreadedFileHandler extends FileHandler implements Runnable
{
  private static final AtomicInteger          count   = new AtomicInteger();
  private final BlockingQueue<LogRecord> logQ;
  /**
   * Set by close to stop this instance's writer loop. It is never cleared.
   */
  private boolean                        shutDown = false;
  private volatile Thread                theThread = null;
  
  public ThreadedFileHandler() throws IOException, SecurityException
  {
    super();
    logQ = new LinkedBlockingQueue<>();
  }

  public ThreadedFileHandler(String pattern) throws IOException,
      SecurityException
  {
    super(pattern);
    logQ = new LinkedBlockingQueue<>();
  }

  public ThreadedFileHandler(String pattern, boolean append)
      throws IOException, SecurityException
  {
    super(pattern, append);
    logQ = new LinkedBlockingQueue<>();
  }

  public ThreadedFileHandler(String pattern, int limit, int count)
      throws IOException, SecurityException
  {
    super(pattern, limit, count);
    logQ = new LinkedBlockingQueue<>();
  }

  public ThreadedFileHandler(String pattern, int limit, int count,
      boolean append) throws IOException, SecurityException
  {
    super(pattern, limit, count, append);
    logQ = new LinkedBlockingQueue<>();
  }

  @Override
  public synchronized void close() throws SecurityException
  {
    // The interrupt wakes the thread from poll so it sees the flag, writes the records still
    // queued and ends. wait releases the lock, which the thread needs to write.
    shutDown = true;
    if (null != theThread)
      theThread.interrupt();
    try
    {
      while ((null != theThread) && (Thread.currentThread() != theThread))
        wait();
    } catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
    }
    super.close();
  }

  @Override
  public synchronized void publish(LogRecord record)
  {
    // The writer thread starts on the first record, not in the constructor.
    if (null == theThread)
      startThreadedLogger();
    // A record with parameters but no message gets a pattern that shows the first parameter. A
    // null record becomes one at this handler's level.
    if ((null != record) && (null == record.getMessage()))
      if ((null != record.getParameters())
          && (record.getParameters().length > 0))
        record.setMessage("NO MESSAGE SET: param 1: {0}"); //$NON-NLS-1$
      else
        record.setMessage("NO MESSAGE SET"); //$NON-NLS-1$
    else if (null == record)
      record = new LogRecord(getLevel(), "NO RECORD SENT"); //$NON-NLS-1$
    logQ.offer(record);
  }

  @Override
  public void run()
  {
    LogRecord record = null;
    try
    {

      while (!isShuttingDown())
      {
        try
        {
          // The timeout only bounds how long the loop goes without checking the shutdown flag
          // again.
          if ((record = logQ.poll(5, TimeUnit.MINUTES)) != null)
          {
            try
            {
              super.publish(record);
            } catch (Throwable t)
            {
              FailSafeLog.failSafe(t);
            }
          }
        } catch (InterruptedException e)
        {
          // nothing to do, just loop around .
        }
      }
      // Closing: what was published before close is still written, in order.
      while ((record = logQ.poll()) != null)
        super.publish(record);
    } finally
    {
      // Cleared under the lock so the next publish starts a fresh thread; close waits for this.
      synchronized (this)
      {
        theThread = null;
        notifyAll();
      }
      // When the loop ends other than by close, a SEVERE record is written directly through
      // FileHandler.
      if (!isShuttingDown())
      {
        LogRecord tRecord = new LogRecord(Level.SEVERE,
            "Logging thread terminating"); //$NON-NLS-1$
        super.publish(tRecord);
      }
    }
  }

  private synchronized boolean isShuttingDown()
  {
    return shutDown;
  }

  private void startThreadedLogger()
  {

    Thread t = theThread;
    if (null == t)
    {
      synchronized (this)
      {
        t = theThread;
        if (null == t)
        {
          t = new Thread(this);
          t.setName("Threaded Logger - " + count.getAndIncrement()); //$NON-NLS-1$
          // A daemon thread never keeps the JVM alive. Names run "Threaded Logger - 0", "Threaded
          // Logger - 1", and so on.
          t.setDaemon(true);
          t.start();
          theThread = t;
        }
      }
    }
  }
}
