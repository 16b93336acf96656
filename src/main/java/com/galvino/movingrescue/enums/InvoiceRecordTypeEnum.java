/*
 * Invoice kinds split by medium and buyer, with codes 0 to 2. Serialization goes by constant name
 * through toString and parse(String), while the codes are available through getValue and
 * parse(Integer).
 */
package com.galvino.movingrescue.enums;

import com.google.gson.annotations.SerializedName;

import gov.lanrario.lunzi.base.interfaces.BaseTransformerEnum;
import gov.lanrario.lunzi.util.LanrarioStringUtils;

import java.io.Serializable;

/**
 * 发票类型
 *
 */
public enum InvoiceRecordTypeEnum implements BaseTransformerEnum<InvoiceRecordTypeEnum, String>, Serializable {

    @SerializedName("PERSONAL_ELECTRIC_INVOICE")
    PERSONAL_ELECTRIC_INVOICE(0, "电子发票/个人"),

    @SerializedName("ENTERPRISE_ELECTRIC_INVOICE")
    ENTERPRISE_ELECTRIC_INVOICE(1, "电子发票/企业"),

    @SerializedName("ENTERPRISE_PAPER_INVOICE")
    ENTERPRISE_PAPER_INVOICE(2, "纸质发票/企业"),

    /**
     * Gson serializes this constant as "NOAUTH", but parse(String) recognises it only as
     * "UNKNOWN".
     */
    @SerializedName("NOAUTH")
    UNKNOWN(-1, "未知账号状态");

    private Integer value;
    private String userType;


    InvoiceRecordTypeEnum(Integer value, String userType) {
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
    public InvoiceRecordTypeEnum deserialize(String enumName) {
        return parse(enumName);
    }

    /**
     * Lowercases both sides before comparing, so the whole name must match.
     * "enterprise_paper_invoice" returns ENTERPRISE_PAPER_INVOICE, but "paper" does not match; any
     * miss returns UNKNOWN.
     */
    public static InvoiceRecordTypeEnum parse(String enumName) {
        for (InvoiceRecordTypeEnum invoiceRecordBankType : values()) {
            if (invoiceRecordBankType.toString().toLowerCase().equals(LanrarioStringUtils.nullStrToEmpty(enumName).toLowerCase())) {
                return invoiceRecordBankType;
            }
        }
        return UNKNOWN;
    }

    /**
     * Scans the constants for an equal code: parse(1) gives ENTERPRISE_ELECTRIC_INVOICE, while
     * null or 3 gives UNKNOWN.
     */
    public static InvoiceRecordTypeEnum parse(Integer invoiceRecordRype) {
        for (InvoiceRecordTypeEnum invoiceRecordBankType : values()) {
            Integer invoiceRecordValue = invoiceRecordBankType.value;
            if (invoiceRecordValue != null && invoiceRecordValue.equals(invoiceRecordRype)) {
                return invoiceRecordBankType;
            }
        }
        return UNKNOWN;
    }

    public Integer getValue() {
        return value;
    }
}
