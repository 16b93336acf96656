/*
 * Holds the second-level category list. Each entry pairs a productCategoryId with its name, and
 * neither getList nor the name getter ever returns null.
 */
package com.qs.moduleshop.model.bean;

import java.util.ArrayList;
import java.util.List;

public class CommoditySecond {

    private List<ListBean> list;

    public List<ListBean> getList() {
        // An unset list gives a new empty list that is not stored, so changes to it are lost.
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * Reads 0 when unset.
         */
        private long productCategoryId;
        private String productCategoryName;

        public long getProductCategoryId() {
            return productCategoryId;
        }

        public void setProductCategoryId(long productCategoryId) {
            this.productCategoryId = productCategoryId;
        }

        public String getProductCategoryName() {
            return productCategoryName == null ? "" : productCategoryName;
        }

        public void setProductCategoryName(String productCategoryName) {
            this.productCategoryName = productCategoryName;
        }
    }
}
