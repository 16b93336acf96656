/*
 * Holds one page of brands and a total page count. getBrandList never returns null: when the list
 * is unset it gives a new empty one. getTotalpage reads 0 when unset.
 */
package com.qs.moduleshop.model.bean;

import java.util.ArrayList;
import java.util.List;

public class BrandListData {

    private List<BrandsBean> brandList;
    private int totalpage;

    public List<BrandsBean> getBrandList() {
        return brandList == null ? new ArrayList<>() : brandList;
    }

    public void setBrandList(List<BrandsBean> brandList) {
        this.brandList = brandList;
    }

    public int getTotalpage() {
        return totalpage;
    }

    public void setTotalpage(int totalpage) {
        this.totalpage = totalpage;
    }
}
