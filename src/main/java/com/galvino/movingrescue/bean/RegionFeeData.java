/*
 * Serializable holder for a region's fee data: an area description, a pricing-rule comment and a
 * list of ServiceItemVO fees. Each of the three getters masks null, the strings with "" and the
 * list with a new empty ArrayList, so callers can read without null checks.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RegionFeeData implements Serializable {

    private String areaString;
    private String pricingRuleComment;
    private List<ServiceItemVO> itemFeeVOList;

    public String getAreaString() {
        return areaString == null ? "" : areaString;
    }

    public void setAreaString(String areaString) {
        this.areaString = areaString;
    }

    public String getPricingRuleComment() {
        return pricingRuleComment == null ? "" : pricingRuleComment;
    }

    public void setPricingRuleComment(String pricingRuleComment) {
        this.pricingRuleComment = pricingRuleComment;
    }

    /**
     * When the field is null, each call builds a fresh empty list that is not stored. After
     * getItemFeeVOList().add(x), a second getItemFeeVOList().size() is still 0, so items must be
     * added through setItemFeeVOList instead.
     */
    public List<ServiceItemVO> getItemFeeVOList() {
        return itemFeeVOList == null ? new ArrayList<>() : itemFeeVOList;
    }

    public void setItemFeeVOList(List<ServiceItemVO> itemFeeVOList) {
        this.itemFeeVOList = itemFeeVOList;
    }
}
