/*
 * Serializable container pairing a list of tip strings with a list of UnApplyInvoiceItemsVO rows.
 * Both lists are null until their setters run, and the getters return whatever references were
 * set.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class UnApplyInvoiceVO implements Serializable {

    private List<String> friendshipTips;
    private List<UnApplyInvoiceItemsVO> items;

    public List<String> getFriendshipTips() {
        return friendshipTips;
    }

    public void setFriendshipTips(List<String> friendshipTips) {
        this.friendshipTips = friendshipTips;
    }

    public List<UnApplyInvoiceItemsVO> getItems() {
        return items;
    }

    public void setItems(List<UnApplyInvoiceItemsVO> items) {
        this.items = items;
    }
}
