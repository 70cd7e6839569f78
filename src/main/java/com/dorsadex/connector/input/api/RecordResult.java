package com.dorsadex.connector.input.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Provides a Response to a checking record status request.
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class RecordResult extends BaseRequest {

    private RecordProcessingStatus status;
    private String statusDetails;
    private List<Map<String, Object>> data;
    private String format;

    /**
     * Creates an instance for Jackson deserialization
     */
    public RecordResult() {
        super(null);   // all fields will be initialized by Jackson
        // Only this constructor starts data as an empty list. The other constructor keeps whatever
        // is passed, including null.
        this.data = new ArrayList<>();
    }

    /**
     * Creates a new instance of record with status
     *
     * @param requestId     ID of the request
     * @param data          list of result objects processed
     * @param status        Status of processed record
     * @param statusDetails details of the status
     */
    public RecordResult(final String requestId,
                        final List<Map<String, Object>> data,
                        final RecordProcessingStatus status,
                        final String statusDetails) {
        super(requestId);
        this.data = data;
        this.status = status;
        this.statusDetails = statusDetails;
    }

    /**
     * A completed result carries data and no status details.
     */
    public static RecordResult createCompleted(final String requestId, final List<Map<String, Object>> data) {
        return new RecordResult(requestId, data, RecordProcessingStatus.COMPLETED, null);
    }

    public static RecordResult createInProgress(final String requestId, final String statusDetails) {
        // Every factory except createCompleted sets data to null, so readers must handle a null
        // list. No factory sets format.
        return new RecordResult(requestId, null, RecordProcessingStatus.IN_PROGRESS, statusDetails);
    }

    public static RecordResult createFailed(final String requestId, final String failReason) {
        return new RecordResult(requestId, null, RecordProcessingStatus.FAILED, failReason);
    }

    public static RecordResult createNotAuthorized(final String requestId, final String failReason) {
        return new RecordResult(requestId, null, RecordProcessingStatus.NOT_AUTHORIZED, failReason);
    }

    public static RecordResult createNotFound(final String requestId, final String failReason) {
        return new RecordResult(requestId, null, RecordProcessingStatus.NOT_FOUND, failReason);
    }

    /**
     * An invalid request has no usable ID, so the result carries a null request ID.
     */
    public static RecordResult createInvalidRequest(final String failReason) {
        return new RecordResult(null, null, RecordProcessingStatus.INVALID_REQUEST, failReason);
    }

    /**
     * @return request id of the record
     */
    @Override
    public String getRequestId() {
        return super.getRequestId();
    }

    /**
     * Overridden only to make the inherited package-private setter public.
     */
    @Override
    public void setRequestId(String requestId) {
        super.setRequestId(requestId);
    }

    /**
     * @return data object
     */
    public List<Map<String, Object>> getData() {
        return data;
    }

    /**
     * @param data the data object to set
     */
    public void setData(final List<Map<String, Object>> data) {
        this.data = data;
    }

    /**
     * @return status of processed record
     */
    public RecordProcessingStatus getStatus() {
        return status;
    }

    /**
     * @param status status of processed record to be set
     */
    public void setStatus(final RecordProcessingStatus status) {
        this.status = status;
    }

    /**
     * @return details of the status
     */
    public String getStatusDetails() {
        return statusDetails;
    }

    /**
     * @param statusDetails details of the status to be set
     */
    public void setStatusDetails(final String statusDetails) {
        this.statusDetails = statusDetails;
    }

    /**
     * @return the format
     */
    public String getFormat() {
        return format;
    }

    /**
     * @param format the format
     */
    public void setFormat(final String format) {
        this.format = format;
    }
}
