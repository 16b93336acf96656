/*
 * Tyre option lists for brands, levels, specs and treads, each a list of beans that wrap a single
 * string. The four lists are independent, so an index in one says nothing about another. The inner
 * beans have setters, and because each list is returned as held, editing a name in a returned list
 * changes this object.
 */
package com.galvino.movingrescue.bean.mine;

import java.io.Serializable;
import java.util.List;

public class VtisTyreAllParmsResult implements Serializable {

    /**
     * Any of the four lists may be null when absent; check before iterating.
     */
    private List<VtisTyreAllParmsResult.BrandListBean> brandList;
    private List<VtisTyreAllParmsResult.LevelListBean> levelList;
    private List<VtisTyreAllParmsResult.SpecListBean> specList;
    private List<VtisTyreAllParmsResult.TreadListBean> treadList;

    public List<VtisTyreAllParmsResult.BrandListBean> getBrandList() {
        return brandList;
    }

    public List<VtisTyreAllParmsResult.LevelListBean> getLevelList() {
        return levelList;
    }

    public List<VtisTyreAllParmsResult.SpecListBean> getSpecList() {
        return specList;
    }

    public List<VtisTyreAllParmsResult.TreadListBean> getTreadList() {
        return treadList;
    }

    /**
     * Each inner bean wraps one string with a getter and a setter.
     */
    public static class BrandListBean implements Serializable {

        private String brandName;

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }
    }

    public static class LevelListBean implements Serializable {

        private String tyreLevel;

        public String getTyreLevel() {
            return tyreLevel;
        }

        public void setTyreLevel(String tyreLevel) {
            this.tyreLevel = tyreLevel;
        }
    }

    public static class SpecListBean implements Serializable {

        private String tyreSpec;

        public String getTyreSpec() {
            return tyreSpec;
        }

        public void setTyreSpec(String tyreSpec) {
            this.tyreSpec = tyreSpec;
        }
    }

    public static class TreadListBean implements Serializable {

        private String tyreTread;

        public String getTyreTread() {
            return tyreTread;
        }

        public void setTyreTread(String tyreTread) {
            this.tyreTread = tyreTread;
        }
    }
}
