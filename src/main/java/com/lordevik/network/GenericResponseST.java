/*
 * Pairs a call's decoded payload with its ResponseStatusST, so one object reaches the listener
 * whether the call succeeded or failed.
 */
package com.lordevik.network;

public class GenericResponseST<T> {
    private T data;
    private ResponseStatusST status;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public ResponseStatusST getStatus() {
        return status;
    }

    public void setStatus(ResponseStatusST status) {
        this.status = status;
    }


}
