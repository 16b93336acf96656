/*
 * Target for the JSON of a room's custom message: a type string and a content object whose fields
 * cover activities, goods and the viewer count together, so any one message fills only some of
 * them. Apart from setErrorMessage, only getters are public, so the fields are set by whatever
 * builds the object from JSON; unfilled ones stay null, or 0 for ints. Being Serializable, the
 * object can travel in an Intent or Bundle.
 */
package com.obvirel.tuikit.modules.message;

import java.io.Serializable;

/**
 * JSON of an ACTIVITY_MSG / GOODS_MSG / VIEWS_MSG custom IM message: the room's current activity
 * or goods, or its viewer count.
 */
public class ActivityMsg implements Serializable {
    private String type;
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    /**
     * A flat union of every message kind's fields: a reader picks the ones matching the outer
     * type, for example getViews for a viewer-count message or getGoodsId for goods.
     */
    public static class ContentBean implements Serializable {
        private int id;
        private String activityId;
        private String activityName;
        /**
         * SHOP_COUPON, COUPON, RED, LINK_DIALOG, LINK; empty for goods.
         */
        private String activityType;
        /**
         * enable, putOn and showDialog are flag strings, so callers compare them as text (for
         * example against ON) rather than as booleans.
         */
        private String enable;
        private String errorMessage;
        private int goodsId;
        private String goodsName;
        private String goodsType;
        private String imageUrl;
        private String link;
        /**
         * money and price stay text, exactly as the JSON gives them, so no floating-point rounding
         * happens here.
         */
        private String money;
        private String price;
        /**
         * ON while the icon is shown in the room.
         */
        private String putOn;
        private String showDialog;
        /**
         * MOBILE_SERVICE_CAR, ALL, ...
         */
        private String showPlatforms;
        /**
         * Viewer count, which is 0 when the JSON leaves it out.
         */
        private int views;

        public int getId() {
            return id;
        }

        public String getActivityId() {
            return activityId;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getActivityType() {
            return activityType;
        }

        public String getEnable() {
            return enable;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        /**
         * The only field a caller can change after the object is built.
         */
        public void setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getLink() {
            return link;
        }

        public String getMoney() {
            return money;
        }

        public String getPrice() {
            return price;
        }

        public String getPutOn() {
            return putOn;
        }

        public String getShowDialog() {
            return showDialog;
        }

        public String getShowPlatforms() {
            return showPlatforms;
        }

        public int getViews() {
            return views;
        }
    }
}
