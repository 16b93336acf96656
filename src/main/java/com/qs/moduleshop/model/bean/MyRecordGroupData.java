/*
 * Wraps either a browsing-record item or a section header for a sectioned list adapter, adding a
 * title, an edit-mode flag and a check flag. The header constructor copies the header text into
 * title. The item constructor leaves title null, so getTitle then returns an empty string.
 */
package com.qs.moduleshop.model.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * @Title MyRecordGroupData
 * @package com.qs.moduleshop.model.bean
 */
public class MyRecordGroupData extends SectionEntity<CommodityRecordBean> {

    private String title;
    private boolean isChoose;//是否是编辑模式
    /**
     * Starts unchecked; changeCheck flips it, so two calls return it to false.
     */
    private boolean isCheck = false;

    public MyRecordGroupData(CommodityRecordBean commodityRecordBean) {
        super(commodityRecordBean);
    }

    public MyRecordGroupData(boolean isHeader, String header) {
        super(isHeader, header);
        this.title = header;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void changeCheck() {
        this.isCheck = !isCheck;
    }

}
