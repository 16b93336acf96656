/*
 * Models the area tree read from the area file as three nested levels, province, city and
 * district, each with a label and an int value. Only the top level implements IPickerViewData, and
 * it returns its label as the picker text. Child lists are reached through getChildren, which
 * returns a new empty list when the field is null, so walking the tree never meets a null list.
 */
package com.qs.moduleshop.model.bean;

import com.qs.moduleshop.pickerview.interfaces.IPickerViewData;
import java.util.ArrayList;
import java.util.List;

/**
 * Province of the area file (assets data.json): label, area id and its cities, each with its districts.
 */
public class JsonBean implements IPickerViewData {

    private String label;
    /**
     * An int area id that reads 0 when the entry lacks one.
     */
    private int value;
    private List<ChildrenBean> children;

    public String getLabel() {
        return label == null ? "" : label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * A null children field yields a new empty list each call, not stored, so loops over provinces
     * with no cities just run zero times.
     */
    public List<ChildrenBean> getChildren() {
        return children == null ? new ArrayList<>() : children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    /**
     * Returns getLabel(), so a province with no label shows as "" in the picker rather than
     * causing a null error.
     */
    @Override
    public String getPickerViewText() {
        return getLabel();
    }

    /**
     * City level, holding its districts. It does not implement IPickerViewData, so where the
     * picker needs that type a caller must supply city text in some other way.
     */
    public static class ChildrenBean {

        private String label;
        private int value;
        private List<ChildrenBeanX> children;

        public String getLabel() {
            return label == null ? "" : label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        /**
         * Never returns null; a city with no districts gives a new empty list that is not stored.
         */
        public List<ChildrenBeanX> getChildren() {
            return children == null ? new ArrayList<>() : children;
        }

        public void setChildren(List<ChildrenBeanX> children) {
            this.children = children;
        }

        /**
         * District level, the leaf of the tree, with only a label and a value.
         */
        public static class ChildrenBeanX {

            private String label;
            private int value;

            public String getLabel() {
                return label == null ? "" : label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }
    }
}
