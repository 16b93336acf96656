/*
 * Holds one URL path string, filled by reflection or deserialization.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class FileData implements Serializable {

    private String urlPath;

    public String getUrlPath() {
        return urlPath;
    }
}
