/*
 * Records request and response strings into one static session shared by every caller.
 * startRecording installs a fresh session, trace appends requests and pairs responses with them,
 * and stopRecording hands back the list and clears the session. While no session is installed,
 * trace drops its input.
 */
package com.ws.logging;

import java.util.ArrayList;

public class TraceDocument
{
  class XMLRecordingSession
  {
    private final ArrayList<RequestAndResponse> recording = new ArrayList<>();

    /**
     * Each request is stored with the response recorded after it; until then its response is null.
     */
    void recordRequest(String request)
    {
      if (null != request)
      {
        recording.add(new RequestAndResponse(request, null));
      }
    }

    /**
     * A response goes with the last request, unless that one has a response already.
     */
    void recordResponse(String response)
    {
      int last = recording.size() - 1;
      if ((null != response) && (last >= 0) && (null == recording.get(last).getResponse()))
      {
        recording.set(last, new RequestAndResponse(recording.get(last).getRequest(), response));
      }
    }

    public ArrayList<RequestAndResponse> getRecordingSession()
    {
      return recording;
    }
  }
  
  /**
   * The request flag chooses the side: true adds a new pair, and false fills in the last pair's
   * response.
   */
  public static void trace(String trace, boolean request)
  {
    if (null != mRecordingSession)
    {
      if (request)
        mRecordingSession.recordRequest(trace);
      else
        mRecordingSession.recordResponse(trace);
    }
  }
  
  public void startRecording()
  {
    setRecordingSession(new XMLRecordingSession());
  }
  
  /**
   * Without a session an empty list is returned, so callers need not check for null.
   */
  public ArrayList<RequestAndResponse> stopRecording()
  {
    if (mRecordingSession != null)
    {
      ArrayList<RequestAndResponse> retVal =  mRecordingSession.getRecordingSession();
      mRecordingSession = null;
      return retVal;
    }
    else
      return new ArrayList<>();
  }
  
  private static void setRecordingSession(XMLRecordingSession session)
  {
    mRecordingSession = session;
  }
  private static XMLRecordingSession mRecordingSession;
}
