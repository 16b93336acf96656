/*
 * Holds one store record with a storeId and text name, logo and score. The text getters give an
 * empty string when unset, and storeId is 0 then.
 */
package com.qs.moduleshop.model.bean;

public class BusinessRecordBean {

    private long storeId;
    private String name;
    private String logo;
    /**
     * Score is text, so parse it before comparing scores numerically.
     */
    private String score;

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo == null ? "" : logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getScore() {
        return score == null ? "" : score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
