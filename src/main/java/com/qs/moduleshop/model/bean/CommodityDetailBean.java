/*
 * Holds one product's detail: its texts, prices, limits and flags, its store, a default SKU and
 * all SKUs, images, grouped parameters, specification items with selectable entries, coupon and
 * card info strings, and shipping methods. Most getters turn null into an empty string or a fresh
 * empty list. But product, store, defaultSku, buyLimit, adminCouponInfo, cardTicketsInfo,
 * suportShippingMethods and an entry's value come back as set, possibly null. A caller reads
 * getProduct first and must check it for null before going deeper.
 */
package com.qs.moduleshop.model.bean;

import java.util.ArrayList;
import java.util.List;

public class CommodityDetailBean {

    private ProductBean product;

    /**
     * Returns the product as set, which is null when absent, so every later getter call needs this
     * checked first.
     */
    public ProductBean getProduct() {
        return product;
    }

    /**
     * Replaces the whole product: the old reference is dropped, not merged.
     */
    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public static class ProductBean {

        private long id;
        private String name;
        private String caption;
        /**
         * Prices are text, and an unset price reads as an empty string, so parse and handle that
         * case before any arithmetic.
         */
        private String price;
        private String marketPrice;
        private String introduction;
        /**
         * Boxed so that null can be told apart from 0. Unboxing it into an int without a null
         * check throws NullPointerException.
         */
        private Integer buyLimit;
        private boolean clearCache;
        private boolean ifFavorite;
        private StoreBean store;
        /**
         * The default SKU is a separate reference that may be null. Nothing here checks that it
         * also appears in skus.
         */
        private SkusBean defaultSku;
        private List<SkusBean> skus;
        private List<String> adminCouponInfo;
        private List<String> cardTicketsInfo;
        private List<ProductImagesBean> productImages;
        private List<ParameterValuesBean> parameterValues;
        private List<SpecificationItemsBean> specificationItems;
        private List<SuportShippingMethodsBean> suportShippingMethods;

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

        public String getCaption() {
            return caption == null ? "" : caption;
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }

        public String getPrice() {
            return price == null ? "" : price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getMarketPrice() {
            return marketPrice == null ? "" : marketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        public String getIntroduction() {
            return introduction == null ? "" : introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public Integer getBuyLimit() {
            return buyLimit;
        }

        public void setBuyLimit(Integer buyLimit) {
            this.buyLimit = buyLimit;
        }

        /**
         * clearCache is a plain flag, and nothing in this class acts on it.
         */
        public boolean isClearCache() {
            return clearCache;
        }

        public void setClearCache(boolean clearCache) {
            this.clearCache = clearCache;
        }

        public boolean isIfFavorite() {
            return ifFavorite;
        }

        public void setIfFavorite(boolean ifFavorite) {
            this.ifFavorite = ifFavorite;
        }

        public StoreBean getStore() {
            return store;
        }

        public void setStore(StoreBean store) {
            this.store = store;
        }

        public SkusBean getDefaultSku() {
            return defaultSku;
        }

        public void setDefaultSku(SkusBean defaultSku) {
            this.defaultSku = defaultSku;
        }

        /**
         * When skus is null, a new empty list is returned on each call and not kept, so adding to
         * the result changes nothing here. A set list is returned itself.
         */
        public List<SkusBean> getSkus() {
            return skus == null ? new ArrayList<>() : skus;
        }

        public void setSkus(List<SkusBean> skus) {
            this.skus = skus;
        }

        /**
         * Unlike most list getters, this one returns the field as is, so it can be null.
         */
        public List<String> getAdminCouponInfo() {
            return adminCouponInfo;
        }

        public void setAdminCouponInfo(List<String> adminCouponInfo) {
            this.adminCouponInfo = adminCouponInfo;
        }

        /**
         * This may also be null, so check it before iterating.
         */
        public List<String> getCardTicketsInfo() {
            return cardTicketsInfo;
        }

        public void setCardTicketsInfo(List<String> cardTicketsInfo) {
            this.cardTicketsInfo = cardTicketsInfo;
        }

        /**
         * Images, parameters and specification items each return a fresh, unstored empty list when
         * null, so they can be iterated without a null check.
         */
        public List<ProductImagesBean> getProductImages() {
            return productImages == null ? new ArrayList<>() : productImages;
        }

        public void setProductImages(List<ProductImagesBean> productImages) {
            this.productImages = productImages;
        }

        public List<ParameterValuesBean> getParameterValues() {
            return parameterValues == null ? new ArrayList<>() : parameterValues;
        }

        public void setParameterValues(List<ParameterValuesBean> parameterValues) {
            this.parameterValues = parameterValues;
        }

        public List<SpecificationItemsBean> getSpecificationItems() {
            return specificationItems == null ? new ArrayList<>() : specificationItems;
        }

        public void setSpecificationItems(List<SpecificationItemsBean> specificationItems) {
            this.specificationItems = specificationItems;
        }

        /**
         * Returns the field as set, possibly null, unlike the other list getters here.
         */
        public List<SuportShippingMethodsBean> getSuportShippingMethods() {
            return suportShippingMethods;
        }

        public void setSuportShippingMethods(List<SuportShippingMethodsBean> suportShippingMethods) {
            this.suportShippingMethods = suportShippingMethods;
        }

        /**
         * Holds the product's store fields. The text getters give an empty string for null, and id
         * reads 0 when unset.
         */
        public static class StoreBean {

            private long id;
            private String name;
            private String logo;
            private String score;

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
        }

        /**
         * Holds one SKU: its own prices, thumbnail, stock and buy limit, plus a list of
         * SpecificationValuesBean items.
         */
        public static class SkusBean {

            private long id;
            private String price;
            private String marketPrice;
            private String thumbnail;
            /**
             * A primitive int, so an unset stock reads 0 and cannot be told apart from a stock of
             * zero.
             */
            private int availableStock;
            /**
             * Boxed like the product's own buyLimit, with null meaning unset. Both limits are
             * stored separately, and no rule here chooses between them.
             */
            private Integer buyLimit;
            private List<SpecificationValuesBean> specificationValues;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getPrice() {
                return price == null ? "" : price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getMarketPrice() {
                return marketPrice == null ? "" : marketPrice;
            }

            public void setMarketPrice(String marketPrice) {
                this.marketPrice = marketPrice;
            }

            public String getThumbnail() {
                return thumbnail == null ? "" : thumbnail;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public int getAvailableStock() {
                return availableStock;
            }

            public void setAvailableStock(int availableStock) {
                this.availableStock = availableStock;
            }

            public Integer getBuyLimit() {
                return buyLimit;
            }

            public void setBuyLimit(Integer buyLimit) {
                this.buyLimit = buyLimit;
            }

            /**
             * Never null: an unset list gives a new empty one that is not kept.
             */
            public List<SpecificationValuesBean> getSpecificationValues() {
                return specificationValues == null ? new ArrayList<>() : specificationValues;
            }

            public void setSpecificationValues(List<SpecificationValuesBean> specificationValues) {
                this.specificationValues = specificationValues;
            }
        }

        /**
         * Holds one shipping method with a name and a fee kept as text. Both getters give an empty
         * string for null.
         */
        public static class SuportShippingMethodsBean {

            private String name;
            private String fee;

            public String getName() {
                return name == null ? "" : name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getFee() {
                return fee == null ? "" : fee;
            }

            public void setFee(String fee) {
                this.fee = fee;
            }
        }

        /**
         * An image holder whose getThumbnail returns an empty string when no thumbnail was set.
         */
        public static class ProductImagesBean {

            private String thumbnail;

            public String getThumbnail() {
                return thumbnail == null ? "" : thumbnail;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }
        }

        /**
         * Holds parameters grouped under a group title, each entry a name and value pair.
         */
        public static class ParameterValuesBean {

            private String group;
            private List<EntriesBean> entries;

            public String getGroup() {
                return group == null ? "" : group;
            }

            public void setGroup(String group) {
                this.group = group;
            }

            /**
             * Never null, but entries added to the result are kept only when the field was already
             * set.
             */
            public List<EntriesBean> getEntries() {
                return entries == null ? new ArrayList<>() : entries;
            }

            public void setEntries(List<EntriesBean> entries) {
                this.entries = entries;
            }

            public static class EntriesBean {

                private String name;
                private String value;

                public String getName() {
                    return name == null ? "" : name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                /**
                 * Returns value as set, so it may be null even though getName never is.
                 */
                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }

        /**
         * Holds a named specification with its list of entries. getName and getEntries never
         * return null.
         */
        public static class SpecificationItemsBean {

            private String name;
            private List<EntriesBeanX> entries;

            public String getName() {
                return name == null ? "" : name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<EntriesBeanX> getEntries() {
                return entries == null ? new ArrayList<>() : entries;
            }

            public void setEntries(List<EntriesBeanX> entries) {
                this.entries = entries;
            }

            /**
             * Holds one entry of a specification: an int id, a text value and two flags.
             */
            public static class EntriesBeanX {

                /**
                 * This id is an int, while the other ids in this class are long.
                 */
                private int id;
                private String value;
                /**
                 * Has a getter but no setter in this class; choose is the flag that has a setter.
                 */
                private boolean isSelected;
                private boolean choose;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getValue() {
                    return value == null ? "" : value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public boolean isChoose() {
                    return choose;
                }

                public void setChoose(boolean choose) {
                    this.choose = choose;
                }

                /**
                 * Getter for isSelected; the doubled Is prefix comes from the field name.
                 */
                public boolean isIsSelected() {
                    return isSelected;
                }
            }
        }
    }
}
