/*
 * Write-only version of ItemEvaluatedRequest's six data fields, with setters only and no adapter,
 * so it serializes to the review data alone.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class ItemEvaluatedRequest1 implements Serializable {

    private String content;
    private String imageUrl;
    /**
     * Ints default to 0 when not set.
     */
    private int itemId;
    private String itemName;
    private int levels;
    private int skuId;

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setLevels(int levels) {
        this.levels = levels;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }
}
