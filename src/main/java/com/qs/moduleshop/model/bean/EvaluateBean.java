/*
 * Holds one review draft, an item id with its shop and image, a score, text and images, as
 * settable fields the review screen fills and reads back.
 */
package com.qs.moduleshop.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One order item being reviewed: urlList holds the picked image files and ends with the add-image drawable id.
 */
public class EvaluateBean {

    private long orderItemId;
    private String shopName;
    private String imgUrl;
    /**
     * A float that stays 0 until setScore is called, so an unrated item reads as 0.
     */
    private float score;
    private String content;
    /**
     * Typed as Object so one list can hold both the picked files and the add-image id; readers
     * must check each entry's type before casting.
     */
    private List<Object> urlList;

    public long getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(long orderItemId) {
        this.orderItemId = orderItemId;
    }

    public String getShopName() {
        return shopName == null ? "" : shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getImgUrl() {
        return imgUrl == null ? "" : imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * When the field is null a fresh empty list comes back each call and is not kept, so call
     * setUrlList before adding entries that must stick.
     */
    public List<Object> getUrlList() {
        return urlList == null ? new ArrayList<>() : urlList;
    }

    public void setUrlList(List<Object> urlList) {
        this.urlList = urlList;
    }
}
