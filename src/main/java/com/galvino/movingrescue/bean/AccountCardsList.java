/*
 * Holds two separate lists of BankCardData, moreCards and topCards. Both start null, and each
 * setter keeps the passed list itself, so later changes the caller makes to it show through the
 * getters.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class AccountCardsList implements Serializable {

    private List<BankCardData> moreCards;
    private List<BankCardData> topCards;

    public List<BankCardData> getMoreCards() {
        return moreCards;
    }

    public void setMoreCards(List<BankCardData> moreCards) {
        this.moreCards = moreCards;
    }

    public List<BankCardData> getTopCards() {
        return topCards;
    }

    public void setTopCards(List<BankCardData> topCards) {
        this.topCards = topCards;
    }
}
