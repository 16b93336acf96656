/*
 * Pairs a display text with a URL; both are read-only strings.
 */
package com.galvino.movingrescue.bean.insurance;

import java.io.Serializable;

public class PolicyUrlsBean implements Serializable {

    private String text;
    private String url;

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }
}
