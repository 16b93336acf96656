package gov.lanrario.lunzi.data.custom;

import java.io.Serializable;

/**
 * One shortcut of the home grid ("lynx-goods/open/homeIconList" or built in). Items with
 * home == true come from the server and load iconImg as an image URL; the others name a drawable.
 * Stored per user as part of CustomCenter.
 */
public class CustomItem implements Serializable {

    private int id;
    private String iconName;
    private String iconImg;
    private String iconUrl;
    /** Order weight of the built-in items (higher first). */
    private int sort;
    private Boolean enabled;
    private Boolean show;
    private Boolean home;
    private Integer pendingCount;

    public CustomItem(int id, String iconName, String iconImg, String iconUrl, int sort,
                      Boolean enabled, Boolean show, Boolean home) {
        this.id = id;
        this.iconName = iconName;
        this.iconImg = iconImg;
        this.iconUrl = iconUrl;
        this.sort = sort;
        this.enabled = enabled;
        this.show = show;
        this.home = home;
    }

    public int getId() {
        return id;
    }

    public String getIconName() {
        return iconName;
    }

    public String getIconImg() {
        return iconImg;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getSort() {
        return sort;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Boolean getShow() {
        return show;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    /**
     * An absent flag reads as false.
     */
    public boolean getHome() {
        return home != null && home;
    }

    public void setHome(boolean home) {
        this.home = home;
    }

    public Integer getPendingCount() {
        return pendingCount;
    }

    public void setPendingCount(int pendingCount) {
        this.pendingCount = pendingCount;
    }
}
