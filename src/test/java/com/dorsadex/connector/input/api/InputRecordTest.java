/*
 * Exercises InputRecord as Jackson sees it and as equals and hashCode see it. Each test gets a
 * freshly built, fully populated record from fullRecord, so changes made in one test never carry
 * into another. The tests cover the constructor defaults, a JSON round trip that tolerates unknown
 * properties, the rules for the record group ID, and the effect of each of nine fields on
 * equality.
 */
package com.dorsadex.connector.input.api;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import static org.junit.jupiter.api.Assertions.*;

class InputRecordTest {

    private final ObjectMapper mapper = new ObjectMapper();

    private static InputRecord fullRecord() {
        // The data map is a mutable HashMap because one change in equalityFollowsAllFields edits
        // it in place through getData.
        InputRecord record = new InputRecord("signal", "req-1", true, new HashMap<>(Map.of("k", "v")), "alice", "acme");
        record.setWithRetry(true);
        record.setFormat("csv");
        record.setRecordGroupId("group-1");
        return record;
    }

    @Test
    void recordGoesToJsonAndBack() throws Exception {
        InputRecord defaults = new InputRecord("signal", "req-1", false, Map.of());
        assertEquals("system", defaults.getUsername());
        assertEquals("DorsadexRealm", defaults.getTenant());

        InputRecord record = fullRecord();
        assertEquals("alice", record.getUsername());
        assertEquals("acme", record.getTenant());
        String json = mapper.writeValueAsString(record);
        for (String field : List.of("signalId", "requestId", "synchronous", "withRetry", "format",
                "recordGroupId", "data", "username", "tenant")) {
            assertTrue(json.contains("\"" + field + "\""), field);
        }
        // Equality after reading back shows that every field, the data map included, survives the
        // trip.
        assertEquals(record, mapper.readValue(json, InputRecord.class));

        // Inserting an unknown property right after the opening brace must still read back to an
        // equal record.
        String withUnknown = json.replaceFirst("\\{", "{\"unknown\":1,");
        assertEquals(record, mapper.readValue(withUnknown, InputRecord.class));
    }

    @Test
    void recordGroupIdRule() {
        InputRecord record = fullRecord();
        // Empty, blank and 51-character IDs are all rejected, and each rejection leaves the
        // earlier value group-1 in place. Fifty characters is the longest value accepted, and null
        // clears the field.
        for (String bad : new String[] {"", "   ", "x".repeat(51)}) {
            assertThrows(IllegalArgumentException.class, () -> record.setRecordGroupId(bad), "'" + bad + "'");
            assertEquals("group-1", record.getRecordGroupId());
        }
        record.setRecordGroupId("x".repeat(50));
        assertEquals("x".repeat(50), record.getRecordGroupId());
        record.setRecordGroupId(null);
        assertNull(record.getRecordGroupId());
    }

    @Test
    void equalityFollowsAllFields() {
        assertEquals(fullRecord(), fullRecord());
        assertEquals(fullRecord().hashCode(), fullRecord().hashCode());
        List<Consumer<InputRecord>> changes = List.of(
                r -> r.setSignalId("other"),
                r -> r.setRequestId("other"),
                r -> r.setSynchronous(false),
                r -> r.setWithRetry(false),
                r -> r.setFormat("json"),
                r -> r.setRecordGroupId("other"),
                r -> r.getData().put("k", "changed"),
                r -> r.setUsername("bob"),
                r -> r.setTenant("other"));
        for (Consumer<InputRecord> change : changes) {
            InputRecord changed = fullRecord();
            change.accept(changed);
            // Each consumer changes exactly one field of a fresh record, so a failure here names a
            // field that equals or hashCode does not take into account.
            assertNotEquals(fullRecord(), changed);
            assertNotEquals(fullRecord().hashCode(), changed.hashCode());
        }
    }
}
