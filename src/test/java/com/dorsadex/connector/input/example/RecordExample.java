package com.dorsadex.connector.input.example;

import com.dorsadex.connector.input.api.CheckRecordStatusRequest;
import com.dorsadex.connector.input.api.InputRecord;
import com.dorsadex.connector.input.api.RecordResult;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Example caller: builds an input record from the arguments, exchanges it as JSON, then shows the
 * status request and a completed result for it.
 * Arguments: signal ID, request ID, record group ID, then key=value data pairs.
 */
public class RecordExample {

    public static void main(String[] args) throws Exception {
        if (args.length < 3) {
            System.err.println("usage: SIGNAL_ID REQUEST_ID RECORD_GROUP_ID [key=value ...]");
            System.exit(2);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        for (int i = 3; i < args.length; i++) {
            String[] pair = args[i].split("=", 2);
            data.put(pair[0], pair.length > 1 ? pair[1] : "");
        }
        InputRecord record = new InputRecord(args[0], args[1], false, data);
        try {
            record.setRecordGroupId(args[2]);
        } catch (IllegalArgumentException e) {
            System.err.println(e.getMessage());
            System.exit(1);
        }

        ObjectMapper mapper = new ObjectMapper();
        String json = mapper.writeValueAsString(record);
        System.out.println("record: " + json);
        System.out.println("read back equals original: " + mapper.readValue(json, InputRecord.class).equals(record));
        System.out.println("status request: " + mapper.writeValueAsString(new CheckRecordStatusRequest(args[1])));
        System.out.println("result: " + mapper.writeValueAsString(RecordResult.createCompleted(args[1], List.of(data))));
    }
}
