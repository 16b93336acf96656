// Stand-in for youth Banner 1.x (com.youth.banner), not served with this API by any registry here:
// the app's hook that loads one banner image (a URL or other path) into a page's ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
