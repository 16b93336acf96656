/*
 * Request body pairing a QR code string with a serial string; both are set-only and null when
 * unset.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class CheckQrcodeRequest implements Serializable {

    private String qrcode;
    private String sn;

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
