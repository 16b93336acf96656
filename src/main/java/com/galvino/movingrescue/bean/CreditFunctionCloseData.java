/*
 * Holds only a file URL string, readable but never set here.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class CreditFunctionCloseData implements Serializable {

    private String fileUrl;

    public String getFileUrl() {
        return fileUrl;
    }
}
