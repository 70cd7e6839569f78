package com.dorsadex.connector.input.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Provides a request while checking a record status
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class CheckRecordStatusRequest extends BaseRequest {

    private String username;
    private String tenant;

    /**
     * Creates an instance for Jackson deserialization
     */
    public CheckRecordStatusRequest() {
        // Unlike the other constructors, username and tenant stay null unless the JSON supplies
        // them.
        super(null);   // all fields will be initialized by Jackson
    }

    /**
     * Creates a new status request with default username and default tenant
     *
     * @param requestId ID of the request
     */
    public CheckRecordStatusRequest(String requestId) {
        super(requestId);
        this.username = InputRecord.DEFAULT_USERNAME;
        this.tenant = InputRecord.DEFAULT_TENANT;
    }

    /**
     * Creates a new status request with specified username and default tenant
     *
     * @param requestId  ID of the request
     * @param userName  the username
     */
    public CheckRecordStatusRequest(String requestId, String userName) {
        super(requestId);
        // A null userName is stored as is, not replaced by the default.
        this.username = userName;
        this.tenant = InputRecord.DEFAULT_TENANT;
    }

    /**
     * Creates a new status request with specified username and tenant
     *
     * @param requestId  ID of the request
     * @param userName  the username
     * @param tenantName  the tenant
     */
    public CheckRecordStatusRequest(String requestId, String userName, String tenantName) {
        super(requestId);
        this.username = userName;
        this.tenant = tenantName;
    }

    /**
     * Overridden only to make the inherited package-private getter public.
     */
    @Override
    public String getRequestId() {
        return super.getRequestId();
    }

    /**
     * @return the username
     */
    public String getUsername() {
        return username;
    }

    /**
     * @return the tenant
     */
    public String getTenant() {
        return tenant;
    }

}
