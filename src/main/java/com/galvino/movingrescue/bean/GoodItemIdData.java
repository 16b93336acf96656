/*
 * Carries one goods item: an ItemDetailVOBean with prices and texts, an ItemEvaluatedVO, image
 * entries and property pairs, plus an evaluation count as text. Only ItemDetailVOBean can be
 * changed, through its image, itemId and quantity setters. The other values are filled by
 * reflection or deserialization.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class GoodItemIdData implements Serializable {

    /**
     * A count stored as a String, so it needs parsing before numeric use.
     */
    private String allEvaluatedCount;
    private GoodItemIdData.ItemDetailVOBean itemDetailVO;
    private ItemEvaluatedVO itemEvaluatedVO;
    /**
     * The item's image and property lists are returned without copying and may be null when
     * absent.
     */
    private List<ItemImageVOSBean> itemImageVOS;
    private List<GoodItemIdData.ItemPropVOSBean> itemPropVOS;

    public String getAllEvaluatedCount() {
        return allEvaluatedCount;
    }

    public GoodItemIdData.ItemDetailVOBean getItemDetailVO() {
        return itemDetailVO;
    }

    public ItemEvaluatedVO getItemEvaluatedVO() {
        return itemEvaluatedVO;
    }

    public List<ItemImageVOSBean> getItemImageVOS() {
        return itemImageVOS;
    }

    public List<GoodItemIdData.ItemPropVOSBean> getItemPropVOS() {
        return itemPropVOS;
    }

    /**
     * Item details; image, itemId and quantity are the only settable fields, so a caller can reuse
     * one instance for a different picture, item or amount.
     */
    public static class ItemDetailVOBean implements Serializable {

        private String detail;
        private int id;
        private String image;
        private int itemId;
        /**
         * Prices are BigDecimal for exact decimals and may be null, for example when no old price
         * exists.
         */
        private BigDecimal oldPrice;
        private BigDecimal price;
        /**
         * Boxed Integer, so it can be null; unboxing a null into an int throws
         * NullPointerException.
         */
        private Integer quantity;
        private String shopDisplayCopy;
        /**
         * skuId is a String here, while ItemEvaluatedRequest and ItemReturnRequest take an int
         * skuId, so passing it on needs Integer.parseInt, which throws on non-numeric text.
         */
        private String skuId;
        private String storeSubTitle;
        private String subTitle;
        private String title;
        /**
         * Primitive flags, both false unless set.
         */
        private boolean addCartOrBuy;
        private boolean sale;

        public String getDetail() {
            return detail;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public BigDecimal getOldPrice() {
            return oldPrice;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public Integer getQuantity() {
            return quantity;
        }

        public void setQuantity(Integer quantity) {
            this.quantity = quantity;
        }

        public String getShopDisplayCopy() {
            return shopDisplayCopy;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getStoreSubTitle() {
            return storeSubTitle;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }

        public boolean isAddCartOrBuy() {
            return addCartOrBuy;
        }

        public boolean isSale() {
            return sale;
        }
    }

    /**
     * A single image string for one entry of itemImageVOS.
     */
    public static class ItemImageVOSBean implements Serializable {

        private String image;

        public String getImage() {
            return image;
        }
    }

    /**
     * One name and value pair from itemPropVOS, both kept as strings.
     */
    public static class ItemPropVOSBean implements Serializable {

        private String name;
        private String propValue;

        public String getName() {
            return name;
        }

        public String getPropValue() {
            return propValue;
        }
    }
}
