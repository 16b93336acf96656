/*
 * Holds a protocol link: a title, a url, and a pdf flag that reads false when unset.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class PrivacyProtocolVO implements Serializable {

    private String title;
    private String url;
    private boolean pdf;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isPdf() {
        return pdf;
    }
}
