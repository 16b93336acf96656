// Stand-in for the AMap search SDK (AMap web service; this workplace sends no outside traffic): a search failure; code 1000 means success.
package com.amap.api.services.core;

public class AMapException extends Exception {
    /** Code of an answer for which no data was supplied (see AMapServiceData). */
    public static final int CODE_NO_DATA = 1900;

    private final int errorCode;
    private final String errorMessage;

    public AMapException() {
        this("success", 1000, "");
    }

    public AMapException(String errorMessage) {
        this(errorMessage, CODE_NO_DATA, "");
    }

    public AMapException(String errorMessage, int errorCode, String errorInfo) {
        super(errorMessage);
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
