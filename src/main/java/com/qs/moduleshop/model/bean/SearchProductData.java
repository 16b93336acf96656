/*
 * Holds one page of product search results: a list of CommodityShopDetail that reads as a new
 * empty list when unset, and the total page count, which reads 0.
 */
package com.qs.moduleshop.model.bean;

import java.util.ArrayList;
import java.util.List;

public class SearchProductData {

    private List<CommodityShopDetail> list;
    private int totalPage;

    public List<CommodityShopDetail> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<CommodityShopDetail> list) {
        this.list = list;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
