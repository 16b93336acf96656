/*
 * Read-only card recognition result. The snake_case field names match the keys directly under
 * Gson's default naming, and success stays false unless the data sets it.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class CardsDiscernInfo implements Serializable {

    private String bank_name;
    private String card_num;
    private boolean success;

    public String getBank_name() {
        return bank_name;
    }

    public String getCard_num() {
        return card_num;
    }

    public boolean isSuccess() {
        return success;
    }
}
