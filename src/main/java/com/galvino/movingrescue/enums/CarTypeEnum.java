/*
 * Vehicle types, each with a numeric code and a label. Here serialize emits the constant name and
 * deserialize resolves it through parse(String), so names are the round-trip form; the codes are
 * reached only through getValue and parse(Integer).
 */
package com.galvino.movingrescue.enums;

import com.google.gson.annotations.SerializedName;

import gov.lanrario.lunzi.base.interfaces.BaseTransformerEnum;
import gov.lanrario.lunzi.util.LanrarioStringUtils;

import java.io.Serializable;

/**
 * 车辆类型
 *
 */
public enum CarTypeEnum implements BaseTransformerEnum<CarTypeEnum, String>, Serializable {

    @SerializedName("COACH_BUS")
    COACH_BUS(2, "客车"),

    @SerializedName("TRUCK")
    TRUCK(3, "卡/货车"),

    @SerializedName("HAND_CAR")
    HAND_CAR(4, "挂车"),

    @SerializedName("TRACTOR")
    TRACTOR(5, "牵引车"),

    @SerializedName("GANTRY_RANE")
    GANTRY_RANE(6, "龙门吊"),

    @SerializedName("STACKER")
    STACKER(7, "正面吊/堆高机"),

    @SerializedName("UNITE_TRUCK")
    UNITE_TRUCK(8, "头挂一体"),

    @SerializedName("OTHERS")
    OTHERS(15, "其它"),

    @SerializedName("NOAUTH")
    UNKNOWN(-1, "未知状态");

    private Integer value;
    private String userType;


    CarTypeEnum(Integer value, String userType) {
        this.value = value;
        this.userType = userType;
    }

    /**
     * Returns the Chinese label despite its name.
     */
    public String getUserType() {
        return userType;
    }

    @Override
    public String serialize() {
        return toString();
    }

    @Override
    public CarTypeEnum deserialize(String enumName) {
        return parse(enumName);
    }

    /**
     * Matches case-insensitively against constant names; empty or unmatched input gives UNKNOWN
     * rather than an error.
     */
    public static CarTypeEnum parse(String enumName) {
        for (CarTypeEnum carTypeEnum : values()) {
            if (carTypeEnum.toString().toLowerCase().equals(LanrarioStringUtils.nullStrToEmpty(enumName).toLowerCase())) {
                return carTypeEnum;
            }
        }
        return UNKNOWN;
    }

    /**
     * Codes are not contiguous: they run 2 to 8 and then jump to 15. So parse(15) gives OTHERS,
     * while parse(1), parse(9) or null give UNKNOWN.
     */
    public static CarTypeEnum parse(Integer carType) {
        for (CarTypeEnum carTypeEnum : values()) {
            Integer carTypeValue = carTypeEnum.value;
            if (carTypeValue != null && carTypeValue.equals(carType)) {
                return carTypeEnum;
            }
        }
        return UNKNOWN;
    }

    public Integer getValue() {
        return value;
    }
}
