package com.dorsadex.connector.input.api;

/**
 * Base class for all requests/responses to input connector.
 */
class BaseRequest {

    private String requestId;

    BaseRequest(final String requestId) {
        this.requestId = requestId;
    }

    /**
     * Package-private; public subclasses override this to widen access to the request ID.
     */
    String getRequestId() {
        return requestId;
    }

    void setRequestId(String requestId) {
        this.requestId = requestId;
    }

}
