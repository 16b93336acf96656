/*
 * Holds one page of store search results and the total page count. Each store carries text fields
 * that read "" when unset and a list of ad images; both list getters return a new, unstored empty
 * list for null, so adding to them does not change the bean.
 */
package com.qs.moduleshop.model.bean;

import java.util.ArrayList;
import java.util.List;

public class SearchStoreData {

    private List<StoreListBean> storeList;
    /**
     * Reads 0 when unset, the same as a real zero.
     */
    private int totalPage;

    public List<StoreListBean> getStoreList() {
        return storeList == null ? new ArrayList<>() : storeList;
    }

    public void setStoreList(List<StoreListBean> storeList) {
        this.storeList = storeList;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public static class StoreListBean {

        private long id;
        private String name;
        private String logo;
        /**
         * The score is text, not a number, so comparing or sorting stores by it needs parsing, and
         * "" stands for unset.
         */
        private String score;
        private List<StoreAdImagesBean> storeAdImages;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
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

        public List<StoreAdImagesBean> getStoreAdImages() {
            return storeAdImages == null ? new ArrayList<>() : storeAdImages;
        }

        public void setStoreAdImages(List<StoreAdImagesBean> storeAdImages) {
            this.storeAdImages = storeAdImages;
        }

        /**
         * Each ad image entry wraps a single image string that reads "" rather than null when
         * unset.
         */
        public static class StoreAdImagesBean {

            private String image;

            public String getImage() {
                return image == null ? "" : image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }
}
