/*
 * Holds a protocol's name together with two addresses, a url and a pdfUrl, each kept as text.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class ProtocolData implements Serializable {

    private String name;
    private String pdfUrl;
    private String url;

    public String getName() {
        return name;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getUrl() {
        return url;
    }
}
