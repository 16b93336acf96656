/*
 * Wraps a single store record whose name, logo and score getters never return null.
 */
package com.qs.moduleshop.model.bean;

public class BusinessDetail {

    private StoreBean store;

    /**
     * Returns the store as set, so it is null when absent. Callers must check it before reading
     * its fields.
     */
    public StoreBean getStore() {
        return store;
    }

    public void setStore(StoreBean store) {
        this.store = store;
    }

    public static class StoreBean {

        private String name;
        private String logo;
        /**
         * Score is kept as text, not a number, so any arithmetic or numeric formatting needs
         * parsing first.
         */
        private String score;
        private boolean ifFavorite;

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

        public boolean isIfFavorite() {
            return ifFavorite;
        }

        public void setIfFavorite(boolean ifFavorite) {
            this.ifFavorite = ifFavorite;
        }
    }
}
