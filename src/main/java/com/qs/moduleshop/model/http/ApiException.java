package com.qs.moduleshop.model.http;

/**
 * 功能描述: 接口返回 code 不为 200 时的异常，message 为服务端提示
 **/
public class ApiException extends Exception {
    private int code;

    public ApiException(String msg, int code) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
