/*
 * Holds a review being written for one item: text, image URL, level, item and sku ids, and an
 * attached PingJiaWriteAdapter. Every field has a getter and a setter. Its data fields match
 * ItemEvaluatedRequest1, which has setters only and no adapter.
 */
package com.galvino.movingrescue.bean;

import com.galvino.movingrescue.adapter.PingJiaWriteAdapter;
import java.io.Serializable;

public class ItemEvaluatedRequest implements Serializable {

    private String content;
    private String imageUrl;
    /**
     * itemId, levels and skuId are primitive ints, so they default to 0 and can never be null.
     */
    private int itemId;
    private String itemName;
    private int levels;
    /**
     * Transient: Java serialization skips it, and Gson skips transient fields by default, so it is
     * null after either round trip and is not sent with the request.
     */
    private transient PingJiaWriteAdapter pingJiaWriteAdapter;
    /**
     * An int here, whereas GoodItemIdData.ItemDetailVOBean holds skuId as a String.
     */
    private int skuId;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getLevels() {
        return levels;
    }

    public void setLevels(int levels) {
        this.levels = levels;
    }

    public PingJiaWriteAdapter getPingJiaWriteAdapter() {
        return pingJiaWriteAdapter;
    }

    public void setPingJiaWriteAdapter(PingJiaWriteAdapter pingJiaWriteAdapter) {
        this.pingJiaWriteAdapter = pingJiaWriteAdapter;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }
}
