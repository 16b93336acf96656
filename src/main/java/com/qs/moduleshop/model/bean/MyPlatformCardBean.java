/*
 * Carries a list of platform coupon cards for a multi-type list adapter. The outer getter never
 * returns null and hands back a new empty list when none was set; that list is not stored, so
 * adding to it leaves the bean unchanged. Each card is a plain value holder whose getItemType
 * result selects its row layout in the adapter.
 */
package com.qs.moduleshop.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.ArrayList;
import java.util.List;

public class MyPlatformCardBean {

    private List<PlatformCardBean> list;

    /**
     * Returns a fresh empty ArrayList for a null list without caching it, so setList is the only
     * way to change the bean's contents.
     */
    public List<PlatformCardBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<PlatformCardBean> list) {
        this.list = list;
    }

    /**
     * Platform coupon; every card uses the full-reduction row layout (item type 1), couponType picks the look.
     */
    public static class PlatformCardBean implements MultiItemEntity {

        /**
         * Reads 0 when unset; being a long, it keeps values beyond int range.
         */
        private long id;
        private String couponName;
        private String couponCondition;
        private String couponExplain;
        private String endTimeDes;
        private String typeString;
        private String useOrderNum;
        private int couponType;
        private int iconType;
        private double satisfyMoney;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        /**
         * The card's string getters, unlike the outer list getter and most getters in the other
         * beans here, pass null through when a field is unset.
         */
        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public String getCouponCondition() {
            return couponCondition;
        }

        public void setCouponCondition(String couponCondition) {
            this.couponCondition = couponCondition;
        }

        public String getCouponExplain() {
            return couponExplain;
        }

        public void setCouponExplain(String couponExplain) {
            this.couponExplain = couponExplain;
        }

        public String getEndTimeDes() {
            return endTimeDes;
        }

        public void setEndTimeDes(String endTimeDes) {
            this.endTimeDes = endTimeDes;
        }

        public String getTypeString() {
            return typeString;
        }

        public void setTypeString(String typeString) {
            this.typeString = typeString;
        }

        public String getUseOrderNum() {
            return useOrderNum;
        }

        public void setUseOrderNum(String useOrderNum) {
            this.useOrderNum = useOrderNum;
        }

        public int getCouponType() {
            return couponType;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public int getIconType() {
            return iconType;
        }

        public void setIconType(int iconType) {
            this.iconType = iconType;
        }

        public double getSatisfyMoney() {
            return satisfyMoney;
        }

        public void setSatisfyMoney(double satisfyMoney) {
            this.satisfyMoney = satisfyMoney;
        }

        /**
         * The constant is the view type the multi-item adapter keys on, so changing it means the
         * adapter must register a layout under the new value.
         */
        @Override
        public int getItemType() {
            return 1;
        }
    }
}
