/*
 * Maps account audit states to integer codes and Chinese labels, and turns a constant name or a
 * code back into a constant. serialize hands out the code and deserialize resolves it with
 * parse(Integer), so the integer is the round-trip form.
 */
package com.galvino.movingrescue.enums;

import com.google.gson.annotations.SerializedName;

import gov.lanrario.lunzi.base.interfaces.BaseTransformerEnum;
import gov.lanrario.lunzi.util.LanrarioStringUtils;

import java.io.Serializable;

/**
 * 审核状态
 *
 */
public enum  AccountAuditStatusEnum implements BaseTransformerEnum<AccountAuditStatusEnum, Integer>, Serializable {

    @SerializedName("INIT")
    INIT(0, "审核中"),

    @SerializedName("SUCCESS")
    SUCCESS(1, "认证通过"),

    @SerializedName("FAIL")
    FAIL(2, "认证不通过"),


    @SerializedName("UNFINISHED")
    UNFINISHED(3,"添加门店 认证未完成"),

    @SerializedName("NOAUTH")
    NOAUTH(-1, "未认证");

    private Integer value;
    private String status;

    AccountAuditStatusEnum(Integer value, String status) {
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
    public AccountAuditStatusEnum deserialize(Integer integer) {
        return parse(integer);
    }

    /**
     * Case-insensitive name match: "success" gives SUCCESS, and unmatched or empty input falls
     * back to NOAUTH.
     */
    public static AccountAuditStatusEnum parse(String enumName) {
        for(AccountAuditStatusEnum status:values()){
            if (status.toString().toLowerCase().equals(LanrarioStringUtils.nullStrToEmpty(enumName).toLowerCase())){
                return status;
            }
        }
        return NOAUTH;
    }

    public static AccountAuditStatusEnum parse(Integer value) {
        for(AccountAuditStatusEnum status:values()){
            Integer statusValue = status.value;
            // No constant's code is null, so null input yields NOAUTH; parse(2) gives FAIL,
            // parse(9) gives NOAUTH.
            if ((statusValue == null && value == null) || (statusValue != null &&  statusValue.equals(value))){
                return status;
            }
        }
        return NOAUTH;
    }

}
