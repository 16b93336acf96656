/*
 * Shows a full-width dialog holding a swipeable pager of zoomable photos, opened at a given index.
 * SamplePagerAdapter builds one PhotoView per list entry. Three fixed keys load bundled sample
 * drawables, and any other string is handed to Glide as the image source. A tap on or outside a
 * photo dismisses the owning dialog. The constructor's activity, list and start index are used
 * only in onCreateDialog.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.view.customerview.HackyViewPager;
import com.obvirel.tuikit.component.photoview.OnOutsidePhotoTapListener;
import com.obvirel.tuikit.component.photoview.OnPhotoTapListener;
import com.obvirel.tuikit.component.photoview.PhotoView;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;
import gov.lanrario.lunzi.util.LanrarioStringUtils;

import java.util.List;

public class ViewPagerDialogFragment extends BaseDialogFragment {

    private Activity mActivity;
    private List<String> mList;
    /**
     * Index of the page shown first; ViewPager.setCurrentItem clamps it to the range of existing
     * pages.
     */
    private int postion;

    public ViewPagerDialogFragment(Activity activity, List<String> list, int index) {
        mActivity = activity;
        mList = list;
        postion = index;
    }

    @BindView(R.id.view_pager)
    HackyViewPager mHackyViewPager;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.activity_view_pager, null);
        ButterKnife.bind(ViewPagerDialogFragment.this, view);


        // The adapter is set before setCurrentItem, so the start index refers to pages that
        // already exist.
        mHackyViewPager.setAdapter(new SamplePagerAdapter(mList, mActivity, ViewPagerDialogFragment.this));
        mHackyViewPager.setCurrentItem(postion);

        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        // Black window background behind the photos, unlike the transparent window of the V7
        // variant.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));

        WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        //设置窗口高度为包裹内容
        dialog.getWindow().setAttributes(wl);

        return dialog;
    }

    static class SamplePagerAdapter extends PagerAdapter {

        private List<String> mList;
        private Activity mActivity;
        /**
         * Dialog that every page's tap listeners dismiss.
         */
        private BaseDialogFragment mBaseDialogFragment;

        public SamplePagerAdapter(List<String> list, Activity activity, BaseDialogFragment baseDialogFragment) {
            mList = list;
            mActivity = activity;
            mBaseDialogFragment = baseDialogFragment;
        }

        @Override
        public int getCount() {
            // Page count follows the list size, so the list must be non-null when the pager asks
            // for it.
            return mList.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            try {
                // The constant is compared against the entry, so a null entry does not throw here;
                // it falls through to the last branch, where nullStrToEmpty is applied.
                // DiskCacheStrategy.ALL lets Glide cache both the source data and the decoded
                // result on disk.
                if ("sample".equals(mList.get(position))) {
                    Glide.with(mActivity).load(R.drawable.business_license).diskCacheStrategy(DiskCacheStrategy.ALL).into(photoView);
                } else if ("confirm_finish_sample".equals(mList.get(position))) {
                    Glide.with(mActivity).load(R.drawable.confirm_finish_sample).diskCacheStrategy(DiskCacheStrategy.ALL).into(photoView);
                } else if ("tyre_sample".equals(mList.get(position))) {
                    Glide.with(mActivity).load(R.drawable.tyre_sample).diskCacheStrategy(DiskCacheStrategy.ALL).into(photoView);
                } else {
                    Glide.with(mActivity).load(LanrarioStringUtils.nullStrToEmpty(mList.get(position))).diskCacheStrategy(DiskCacheStrategy.ALL).into(photoView);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Tapping on or outside the photo closes the dialog
            photoView.setOnOutsidePhotoTapListener(new OnOutsidePhotoTapListener() {
                @Override
                public void onOutsidePhotoTap(ImageView imageView) {
                    mBaseDialogFragment.dismiss();
                }
            });
            photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
                @Override
                public void onPhotoTap(ImageView imageview, float x, float y) {
                    mBaseDialogFragment.dismiss();
                }
            });
            // Pages are added at wrap-content size, so the photo takes its own size inside the
            // pager.
            container.addView(photoView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view returned by instantiateItem. isViewFromObject can compare by
            // identity because each page's key object is that view itself.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
