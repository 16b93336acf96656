/*
 * Invoice workflow states, each with a code and a label. The serialized form is the constant name,
 * produced by toString and read back by parse(String); getValue and parse(Integer) expose the
 * numeric codes 0 to 4 and -1.
 */
package com.galvino.movingrescue.enums;

import com.google.gson.annotations.SerializedName;

import gov.lanrario.lunzi.base.interfaces.BaseTransformerEnum;
import gov.lanrario.lunzi.util.LanrarioStringUtils;

import java.io.Serializable;

/**
 *发票流程状态
 *
 */
public enum InvoiceRecordBankTypeEnum implements BaseTransformerEnum<InvoiceRecordBankTypeEnum, String>, Serializable {

    @SerializedName("INIT")
    INIT(0, "未开票"),

    @SerializedName("DOING")
    DOING(1, "开票中"),

    @SerializedName("FINISHED")
    FINISHED(2, "开票完成"),
    @SerializedName("RED")
    RED(3, "冲红"),

    @SerializedName("CANCEL")
    CANCEL(4, "取消开票"),
    /**
     * Gson uses "NOAUTH" for this constant, whereas serialize and parse(String) use "UNKNOWN".
     */
    @SerializedName("NOAUTH")
    UNKNOWN(-1, "未知账号状态");

    private Integer value;
    private String userType;


    InvoiceRecordBankTypeEnum(Integer value, String userType) {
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
    public InvoiceRecordBankTypeEnum deserialize(String enumName) {
        return parse(enumName);
    }

    /**
     * Case-insensitive name lookup: "red" returns RED, and unmatched or empty input returns
     * UNKNOWN.
     */
    public static InvoiceRecordBankTypeEnum parse(String enumName) {
        for (InvoiceRecordBankTypeEnum invoiceRecordBankType : values()) {
            if (invoiceRecordBankType.toString().toLowerCase().equals(LanrarioStringUtils.nullStrToEmpty(enumName).toLowerCase())) {
                return invoiceRecordBankType;
            }
        }
        return UNKNOWN;
    }

    /**
     * parse(3) gives RED and parse(4) gives CANCEL; null, or any code outside 0 to 4 other than
     * -1, gives UNKNOWN.
     */
    public static InvoiceRecordBankTypeEnum parse(Integer status) {
        for (InvoiceRecordBankTypeEnum invoiceRecordBankType : values()) {
            Integer invoiceRecordValue = invoiceRecordBankType.value;
            if (invoiceRecordValue != null && invoiceRecordValue.equals(status)) {
                return invoiceRecordBankType;
            }
        }
        return UNKNOWN;
    }

    public Integer getValue() {
        return value;
    }
}
