/*
 * Shows a list of image URLs, one per row, with each ImageView widened to the window width, and
 * loads every URL with Glide. loadIntoUseFitWidth waits for the drawable, then sets the view
 * height so the image keeps its aspect ratio at that width. It reports each successful resize
 * through the Callback. getView reuses row views through a tagged ViewHolder, so inflation and
 * view lookup happen only for new rows.
 */
package com.galvino.movingrescue.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Utils;

import java.lang.ref.WeakReference;
import java.util.List;

public class DetailImgAdapter extends BaseAdapter {

    private List<String> mStringList;
    private Activity mActivity;
    public Callback mCallback;

    public DetailImgAdapter(List<String> stringList, Activity activity, Callback callback) {
        this.mStringList = stringList;
        this.mActivity = activity;
        this.mCallback = callback;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the adapter can exist before data arrives.
        return mStringList == null ? 0 : mStringList.size();
    }

    @Override
    public Object getItem(int position) {
        return mStringList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.tyre_detail_item, parent, false);
            holder.mIvIcon = (ImageView) convertView.findViewById(R.id.iv_img);
            holder.imagewk = new WeakReference<ImageView>(holder.mIvIcon);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.mIvIcon.getLayoutParams();
            // Width is set on the existing params object only when the row is first inflated;
            // recycled rows keep it.
            layoutParams.width = Utils.getWindowWidth(mActivity);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String img_url = mStringList.get(position);
        // A null URL starts no load for this row.
        if (img_url != null) {

            loadIntoUseFitWidth(mActivity, img_url, holder.imagewk.get(), mCallback);
        }
        return convertView;
    }

    public static void loadIntoUseFitWidth(final Activity activity, final String imageUrl
            , final ImageView imageView, final Callback mCallback) {
        // Without an activity no Glide request is made.
        if (activity == null) {
            return;
        }
        Glide.with(activity).load(imageUrl).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false leaves failure handling to Glide's normal path.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (imageView == null) {
                    return false;
                }
                // FIT_XY stretches the drawable to the bounds computed below, so the computed
                // height alone fixes the displayed aspect.
                if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                imageView.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                int vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                // Height follows from the content width. A 1080-pixel view without padding showing
                // a 540x300 image gives scale 2.0 and height 600. A view not yet measured has
                // width 0, which yields just the vertical padding.
                float scale = (float) vw / (float) resource.getIntrinsicWidth();
                int vh = Math.round(resource.getIntrinsicHeight() * scale) + imageView.getPaddingTop() + imageView.getPaddingBottom();
                params.height = vh;
                imageView.setLayoutParams(params);
                if (mCallback != null) {
                    mCallback.onDetailImgSuccessShowBF();
                }
                // Returning false lets Glide still place the drawable into the target.
                return false;
            }
        }).into(imageView);
    }


    /**
     * Caches the row's ImageView and a weak reference to it, stored as the row view's tag.
     */
    class ViewHolder {
        ImageView mIvIcon;
        WeakReference<ImageView> imagewk;
    }
}
