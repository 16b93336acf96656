/*
 * Pairs a boolean flag with a URL string as a serializable value; both accessors store and return
 * values unchanged, so an unset instance reports false and null.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

/**
 * 账单 账户 是否显示按钮 等信息
 */

public class BillShowBean implements Serializable{
    private boolean showBtn;
    private String url;

    public boolean isShowBtn() {
        return showBtn;
    }

    public void setShowBtn(boolean showBtn) {
        this.showBtn = showBtn;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
