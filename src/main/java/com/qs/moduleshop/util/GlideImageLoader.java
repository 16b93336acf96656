/*
 * Loads images through Glide for a banner and for plain views, with optional colour extraction.
 * When built with a ColorInfo list, displayImage hooks each successful load and runs Palette on
 * the bitmap, writing swatch colours into every list entry whose image URL equals the loaded path;
 * the index-based getters then read those colours back. The static helpers share the same
 * placeholder options but extract no colours.
 */
package com.qs.moduleshop.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.palette.graphics.Palette;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.qs.moduleshop.R;
import com.youth.banner.loader.ImageLoader;

import gov.lanrario.lunzi.util.LogUtils;

import java.util.List;

public class GlideImageLoader extends ImageLoader {
    private Palette palette;
    /**
     * Entries are matched by image URL and updated in place; it stays null when the no-argument
     * constructor is used, which turns colour extraction off.
     */
    private List<ColorInfo> colorList;

    /**
     * Shared by every load in this class, so each image shows the color_cc placeholder while
     * loading.
     */
    private static RequestOptions options = new RequestOptions().placeholder(R.color.color_cc);
    private static RequestOptions optionHead = new RequestOptions().placeholder(R.drawable.ic_default_head);

    public GlideImageLoader() {

    }

    public GlideImageLoader(List<ColorInfo> colorList) {
        this.colorList = colorList;
    }

    @Override
    public void displayImage(final Context context, final Object path, ImageView imageView) {
        Glide.with(context).load(path).diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide go on to put the drawable into the view; the
                        // path string is the key matched against each entry's image URL.
                        setColorList(resource, path.toString());
                        return false;
                    }
                }).apply(options).into(imageView);
    }

    public static void loadImage(Context context, Object o, ImageView view) {
        // Same caching and placeholder as displayImage but with no listener, so no colours are
        // extracted.
        Glide.with(context).load(o).diskCacheStrategy(DiskCacheStrategy.ALL).apply(options)
                .into(view);
    }

    public static void loadOneImage(Context context, Object o, SimpleTarget<Bitmap> target) {
        // Decodes to a Bitmap and hands it to the caller's target instead of a view.
        Glide.with(context)
                .asBitmap()
                .load(o)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(options)
                .into(target);
    }

    /**
     * 设置颜色样式
     *
     * @param resource
     */
    private void setColorList(Drawable resource, String url) {
        if (resource == null) {
            return;
        }
        if (colorList == null) {
            return;
        }
        // Palette needs a Bitmap, so only BitmapDrawable results are analysed; other drawable
        // types are just logged.
        if (resource instanceof BitmapDrawable) {
            palette = Palette.from(((BitmapDrawable) resource).getBitmap()).generate();
            for (int i = 0; i < colorList.size(); i++) {
                if (colorList.get(i).getImgUrl().equals(url)) {
                    // A swatch Palette could not find is null and leaves the matching field
                    // unchanged, so it keeps whatever value it held before.
                    if (palette.getVibrantSwatch() != null) {
                        colorList.get(i).setVibrantColor(palette.getVibrantSwatch().getRgb());
                    }

                    if (palette.getDarkVibrantSwatch() != null) {
                        colorList.get(i).setVibrantDarkColor(palette.getDarkVibrantSwatch().getRgb());
                    }

                    if (palette.getLightVibrantSwatch() != null) {
                        colorList.get(i).setVibrantLightColor(palette.getLightVibrantSwatch().getRgb());
                    }

                    if (palette.getMutedSwatch() != null) {
                        colorList.get(i).setMutedColor(palette.getMutedSwatch().getRgb());
                    }

                    if (palette.getDarkMutedSwatch() != null) {
                        colorList.get(i).setMutedDarkColor(palette.getDarkMutedSwatch().getRgb());
                    }

                    if (palette.getLightMutedSwatch() != null) {
                        colorList.get(i).setMutedLightColor(palette.getLightMutedSwatch().getRgb());
                    }
                }
            }
        } else {
            LogUtils.e("非标准图片 不支持获取颜色");
        }
    }

    public int getVibrantColor(int p) {
        return colorList.get(p).getVibrantColor();
    }

    public int getVibrantDarkColor(int p) {
        // Returns -1 when there is no list or p is past its end; the getters without this check
        // assume a list exists and p is in range.
        if (colorList == null || p >= colorList.size()) return -1;
        return colorList.get(p).getVibrantDarkColor();
    }

    public int getVibrantLightColor(int p) {
        return colorList.get(p).getVibrantLightColor();
    }

    public int getMutedColor(int p) {
        if (colorList == null || p >= colorList.size()) return -1;
        return colorList.get(p).getMutedColor();
    }

    public int getMutedDarkColor(int p) {
        return colorList.get(p).getMutedDarkColor();
    }

    public int getMutedLightColor(int p) {
        return colorList.get(p).getMutedLightColor();
    }
}
