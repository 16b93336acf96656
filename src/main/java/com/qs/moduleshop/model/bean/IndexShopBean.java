/*
 * Holds the data for the shop home page: two single banners, a banner list, product categories and
 * store entrance items. Each nested type is a plain holder with getters and setters. List getters
 * never return null, but getBanner2, getBanner3 and the targets of a BannerListBean return their
 * fields as stored and can be null, so callers must check them. The categories here use
 * IndexShopBean.ProductCategorysBean, a class distinct from the one of the same name in
 * IndexShopListBean.
 */
package com.qs.moduleshop.model.bean;

import java.util.ArrayList;
import java.util.List;

public class IndexShopBean {

    /**
     * getBanner2 and getBanner3 give no fallback object, so a response without a banner leaves
     * them null and any getImg() call on them would throw.
     */
    private Banner banner2;
    private Banner banner3;
    private List<BannerListBean> bannerList;
    private List<ProductCategorysBean> productCategorys;
    private List<ListBean> list;

    public Banner getBanner2() {
        return banner2;
    }

    public void setBanner2(Banner banner2) {
        this.banner2 = banner2;
    }

    public Banner getBanner3() {
        return banner3;
    }

    public void setBanner3(Banner banner3) {
        this.banner3 = banner3;
    }

    /**
     * A null list yields a new empty list on each call, not stored, so adding items to the result
     * does not change this object.
     */
    public List<BannerListBean> getBannerList() {
        return bannerList == null ? new ArrayList<>() : bannerList;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<ProductCategorysBean> getProductCategorys() {
        return productCategorys == null ? new ArrayList<>() : productCategorys;
    }

    public void setProductCategorys(List<ProductCategorysBean> productCategorys) {
        this.productCategorys = productCategorys;
    }

    public List<ListBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One fixed banner: an image and a link, each "" when absent.
     */
    public static class Banner {

        private String img;
        private String jumpUrl;

        public String getImg() {
            return img == null ? "" : img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getJumpUrl() {
            return jumpUrl == null ? "" : jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }
    }

    /**
     * One carousel slide with an image, a jumpType int and three possible targets: jumpUrl, store
     * and product. The class does not choose between them, and getStore and getProduct return null
     * when absent.
     */
    public static class BannerListBean {

        private String img;
        private int jumpType;
        private String jumpUrl;
        private Target store;
        private Target product;

        public String getImg() {
            return img == null ? "" : img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getJumpType() {
            return jumpType;
        }

        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
        }

        public String getJumpUrl() {
            return jumpUrl == null ? "" : jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public Target getStore() {
            return store;
        }

        public void setStore(Target store) {
            this.store = store;
        }

        public Target getProduct() {
            return product;
        }

        public void setProduct(Target product) {
            this.product = product;
        }
    }

    /**
     * Carries only an id, which reads 0 when it was never set.
     */
    public static class Target {

        private long id;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }

    /**
     * One store entrance tile: its store id, 0 when missing, a name and a picture path, both ""
     * when missing.
     */
    public static class ListBean {

        private long entranceStoreId;
        private String entranceStoreName;
        private String entrancePicPath;

        public long getEntranceStoreId() {
            return entranceStoreId;
        }

        public void setEntranceStoreId(long entranceStoreId) {
            this.entranceStoreId = entranceStoreId;
        }

        public String getEntranceStoreName() {
            return entranceStoreName == null ? "" : entranceStoreName;
        }

        public void setEntranceStoreName(String entranceStoreName) {
            this.entranceStoreName = entranceStoreName;
        }

        public String getEntrancePicPath() {
            return entrancePicPath == null ? "" : entrancePicPath;
        }

        public void setEntrancePicPath(String entrancePicPath) {
            this.entrancePicPath = entrancePicPath;
        }
    }

    /**
     * Category entry of the home page. It differs from IndexShopListBean.ProductCategorysBean, so
     * imports must name the right one.
     */
    public static class ProductCategorysBean {

        private String id;
        private String name;
        private String imgUrl;

        /**
         * Unlike name and imgUrl, getId returns the field as stored, so a missing id comes back as
         * null, not "".
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImgUrl() {
            return imgUrl == null ? "" : imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
