/*
 * Holds two parallel lists: brands as BrandListVO and items as ItemListVO, where each item refers
 * to a brand through its brandId.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class InOutRecordData implements Serializable {

    private List<InOutRecordData.BrandListVO> brandList;
    private List<InOutRecordData.ItemListVO> itemList;

    public List<InOutRecordData.BrandListVO> getBrandList() {
        return brandList;
    }

    public List<InOutRecordData.ItemListVO> getItemList() {
        return itemList;
    }

    /**
     * A brand whose id is a String, the same type as ItemListVO.brandId, so items can be matched
     * to brands by string equality.
     */
    public static class BrandListVO implements Serializable {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * One item: its own id and name, plus the brandId it belongs to, all as strings.
     */
    public static class ItemListVO implements Serializable {

        private String brandId;
        private String itemId;
        private String itemName;

        public String getBrandId() {
            return brandId;
        }

        public String getItemId() {
            return itemId;
        }

        public String getItemName() {
            return itemName;
        }
    }
}
