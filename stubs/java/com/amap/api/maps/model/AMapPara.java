// Stand-in for the AMap 3D map SDK (native renderer, not available here): drawing parameters of overlays.
package com.amap.api.maps.model;

public class AMapPara {
    public enum LineJoinType { LineJoinBevel, LineJoinMiter, LineJoinRound }
}
