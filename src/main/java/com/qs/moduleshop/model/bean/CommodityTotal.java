/*
 * Holds one page of store products with a total page count. getAllProductList never returns null,
 * yielding a fresh unstored empty list when unset, and totalPage reads 0 then.
 */
package com.qs.moduleshop.model.bean;

import java.util.ArrayList;
import java.util.List;

public class CommodityTotal {

    private List<CommodityShopDetail> allProductList;
    private int totalPage;

    public List<CommodityShopDetail> getAllProductList() {
        return allProductList == null ? new ArrayList<>() : allProductList;
    }

    public void setAllProductList(List<CommodityShopDetail> allProductList) {
        this.allProductList = allProductList;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
