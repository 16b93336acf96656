// Stand-in for the AMap navigation SDK (native map renderer + AMap route servers, not available here): callbacks of a navigation page (the app passes none).
package com.amap.api.navi;

public interface INaviInfoCallback {
}
