package com.galvino.movingrescue.api.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * One page of a paged list: the rows, the page number, the page count and whether a next page
 * exists. totalFee and totalRightsAmount are the sums that the collection-record and
 * exclusive-rights pages show above their lists; other lists leave them null.
 */
public class CommPageInfo<T> implements Serializable {

    private List<T> list;
    private int pageNum;
    private int pages;
    private boolean hasNextPage;
    private BigDecimal totalFee;
    private BigDecimal totalRightsAmount;

    public List<T> getList() {
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPages() {
        return pages;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public BigDecimal getTotalFee() {
        return totalFee;
    }

    public BigDecimal getTotalRightsAmount() {
        return totalRightsAmount;
    }
}
