/*
 * A serializable progress record for a pick-up application. It holds the pick-up point's location,
 * store name and photo, plus a status string. The three pick-up point getters return "" for null,
 * while getStatus returns its field as stored. Nothing here checks status against the values named
 * in the comment below.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class PickUpApplyProgressData implements Serializable {

    private String pickUpPointLocation;
    private String pickUpPointStoreName;
    private String pickUpPointStorePhoto;
    /**
     * Returns "" when no photo was set, so callers never receive null from it.
     */
    public String getPickUpPointStorePhoto() {
        return pickUpPointStorePhoto == null ? "" : pickUpPointStorePhoto;
    }

    public void setPickUpPointStorePhoto(String pickUpPointStorePhoto) {
        this.pickUpPointStorePhoto = pickUpPointStorePhoto;
    }

    /**
     * pickUpPointStoreName : 配件一号店
     * status : item_ready  申请中，商家已接单，配件已备齐(item_ready)，配件已配送(item_delivery)  标灰的不显示
     */

    private String status;

    /**
     * Returns "" for null, like getPickUpPointStoreName.
     */
    public String getPickUpPointLocation() {
        return pickUpPointLocation == null ? "" : pickUpPointLocation;
    }

    public void setPickUpPointLocation(String pickUpPointLocation) {
        this.pickUpPointLocation = pickUpPointLocation;
    }

    public String getPickUpPointStoreName() {
        return pickUpPointStoreName == null ? "" : pickUpPointStoreName;
    }

    public void setPickUpPointStoreName(String pickUpPointStoreName) {
        this.pickUpPointStoreName = pickUpPointStoreName;
    }

    /**
     * May return null. The comment above names item_ready and item_delivery as sample values, but
     * the setter accepts any string.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
