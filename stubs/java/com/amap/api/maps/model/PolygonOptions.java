// Stand-in for the AMap 3D map SDK (native renderer, not available here): the settings of a polygon overlay.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Style and join settings are only stored, never drawn, while the SDK renders the polygon with
 * them.
 */
public class PolygonOptions {
    final List<LatLng> points = new ArrayList<>();
    float strokeWidth;
    int strokeColor;
    int fillColor;
    AMapPara.LineJoinType lineJoinType = AMapPara.LineJoinType.LineJoinBevel;

    public PolygonOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public PolygonOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolygonOptions strokeWidth(float width) {
        this.strokeWidth = width;
        return this;
    }

    public PolygonOptions strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public PolygonOptions fillColor(int color) {
        this.fillColor = color;
        return this;
    }

    public PolygonOptions lineJoinType(AMapPara.LineJoinType type) {
        this.lineJoinType = type;
        return this;
    }
}
