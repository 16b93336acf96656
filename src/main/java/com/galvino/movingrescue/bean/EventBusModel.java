package com.galvino.movingrescue.bean;

import java.io.Serializable;

/**
 * EventBus message: a code saying what happened (1001 location, 1002-1004 MQTT order pushes,
 * 1005 refresh) and optional data.
 */
public class EventBusModel<T> implements Serializable {

    public int code;
    private String message;
    private T data;

    public EventBusModel(int code) {
        this.code = code;
    }

    public EventBusModel(T data, String message) {
        this.data = data;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
