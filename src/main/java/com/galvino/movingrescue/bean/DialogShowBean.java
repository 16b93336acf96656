/*
 * Describes a dialog to show: its id, type, title, display mode, picture and link, each a plain
 * value set through accessors. Two nested enums list launch modes and dialog types.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

/**
 * 弹窗展示模型
 */

public class DialogShowBean implements Serializable{
    private int id;
    private String dlgType;
    private String title;
    private String showDlgMode;
    private String showDlgPicture;
    private String showDlgLink;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDlgType() {
        return dlgType;
    }

    public void setDlgType(String dlgType) {
        this.dlgType = dlgType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShowDlgMode() {
        return showDlgMode;
    }

    public void setShowDlgMode(String showDlgMode) {
        this.showDlgMode = showDlgMode;
    }

    public String getShowDlgPicture() {
        return showDlgPicture;
    }

    public void setShowDlgPicture(String showDlgPicture) {
        this.showDlgPicture = showDlgPicture;
    }

    public String getShowDlgLink() {
        return showDlgLink;
    }

    public void setShowDlgLink(String showDlgLink) {
        this.showDlgLink = showDlgLink;
    }

    /**
     * The dlgType and showDlgMode fields are plain Strings, not these enums, so nothing in this
     * class converts or checks those values against the enum constants.
     */
    public enum LAUNCH_MODE {
        LAUNCH_ONCE, DAY_ONCE
    }

    public enum DIALOG_TYPE {
        LIVE, STORE_BOUNDARY, LINK, SYSTEM_SETTING
    }
}
