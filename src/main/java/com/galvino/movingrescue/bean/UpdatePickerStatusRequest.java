/*
 * Serializable request that names a record by id and carries a picker user id, a picker type and a
 * status, with no validation in any setter.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

/**
 * 更新状态
 */
public class UpdatePickerStatusRequest implements Serializable{

    private int pickerUserId;

    public int getPickerUserId() {
        return pickerUserId;
    }

    public void setPickerUserId(int pickerUserId) {
        this.pickerUserId = pickerUserId;
    }

    /**
     * Primitive int, so an unset id is sent as 0 rather than omitted.
     */
    private int id;

    private int pickerType;//1:取车人,2:紧急联系人

    /**
     * Held as a String, so the status codes travel as text, for example "1", not as numbers.
     */
    private String status;//1取车时所填号码匹配,-1其他原因

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPickerType() {
        return pickerType;
    }

    public void setPickerType(int pickerType) {
        this.pickerType = pickerType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
