/*
 * Section row for grouped commodity parameters. The header constructor takes a title, and the
 * other wraps one EntriesBean taken from a product's parameter values.
 */
package com.qs.moduleshop.model.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class CommodityDataGroupData extends SectionEntity<CommodityDetailBean.ProductBean.ParameterValuesBean.EntriesBean> {

    public CommodityDataGroupData(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public CommodityDataGroupData(CommodityDetailBean.ProductBean.ParameterValuesBean.EntriesBean t) {
        super(t);
    }

}
