package com.ws.logging;

/**
 * A recorded request with the response that followed it.
 */
public class RequestAndResponse
{
  private final String mRequest;
  private final String mResponse;

  public RequestAndResponse(String request, String response)
  {
    mRequest = request;
    mResponse = response;
  }

  public String getRequest()
  {
    return mRequest;
  }

  /**
   * @return the response, or null when none followed the request.
   */
  public String getResponse()
  {
    return mResponse;
  }
}
