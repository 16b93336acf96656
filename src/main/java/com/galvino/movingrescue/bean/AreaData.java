/*
 * Three-level area tree, every node carrying an int id and a name. AreaData holds ChildsBeanX
 * nodes, and each of those holds ChildsBean leaves. All fields are read-only, and a level with no
 * children has a null list, so check before iterating.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class AreaData implements Serializable {

    private List<AreaData.ChildsBeanX> childs;
    private int id;
    private String name;

    public List<AreaData.ChildsBeanX> getChilds() {
        return childs;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Middle level of the tree; its childs list holds the leaf nodes.
     */
    public static class ChildsBeanX implements Serializable {

        private List<ChildsBean> childs;
        private int id;
        private String name;

        public List<ChildsBean> getChilds() {
            return childs;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Leaf level, with no children list of its own.
         */
        public static class ChildsBean implements Serializable {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
