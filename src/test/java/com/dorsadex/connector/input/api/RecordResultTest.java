/*
 * Checks the static factories of RecordResult and its Jackson form. The assertResult helper
 * compares status, request ID, data and status details at once, so each case states all four
 * values. The completed result is written out, checked for its status as the enum name, and read
 * back with an unknown property added.
 */
package com.dorsadex.connector.input.api;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class RecordResultTest {

    private final ObjectMapper mapper = new ObjectMapper();

    private static void assertResult(RecordResult result, RecordProcessingStatus status, String requestId,
                                     List<Map<String, Object>> data, String details) {
        assertEquals(status, result.getStatus());
        assertEquals(requestId, result.getRequestId());
        assertEquals(data, result.getData());
        assertEquals(details, result.getStatusDetails());
    }

    @Test
    void completedResultGoesToJsonAndBack() throws Exception {
        List<Map<String, Object>> data = List.of(Map.of("k", "v"));
        RecordResult result = RecordResult.createCompleted("req-1", data);
        assertResult(result, RecordProcessingStatus.COMPLETED, "req-1", data, null);

        String json = mapper.writeValueAsString(result);
        assertTrue(json.contains("\"status\":\"COMPLETED\""), json);
        RecordResult read = mapper.readValue(json.replaceFirst("\\{", "{\"unknown\":1,"), RecordResult.class);
        assertResult(read, RecordProcessingStatus.COMPLETED, "req-1", data, null);

        // A result built with the no-argument constructor reports an empty list rather than null
        // for its data.
        assertEquals(List.of(), new RecordResult().getData());
    }

    @Test
    void eachFactoryGivesItsOwnStatus() {
        // Apart from createCompleted, these factories leave data null and put their message into
        // the status details. createInvalidRequest takes no request ID, so that field stays null.
        assertResult(RecordResult.createInProgress("r", "busy"), RecordProcessingStatus.IN_PROGRESS, "r", null, "busy");
        assertResult(RecordResult.createFailed("r", "boom"), RecordProcessingStatus.FAILED, "r", null, "boom");
        assertResult(RecordResult.createNotAuthorized("r", "who"), RecordProcessingStatus.NOT_AUTHORIZED, "r", null, "who");
        assertResult(RecordResult.createNotFound("r", "gone"), RecordProcessingStatus.NOT_FOUND, "r", null, "gone");
        assertResult(RecordResult.createInvalidRequest("bad"), RecordProcessingStatus.INVALID_REQUEST, null, null, "bad");
    }
}
