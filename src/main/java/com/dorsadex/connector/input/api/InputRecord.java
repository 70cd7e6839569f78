package com.dorsadex.connector.input.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Map;
import java.util.Objects;

/**
 * Provides an input record to be written to a queue.
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class InputRecord extends BaseRequest {
    /**
     * A null recordGroupId is accepted as is.
     * Otherwise, it must not be blank and must not exceed this length
     **/
    private static final int MAX_LENGTH_RECORD_GROUP_ID = 50;

    public static final String DEFAULT_USERNAME = "system";
    public static final String DEFAULT_TENANT = "DorsadexRealm";

    private String signalId;
    private String username;
    private String tenant;
    private boolean synchronous;
    /**
     * Defaults to false for every constructor, because none of them takes this flag.
     */
    private boolean withRetry = false;
    private String format;
    private String recordGroupId;
    private Map<String, Object> data;

    /**
     * Creates an instance for Jackson deserialization
     */
    public InputRecord() {
        // Username and tenant stay null here unless the JSON supplies them. The constructors below
        // set defaults instead.
        super(null);   // all fields will be initialized by Jackson
    }

    /**
     * Creates a new instance of record to be written to input queue with default username and default tenant
     *
     * @param signalId      internal name of signal to be used to process the record
     * @param requestId     request id for the record
     * @param synchronous   flag indicating whether the record is asynchronous or synchronous
     * @param data          actual data for the record as map object to be passed to the signal
     */
    public InputRecord(final String signalId,
                       final String requestId,
                       final boolean synchronous,
                       final Map<String, Object> data) {
        super(requestId);
        this.signalId = signalId;
        this.synchronous = synchronous;
        // The caller's map is kept by reference, so later changes to it show up here and in equals
        // and hashCode.
        this.data = data;
        this.username = DEFAULT_USERNAME;
        this.tenant = DEFAULT_TENANT;
    }

    /**
     * Creates a new instance of record to be written to input queue with specified username and tenant
     *
     * @param signalId      internal name of signal to be used to process the record
     * @param requestId     request id for the record
     * @param synchronous   flag indicating whether the record is asynchronous or synchronous
     * @param data          actual data for the record as map object to be passed to the signal
     * @param username      the username
     * @param tenant        the tenant
     */
    public InputRecord(final String signalId,
                       final String requestId,
                       final boolean synchronous,
                       final Map<String, Object> data,
                       final String username,
                       final String tenant) {
        super(requestId);
        this.signalId = signalId;
        this.synchronous = synchronous;
        this.data = data;
        this.username = username;
        this.tenant = tenant;
    }

    /**
     * @return internal name of signal to be used to process the record
     */
    public String getSignalId() {
        return signalId;
    }

    /**
     * @param signalId set internal name of signal to be used to process the record
     */
    public void setSignalId(String signalId) {
        this.signalId = signalId;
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
     * @return flag indicating whether the record is asynchronous or synchronous
     */
    public boolean isSynchronous() {
        return synchronous;
    }

    /**
     * @param value flag indicating whether the record is asynchronous or synchronous
     */
    public void setSynchronous(boolean value) {
        this.synchronous = value;
    }

    /**
     * @return data object
     */
    public Map<String, Object> getData() {
        return data;
    }

    /**
     * @param data data object to set
     */
    public void setData(Map<String, Object> data) {
        this.data = data;
    }

    /**
     * @return the username
     */
    public String getUsername() {
        return username;
    }

    /**
     * @param username the username
     */
    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * @return the tenant
     */
    public String getTenant() {
        return tenant;
    }

    /**
     * @param tenant the tenant
     */
    public void setTenant(String tenant) {
        this.tenant = tenant;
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
    public void setFormat(String format) {
        this.format = format;
    }

    /**
     * @return true if the record should be retried if processing fails
     */
    public boolean isWithRetry() {
        return withRetry;
    }

    /**
     * Sets whether the record should be retried if processing fails
     * @param withRetry true to retry the record if processing fails
     */
    public void setWithRetry(boolean withRetry) {
        this.withRetry = withRetry;
    }

    /**
     * @return the record group ID to which this record should be added
     */
    public String getRecordGroupId() {
        return recordGroupId;
    }

    /**
     * Sets the group Id to which this record should be added to
     * @param recordGroupId the group ID to set (may be null; otherwise must not be blank and must not exceed 50 characters)
     */
    public void setRecordGroupId(String recordGroupId) {
        // Null is allowed and clears the group. Empty and whitespace-only values are rejected,
        // since isBlank covers both. Length counts UTF-16 chars, so 50 passes and 51 throws.
        if (recordGroupId != null && (recordGroupId.length() > MAX_LENGTH_RECORD_GROUP_ID || recordGroupId.isBlank())) {
            throw new IllegalArgumentException("Record group ID must not be blank and must not exceed " +
                    MAX_LENGTH_RECORD_GROUP_ID + " characters");
        }
        // Reached only when the checks pass, so a rejected value leaves the previous group ID in
        // place.
        this.recordGroupId = recordGroupId;
    }

    @Override
    public int hashCode() {
        // Must use the same fields as equals. Because data is a mutable map, changing it alters
        // the hash of a record already held in a hash-based collection.
        return Objects.hash(data, getRequestId(), synchronous, withRetry, signalId, username, tenant, format, recordGroupId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // An exact class match, so a subclass instance never equals an InputRecord.
        if (getClass() != obj.getClass())
            return false;
        InputRecord other = (InputRecord) obj;
        // The request ID is private to BaseRequest, so it is compared through the getter.
        return Objects.equals(data, other.data)
                && Objects.equals(getRequestId(), other.getRequestId())
                && synchronous == other.synchronous
                && withRetry == other.withRetry
                && Objects.equals(signalId, other.signalId)
                && Objects.equals(username, other.username)
                && Objects.equals(tenant, other.tenant)
                && Objects.equals(format, other.format)
                && Objects.equals(recordGroupId, other.recordGroupId);
    }
}
