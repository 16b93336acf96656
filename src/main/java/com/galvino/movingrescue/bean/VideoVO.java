package com.galvino.movingrescue.bean;

import java.io.Serializable;

/**
 * Describes a video by its URL, cover picture and an int length. It has setters only, so it is
 * filled in and passed on whole, never read back here.
 */
public class VideoVO implements Serializable {

    private String initPic;
    private int timeLength;
    private String url;

    public void setInitPic(String initPic) {
        this.initPic = initPic;
    }

    public void setTimeLength(int timeLength) {
        this.timeLength = timeLength;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
