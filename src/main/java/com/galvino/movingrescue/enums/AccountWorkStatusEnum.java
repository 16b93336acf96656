/*
 * Maps the two order-taking states plus a fallback to integer codes and labels; serialize yields
 * the code and deserialize resolves it through parse(Integer), so codes are the round-trip form.
 */
package com.galvino.movingrescue.enums;

import com.google.gson.annotations.SerializedName;

import gov.lanrario.lunzi.base.interfaces.BaseTransformerEnum;
import gov.lanrario.lunzi.util.LanrarioStringUtils;

import java.io.Serializable;

/**
 * 接单状态
 *
 */
public enum AccountWorkStatusEnum implements BaseTransformerEnum<AccountWorkStatusEnum, Integer>, Serializable {
    @SerializedName("UNWORK")
    UNWORK(0, "休息中"),

    @SerializedName("WORKING")
    WORKING(1, "工作中"),

    /**
     * Gson reads and writes this constant as "NOAUTH", but parse(String) matches only the name
     * "UNKNOWN", so the two text forms differ.
     */
    @SerializedName("NOAUTH")
    UNKNOWN(-1, "未知状态");

    private Integer value;
    private String status;

    AccountWorkStatusEnum(Integer value, String status) {
        this.value = value;
        this.status = status;
    }

    public String getUserType() {
        return status;
    }

    @Override
    public Integer serialize() {
        return value;
    }

    @Override
    public AccountWorkStatusEnum deserialize(Integer integer) {
        return parse(integer);
    }

    public static AccountWorkStatusEnum parse(String enumName) {
        for (AccountWorkStatusEnum workStatusEnum : values()) {
            if (workStatusEnum.toString().toLowerCase().equals(LanrarioStringUtils.nullStrToEmpty(enumName).toLowerCase())) {
                return workStatusEnum;
            }
        }
        return UNKNOWN;
    }

    /**
     * parse(1) gives WORKING; null or an unlisted code such as 5 gives UNKNOWN, the same result as
     * the code -1.
     */
    public static AccountWorkStatusEnum parse(Integer value) {
        for (AccountWorkStatusEnum workStatusEnum : values()) {
            Integer statusValue = workStatusEnum.value;
            if ((statusValue == null && value == null) || (statusValue != null && statusValue.equals(value))) {
                return workStatusEnum;
            }
        }
        return UNKNOWN;
    }
}
