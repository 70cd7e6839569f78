/*
 * Checks that CheckRecordStatusRequest turns into JSON through Jackson, with its shorter
 * constructors filling in default values, and that reading JSON ignores a property the type does
 * not declare.
 */
package com.dorsadex.connector.input.api;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CheckRecordStatusRequestTest {

    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void statusRequestAsJson() throws Exception {
        // The one-argument constructor fills in username "system" and tenant "DorsadexRealm".
        // Because the whole string is compared, the fields must come out in the order requestId,
        // username, tenant.
        assertEquals("{\"requestId\":\"req-1\",\"username\":\"system\",\"tenant\":\"DorsadexRealm\"}",
                mapper.writeValueAsString(new CheckRecordStatusRequest("req-1")));
        assertEquals("{\"requestId\":\"req-1\",\"username\":\"alice\",\"tenant\":\"DorsadexRealm\"}",
                mapper.writeValueAsString(new CheckRecordStatusRequest("req-1", "alice")));
        assertEquals("{\"requestId\":\"req-1\",\"username\":\"alice\",\"tenant\":\"acme\"}",
                mapper.writeValueAsString(new CheckRecordStatusRequest("req-1", "alice", "acme")));

        // The extra "unknown" property must not make readValue fail.
        CheckRecordStatusRequest read = mapper.readValue(
                "{\"requestId\":\"req-2\",\"username\":\"bob\",\"tenant\":\"acme\",\"unknown\":true}",
                CheckRecordStatusRequest.class);
        assertEquals("req-2", read.getRequestId());
        assertEquals("bob", read.getUsername());
        assertEquals("acme", read.getTenant());
    }
}
