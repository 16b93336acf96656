/*
 * Describes one tyre listing: brand and category ids as text, an image, a title, a store
 * advertisement, a boxed Integer itemId and two BigDecimal prices.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class TyreData implements Serializable {

    private String brandId;
    private String categoryId;
    private String image;
    private Integer itemId;
    /**
     * oldPrice and price are BigDecimal, which keeps decimal amounts exact; either is null when
     * unset, so compare them only after checking both.
     */
    private BigDecimal oldPrice;
    private BigDecimal price;
    private String storeAdvertisement;
    private String title;

    public String getBrandId() {
        return brandId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getImage() {
        return image;
    }

    public Integer getItemId() {
        return itemId;
    }

    public BigDecimal getOldPrice() {
        return oldPrice;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getStoreAdvertisement() {
        return storeAdvertisement;
    }

    public String getTitle() {
        return title;
    }
}
