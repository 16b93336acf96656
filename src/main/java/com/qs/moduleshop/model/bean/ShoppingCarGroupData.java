package com.qs.moduleshop.model.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A cart row: a store header (header text and storeId set) or one cart item held in t. isCheck is
 * the header's "select the whole store" state; items keep their own state in CartItemsBean.
 */
public class ShoppingCarGroupData extends SectionEntity<CartItemsBean> {

    private long storeId;
    private boolean isCheck = false;

    public ShoppingCarGroupData(boolean isHeader, String header, Long storeId) {
        super(isHeader, header);
        this.storeId = storeId == null ? 0 : storeId;
    }

    public ShoppingCarGroupData(CartItemsBean t) {
        super(t);
    }

    public long getStoreId() {
        return storeId;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
