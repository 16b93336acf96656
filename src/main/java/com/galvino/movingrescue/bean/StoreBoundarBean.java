/*
 * Describes a store's boundary with a centre point, a drawType string and three geometry fields: a
 * district, a list of polygon points and a circle. All fields are public, with no accessors or
 * checks, so nothing here ties drawType to which geometry field is filled.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class StoreBoundarBean implements Serializable {

    /**
     * 中心点纬度
     */
    public double latitude;

    /**
     * 行政边界
     */
    public DistrictPointBean district;

    /**
     * 中心点经度
     */
    public double longitude;

    /**
     * 绘制类型，行政边界：district；多边形：polygon;圆：circle
     */
    public String drawType;

    /**
     * 多边形列表
     */
    public List<PolygonPointBean> polygonPoints;


    /**
     * 圆
     */
    public CirclePointBean circle;


    public static class DistrictPointBean implements Serializable{
        public String adcode;
        public String level;
        public String name;
    }

    public static class PolygonPointBean implements Serializable{
        public double lat;
        public double lng;
    }

    public static class CirclePointBean implements Serializable {
        public double lat;
        public double lng;
        public double radius;
    }
}
