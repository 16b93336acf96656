/*
 * Holds one brand with an id, a logo and a choose flag. getLogo returns an empty string instead of
 * null, and id reads 0 when unset.
 */
package com.qs.moduleshop.model.bean;

public class BrandsBean {

    private long id;
    private String logo;
    private boolean choose;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLogo() {
        return logo == null ? "" : logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
