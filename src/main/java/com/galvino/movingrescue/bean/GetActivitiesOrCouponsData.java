/*
 * Bundles the coupons and the activity on offer together with a hasActivity flag.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class GetActivitiesOrCouponsData implements Serializable{

    private List<Coupon> coupons; // 优惠券

    private HuoDong activity; // 活动

    /**
     * Set independently of activity, so nothing here keeps the flag in step with whether activity
     * is null; it reads false until set.
     */
    private boolean hasActivity;

    public boolean isHasActivity() {
        return hasActivity;
    }

    public void setHasActivity(boolean hasActivity) {
        this.hasActivity = hasActivity;
    }

    public List<Coupon> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<Coupon> coupons) {
        this.coupons = coupons;
    }

    public HuoDong getActivity() {
        return activity;
    }

    public void setActivity(HuoDong activity) {
        this.activity = activity;
    }
}
