/*
 * Holds one page of categories, each with its own brands list, plus a total page count. The list
 * getters and getName never return null.
 */
package com.qs.moduleshop.model.bean;

import java.util.ArrayList;
import java.util.List;

public class BrandTypeData {

    private List<ListBean> productCategorys;
    private int totalPage;

    /**
     * When the field is null, a fresh empty list is returned but not stored, so items added to it
     * are lost. A set list is returned itself.
     */
    public List<ListBean> getProductCategorys() {
        return productCategorys == null ? new ArrayList<>() : productCategorys;
    }

    public void setProductCategorys(List<ListBean> productCategorys) {
        this.productCategorys = productCategorys;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public static class ListBean {

        private long id;
        private String name;
        /**
         * A plain selection flag. Nothing here ties it to the choose flags of the contained
         * BrandsBean items.
         */
        private boolean choose;
        private List<BrandsBean> brands;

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

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }

        public List<BrandsBean> getBrands() {
            return brands == null ? new ArrayList<>() : brands;
        }

        public void setBrands(List<BrandsBean> brands) {
            this.brands = brands;
        }
    }
}
