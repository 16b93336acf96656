/*
 * Section row for a grouped brand list. One constructor builds a header that carries a title and
 * an id; the other wraps a BrandsBean item, and that item's id stays 0.
 */
package com.qs.moduleshop.model.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class BrandGroupData extends SectionEntity<BrandsBean> {
    private long id;

    public BrandGroupData(boolean isHeader, String header, long id) {
        super(isHeader, header);
        this.id = id;
    }

    public BrandGroupData(BrandsBean t) {
        super(t);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
