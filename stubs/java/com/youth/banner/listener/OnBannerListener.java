// Stand-in for youth Banner 1.x (com.youth.banner), not served with this API by any registry here:
// the click on a banner page, by its position in the image list.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
