/*
 * Carries a store id, an optional card ticket id and a shipping method id for one coupon
 * selection. The three-argument constructor also derives unUseCardTicketFlag from the ticket id.
 * Equality and hashing use only storeId and cardTicketId, so objects that differ only in shipping
 * method compare equal and land in the same hash bucket.
 */
package com.qs.moduleshop.model.bean;

import java.util.Objects;

public class SelectCouponData {
    // {"storeId":3506,"cardTicketId":41}
    private long storeId;
    /**
     * Boxed so that it can be null. The getter below turns null into 0.
     */
    private Long cardTicketId;
    private long shippingMethodId;
    // 未使用优惠券标识  true - 未使用优惠券  false - 使用优惠券
    private boolean unUseCardTicketFlag;

    public SelectCouponData(long storeId, Long cardTicketId, long shippingMethodId) {
        this.storeId = storeId;
        this.cardTicketId = cardTicketId;
        this.shippingMethodId = shippingMethodId;
        // A null, zero or negative id all mean that no ticket is used. Id 41 sets the flag false,
        // while null, 0 or -5 set it true.
        if (cardTicketId == null || cardTicketId <= 0) {
            this.unUseCardTicketFlag = true;
        } else {
            this.unUseCardTicketFlag = false;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SelectCouponData that = (SelectCouponData) o;
        // Objects.equals treats two null ticket ids as equal and a null against 41 as unequal.
        // shippingMethodId and the flag are left out of the comparison.
        return storeId == that.storeId &&
                Objects.equals(cardTicketId, that.cardTicketId);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, which keeps the two consistent for
        // hash-based collections.
        return Objects.hash(storeId, cardTicketId);
    }

    /**
     * Leaves every field at its default: cardTicketId stays null, so getCardTicketId reports 0,
     * and the flag stays false.
     */
    public SelectCouponData() {
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    /**
     * Returns 0 for a null id instead of unboxing null, which would throw a NullPointerException.
     */
    public long getCardTicketId() {
        return cardTicketId == null ? 0L : cardTicketId;
    }

    public void setCardTicketId(long cardTicketId) {
        this.cardTicketId = cardTicketId;
    }

    public long getShippingMethodId() {
        return shippingMethodId;
    }

    public void setShippingMethodId(long shippingMethodId) {
        this.shippingMethodId = shippingMethodId;
    }
}
