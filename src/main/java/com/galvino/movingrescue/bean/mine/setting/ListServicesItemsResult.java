/*
 * A category name with its service items. Each item has its own category name, a description, a
 * long id, a name and a selectItem flag that can be toggled.
 */
package com.galvino.movingrescue.bean.mine.setting;

import java.io.Serializable;
import java.util.List;

public class ListServicesItemsResult implements Serializable {

    private String categoryName;
    private List<ListServicesItemsResult.ServiceItemVOListBean> serviceItemVOList;

    public String getCategoryName() {
        return categoryName;
    }

    public List<ListServicesItemsResult.ServiceItemVOListBean> getServiceItemVOList() {
        return serviceItemVOList;
    }

    public static class ServiceItemVOListBean implements Serializable {

        /**
         * Repeats the category at item level; nothing here checks that it matches the outer
         * categoryName.
         */
        private String categoryName;
        private String description;
        private long id;
        private String name;
        /**
         * The only settable field, defaulting to false, so a caller can mark selections in place
         * on the returned list.
         */
        private boolean selectItem;

        public String getCategoryName() {
            return categoryName;
        }

        public String getDescription() {
            return description;
        }

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelectItem() {
            return selectItem;
        }

        public void setSelectItem(boolean selectItem) {
            this.selectItem = selectItem;
        }
    }
}
