/*
 * Wraps a single list of BankCardData; getList returns the stored reference, or null if setList
 * was never called.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class SearchBankByNameList implements Serializable {
    private List<BankCardData> list;

    public List<BankCardData> getList() {
        return list;
    }

    public void setList(List<BankCardData> list) {
        this.list = list;
    }
}
