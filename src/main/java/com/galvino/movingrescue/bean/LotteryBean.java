/*
 * Holds an image string, a URL string and a show flag that reads false unless set.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class LotteryBean implements Serializable {

    private String img;
    private String url;
    private boolean show;

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

    public boolean isShow() {
        return show;
    }
}
