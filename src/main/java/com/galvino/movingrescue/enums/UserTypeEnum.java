/*
 * Account types, each with a numeric code and a label. Serialization uses the constant name:
 * serialize returns toString and deserialize resolves it through parse(String). The codes are
 * reached only through getValue and parse(Integer).
 */
package com.galvino.movingrescue.enums;

import com.google.gson.annotations.SerializedName;

import gov.lanrario.lunzi.base.interfaces.BaseTransformerEnum;
import gov.lanrario.lunzi.util.LanrarioStringUtils;

import java.io.Serializable;

/**
 * 账号类型
 *
 */
public enum UserTypeEnum implements BaseTransformerEnum<UserTypeEnum, String>, Serializable {

    /**
     * Code 0 belongs to this constant, so it is distinct from the fallback UNKNOWN at -1, and
     * parse(0) returns UNAUTHORIZED.
     */
    @SerializedName("UNAUTHORIZED")
    UNAUTHORIZED(0, "未认证服务车"),

    @SerializedName("TRUCKER")
    TRUCKER(1, "卡车用户"),

    @SerializedName("STORE_SERVICE_CAR")
    STORE_SERVICE_CAR(2, "门店服务车用户"),

    @SerializedName("STORE")
    STORE(3, "门店用户"),

    @SerializedName("MANAGEMENT")
    MANAGEMENT(4, "后台用户"),

    @SerializedName("SOCIALIZED_SERVICE_CAR")
    SOCIALIZED_SERVICE_CAR(5, "社会服务车用户"),

    /**
     * Gson writes this constant as "NOAUTH", while serialize produces "UNKNOWN".
     */
    @SerializedName("NOAUTH")
    UNKNOWN(-1, "未知账号状态");

    private Integer value;
    private String userType;


    UserTypeEnum(Integer value, String userType) {
        this.value = value;
        this.userType = userType;
    }

    public String getUserType() {
        return userType;
    }

    @Override
    public String serialize() {
        return toString();
    }

    @Override
    public UserTypeEnum deserialize(String enumName) {
        return parse(enumName);
    }

    /**
     * Case-insensitive name comparison: "trucker" yields TRUCKER, and empty or unmatched input
     * yields UNKNOWN.
     */
    public static UserTypeEnum parse(String enumName) {
        for (UserTypeEnum userTypeEnum : values()) {
            if (userTypeEnum.toString().toLowerCase().equals(LanrarioStringUtils.nullStrToEmpty(enumName).toLowerCase())) {
                return userTypeEnum;
            }
        }
        return UNKNOWN;
    }

    /**
     * Null never matches because every code is non-null; parse(5) gives SOCIALIZED_SERVICE_CAR and
     * parse(6) gives UNKNOWN.
     */
    public static UserTypeEnum parse(Integer userType) {
        for (UserTypeEnum userTypeEnum : values()) {
            Integer userTypeValue = userTypeEnum.value;
            if (userTypeValue != null && userTypeValue.equals(userType)) {
                return userTypeEnum;
            }
        }
        return UNKNOWN;
    }

    public Integer getValue() {
        return value;
    }
}
