/*
 * Shows the same kind of photo pager dialog as ViewPagerDialogFragment, but built on
 * BaseDialogFragmentV7 with a transparent window. Its adapter recognises only the "sample" key.
 * Every other entry is loaded by Glide with default caching, and each page fills its parent. A tap
 * on or outside a photo dismisses the fragment.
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
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.view.customerview.HackyViewPager;
import com.obvirel.tuikit.component.photoview.PhotoView;

import java.util.List;

public class ViewPagerDialogFragmentV7 extends BaseDialogFragmentV7 {

    private Activity mActivity;
    private List<String> mList;
    private int postion;

    public ViewPagerDialogFragmentV7(Activity activity, List<String> list, int index) {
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
        ButterKnife.bind(ViewPagerDialogFragmentV7.this, view);


        mHackyViewPager.setAdapter(new SamplePagerAdapter(mList, mActivity, ViewPagerDialogFragmentV7.this));
        mHackyViewPager.setCurrentItem(postion);

        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        // Transparent window background, so only the photos and the layout's own background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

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
         * Fragment dismissed by every page's tap listeners.
         */
        private BaseDialogFragmentV7 mBaseDialogFragment;

        public SamplePagerAdapter(List<String> list, Activity activity, BaseDialogFragmentV7 baseDialogFragment) {
            mList = list;
            mActivity = activity;
            mBaseDialogFragment = baseDialogFragment;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            // equals is called on the entry itself, so every entry must be non-null. There is no
            // try/catch here, so an exception from the lookup or from Glide propagates out of
            // instantiateItem.
            if(mList.get(position).equals("sample")) {
                Glide.with(mActivity).load(R.drawable.business_license).into(photoView);
            }else{
                Glide.with(mActivity).load(mList.get(position)).into(photoView);
            }
            // Tapping on or outside the photo closes the dialog
            photoView.setOnOutsidePhotoTapListener(imageView -> mBaseDialogFragment.dismiss());
            // Both listeners dismiss the same fragment, so a tap anywhere on the page closes the
            // whole pager.
            photoView.setOnPhotoTapListener((imageview, x, y) -> mBaseDialogFragment.dismiss());
            // Pages are added at match-parent size, so each photo view fills the pager.
            container.addView(photoView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

}
