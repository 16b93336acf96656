/*
 * Holds one banner: an image string and a URL string.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class HomeBannerData implements Serializable {

    private String image;
    private String url;

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
