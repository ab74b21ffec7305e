/*
 * Holds a response's error code, status code and message; in the tests statusCode 0 with "success"
 * means approval, 1 with "error" a decline, and HTTP codes such as 500 or 404 mean failures.
 */
package com.lordevik.network;

public class ResponseStatusST {
    private int errorCode;
    private int statusCode;
    private String message;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
