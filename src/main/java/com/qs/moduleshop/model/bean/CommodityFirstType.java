/*
 * Holds the top-level category list. Each category has a text id, a name, an imgUrl and a choose
 * flag, and no text getter ever returns null.
 */
package com.qs.moduleshop.model.bean;

import java.util.ArrayList;
import java.util.List;

public class CommodityFirstType {

    private List<ProductCategorysBean> productCategorys;

    public List<ProductCategorysBean> getProductCategorys() {
        return productCategorys == null ? new ArrayList<>() : productCategorys;
    }

    public void setProductCategorys(List<ProductCategorysBean> productCategorys) {
        this.productCategorys = productCategorys;
    }

    public static class ProductCategorysBean {

        /**
         * id is a String here, so an unset id reads as an empty string rather than 0 and compares
         * as text.
         */
        private String id;
        private String name;
        private String imgUrl;
        /**
         * Choose is a local flag: setting it on one category does not clear it on the others.
         */
        private boolean choose;

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImgUrl() {
            return imgUrl == null ? "" : imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }
    }
}
