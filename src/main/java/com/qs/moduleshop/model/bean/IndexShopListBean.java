/*
 * Holds one page of categorized products for the shop home list, a list of categories each with
 * its products, plus a total page count. List and String getters never return null; a list made
 * for a null field is a fresh one that is not stored.
 */
package com.qs.moduleshop.model.bean;

import java.util.ArrayList;
import java.util.List;

public class IndexShopListBean {

    private List<ProductCategorysBean> productCategorys;
    /**
     * An int that reads 0 when the response carries no page count.
     */
    private int totalPage;

    public List<ProductCategorysBean> getProductCategorys() {
        return productCategorys == null ? new ArrayList<>() : productCategorys;
    }

    public void setProductCategorys(List<ProductCategorysBean> productCategorys) {
        this.productCategorys = productCategorys;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Category with a name and its products. It shares a name with
     * IndexShopBean.ProductCategorysBean but has different fields, so the two can't be swapped.
     */
    public static class ProductCategorysBean {

        private String name;
        private List<ProductListBean> productList;

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Gives a new empty list when the field is null; additions to it are not kept without
         * setProductList.
         */
        public List<ProductListBean> getProductList() {
            return productList == null ? new ArrayList<>() : productList;
        }

        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }

        /**
         * One product tile: a long id, 0 when absent, plus name and thumbnail, both "" when
         * absent.
         */
        public static class ProductListBean {

            private long id;
            private String name;
            private String thumbnail;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getThumbnail() {
                return thumbnail == null ? "" : thumbnail;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }
        }
    }
}
