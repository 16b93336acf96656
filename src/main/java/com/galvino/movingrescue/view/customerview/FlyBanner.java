/*
 * Builds its own ViewPager filling the layout and a row of dots pinned to the bottom, both in
 * code. setImagesUrl copies the URLs into mImageUrls and installs a fresh BannerAdapter that reads
 * that list. It makes one dot per picture when there are at least two. A page-change listener
 * recolours the dots. Auto-play is a Runnable on a main-looper Handler: it moves to the next page,
 * wrapping to the first, and reposts itself while mAutoPlaying is set.
 */
package com.galvino.movingrescue.view.customerview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture carousel: pages of network images with dots below, advancing by itself after
 * startAutoPlay(); a tap reports the picture's position.
 */
public class FlyBanner extends RelativeLayout {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private static final long AUTO_PLAY_INTERVAL = 3000L;

    private final ViewPager mViewPager;
    private final LinearLayout mPointContainer;
    /**
     * Bound to the main looper, so the auto-play task changes the pager on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Shared with BannerAdapter; setImagesUrl refills it in place.
     */
    private final List<String> mImageUrls = new ArrayList<>();
    private Activity mActivity;
    private OnItemClickListener mOnItemClickListener;
    private boolean mAutoPlaying;

    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            // With three pictures on page 2, (2 + 1) % 3 = 0 returns to the first page. With one
            // picture or none the page stays, but the task keeps rescheduling.
            if (mImageUrls.size() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mImageUrls.size(), true);
            }
            // The flag is checked after each step, so stopAutoPlay ends the loop even for a run
            // already under way.
            if (mAutoPlaying) {
                mHandler.postDelayed(this, AUTO_PLAY_INTERVAL);
            }
        }
    };

    public FlyBanner(Context context) {
        this(context, null);
    }

    public FlyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPointContainer = new LinearLayout(context);
        mPointContainer.setOrientation(LinearLayout.HORIZONTAL);
        mPointContainer.setGravity(Gravity.CENTER);
        LayoutParams pointParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        pointParams.addRule(ALIGN_PARENT_BOTTOM);
        pointParams.bottomMargin = dp(8);
        addView(mPointContainer, pointParams);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePoints(position);
            }
        });
    }

    /** The activity whose lifecycle the image loads follow. */
    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    public void setImagesUrl(List<String> urls) {
        mImageUrls.clear();
        if (urls != null) {
            mImageUrls.addAll(urls);
        }
        // Installing a new adapter makes the pager build its pages again from the refilled list.
        mViewPager.setAdapter(new BannerAdapter());
        mPointContainer.removeAllViews();
        // A single picture gets no dots, since there is nothing to page between.
        if (mImageUrls.size() > 1) {
            for (int i = 0; i < mImageUrls.size(); i++) {
                View point = new View(getContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
                lp.setMargins(dp(3), 0, dp(3), 0);
                mPointContainer.addView(point, lp);
            }
        }
        updatePoints(0);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void startAutoPlay() {
        // Clears any pending task first, so repeated calls never leave two loops posting at once.
        stopAutoPlay();
        mAutoPlaying = true;
        mHandler.postDelayed(mAutoPlayTask, AUTO_PLAY_INTERVAL);
    }

    private void stopAutoPlay() {
        mAutoPlaying = false;
        mHandler.removeCallbacks(mAutoPlayTask);
    }

    private void updatePoints(int selected) {
        for (int i = 0; i < mPointContainer.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == selected ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            mPointContainer.getChildAt(i).setBackground(dot);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Without this the handler would keep reposting after the view leaves the window. Playing
        // again needs another startAutoPlay call.
        stopAutoPlay();
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: at density 2.75, dp(3) = 8.25 + 0.5, which gives 8.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mImageUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Prefers the activity set through setActivity and falls back to the pager's context.
            Context context = mActivity != null ? mActivity : container.getContext();
            // Glide.with throws for a destroyed activity, so the load is skipped and that page
            // stays blank.
            if (!(context instanceof Activity) || !((Activity) context).isDestroyed()) {
                Glide.with(context).load(mImageUrls.get(position)).into(imageView);
            }
            // Each page keeps its own position, so a tap reports that picture's index in
            // mImageUrls.
            imageView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
