// Stand-in for the AMap navigation SDK (native map renderer + AMap route servers, not available here): how the route is travelled.
package com.amap.api.navi;

public enum AmapNaviType { DRIVER, WALK, RIDE, MOTORCYCLE }
