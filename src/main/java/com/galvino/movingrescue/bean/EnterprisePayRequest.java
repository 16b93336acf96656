/*
 * Request body with four string fields set through setters and read by no getter, so the values
 * leave the object only through serialization or reflection.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class EnterprisePayRequest implements Serializable {

    private String memo;
    private String mobile;
    private String transCode;
    private String transNo;

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setTransCode(String transCode) {
        this.transCode = transCode;
    }

    public void setTransNo(String transNo) {
        this.transNo = transNo;
    }
}
