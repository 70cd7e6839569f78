package com.dorsadex.connector.input.api;

/**
 * Provides record status while processing a request
 */
public enum RecordProcessingStatus {
    /**
     * Request has been processed
     */
    COMPLETED,
    /**
     * Request is being processed
     */
    IN_PROGRESS,
    /**
     * Error occurred during processing of the request
     */
    FAILED,
    /**
     * User is not authorized to check the request
     */
    NOT_AUTHORIZED,
    /**
     * The request hasn't been found
     */
    NOT_FOUND,
    /**
     * Request includes invalid data
     */
    INVALID_REQUEST
}
