/*
 * Checks that TraceDocument keeps request and response strings passed to the static trace method
 * only between startRecording and stopRecording, pairing each request with the response that
 * follows it.
 */
package com.ws.logging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class TraceDocumentTest
{
    @Test
    void recordsEachRequestWithTheResponseThatFollows()
    {
        TraceDocument document = new TraceDocument();
        // Stopping without a start gives an empty list, not null.
        assertTrue(document.stopRecording().isEmpty());

        // Traces made before the start and after the stop are dropped, as the size of two below
        // shows.
        TraceDocument.trace("<ignored/>", true);
        document.startRecording();
        TraceDocument.trace("<request1/>", true);
        TraceDocument.trace("<response1/>", false);
        TraceDocument.trace("<request2/>", true);
        List<RequestAndResponse> recording = document.stopRecording();
        TraceDocument.trace("<request3/>", true);

        assertEquals(2, recording.size());
        assertEquals("<request1/>", recording.get(0).getRequest());
        assertEquals("<response1/>", recording.get(0).getResponse());
        assertEquals("<request2/>", recording.get(1).getRequest());
        // A request with no response before the stop is kept with a null response.
        assertNull(recording.get(1).getResponse());
        // A second stop returns empty, so the earlier recording is not handed out again.
        assertTrue(document.stopRecording().isEmpty());
    }
}
