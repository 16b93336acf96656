/*
 * Read-only bank lookup result giving a bank code id, bank name and card type as strings, filled
 * only by deserialization.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class CardBankData implements Serializable {

    private String bankCodeId;
    private String bankName;
    private String cardType;

    public String getBankCodeId() {
        return bankCodeId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardType() {
        return cardType;
    }
}
