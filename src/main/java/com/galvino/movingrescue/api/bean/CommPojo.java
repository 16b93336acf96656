/*
 * Response wrapper generic over the payload type, with getters only. Callers check isSuccess and
 * code before using getData, since data is a reference that may be unset.
 */
package com.galvino.movingrescue.api.bean;

import java.io.Serializable;

/**
 * 业务性的统一服务器返回响应: {success, code, message, data}.
 */
public class CommPojo<T> implements Serializable {

    private boolean success;
    private String code;
    private String message;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
