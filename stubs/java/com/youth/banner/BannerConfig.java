// Stand-in for youth Banner 1.x (com.youth.banner), not served with this API by any registry here:
// indicator styles and gravities (the app also passes the plain numbers).
package com.youth.banner;

public class BannerConfig {
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}
