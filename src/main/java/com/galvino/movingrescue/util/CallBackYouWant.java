package com.galvino.movingrescue.util;

/**
 * Hands an uploaded file's url from a presenter back to the dialog that asked for it.
 */
public class CallBackYouWant {

    public void setUrl(String url) {
    }
}
