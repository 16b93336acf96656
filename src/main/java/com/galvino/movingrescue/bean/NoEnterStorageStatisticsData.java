/*
 * A serializable row of scan statistics for one item: its serial, title, expected count and SKU
 * id, plus a count already scanned. It also carries a title and scanNum for a total line. The only
 * constructor fills the four item fields. hadScan, title and scanNum are set afterwards through
 * setters.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class NoEnterStorageStatisticsData implements Serializable {

    public String getTitle() {
        return title;
    }

   //总计扫码成功轮胎条数标题
    private String title;
    /**
     * Defaults to 0 and is changed only through setScanNum.
     */
    private int scanNum;

    public void setTitle(String title) {
        this.title = title;
    }

    public int getScanNum() {
        return scanNum;
    }

    public void setScanNum(int scanNum) {
        this.scanNum = scanNum;
    }

    /**
     * Declaring this constructor removes the implicit no-argument one, so every instance must be
     * built with these four values. hadScan starts at 0 and title at null.
     */
    public NoEnterStorageStatisticsData(String itemSn, String itemTitle, int num, int skuId) {

    this.itemSn = itemSn;
    this.itemTitle = itemTitle;
    this.num = num;
    this.skuId = skuId;
}

    public int getHadScan() {
        return hadScan;
    }

    /**
     * itemSn : T1004
     * itemTitle : 730/85R37/170F TL
     * num : 12
     * skuId : 1522
     * hadScan:0
     */

    //已扫描数目
    private int hadScan;
    private String itemSn;
    private String itemTitle;
    /**
     * The expected count for the item; the sample above shows 12.
     */
    private int num;
    private int skuId;

    public void setHadScan(int hadScan) {
        this.hadScan = hadScan;
    }

    public String getItemSn() {
        return itemSn;
    }

    public void setItemSn(String itemSn) {
        this.itemSn = itemSn;
    }

    /**
     * Returns "" when itemTitle is null, while getItemSn returns null in that case.
     */
    public String getItemTitle() {
        return itemTitle == null ? "" : itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }
}
