/*
 * Carries the coupon list returned for a request; getCardTicketList substitutes a new empty list
 * when none was sent.
 */
package com.qs.moduleshop.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券返回数据
 */
public class OfferData {

    private List<OfferTicketBean> cardTicketList;

    public List<OfferTicketBean> getCardTicketList() {
        return cardTicketList == null ? new ArrayList<>() : cardTicketList;
    }

    public void setCardTicketList(List<OfferTicketBean> cardTicketList) {
        this.cardTicketList = cardTicketList;
    }

}
