/*
 * Holds an infoName, an iconUrl string and a showIndex flag; both strings stay null until set.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class AllPropItemData implements Serializable {
    private String infoName;
    /**
     * Primitive boolean, false until set; its getter follows the is-prefix form isShowIndex.
     */
    private boolean showIndex;
    private String iconUrl;

    public String getInfoName() {
        return infoName;
    }

    public void setInfoName(String infoName) {
        this.infoName = infoName;
    }

    public boolean isShowIndex() {
        return showIndex;
    }

    public void setShowIndex(boolean showIndex) {
        this.showIndex = showIndex;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
