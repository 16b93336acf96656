/*
 * Shows a title bar over two tabs, each a ViewPager page holding a ReturnRecordFragment built with
 * index 0 or 1. Tab titles come from string resources, and the inner adapter serves pages from the
 * activity's mFragments list and mTitles array. The starting page comes from the "pageFlag" intent
 * extra, which defaults to 0. Choosing a tab tells that page's fragment to reload its data. The
 * adapter keeps the two fragment fields pointed at the instances the pager actually attaches.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.fragment.ReturnRecordFragment;
import com.galvino.movingrescue.presenter.MyKuCunPresenter;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.base.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ReturnRecordActivity extends BaseActivity<MyKuCunPresenter> {
    @BindView(R.id.tl_recoder_header)
    TabLayout mTabLayout;
    @BindView(R.id.vp_recoder_content)
    ViewPager mViewPager;

    /**
     * Read by page position, so it needs at least as many entries as mFragments.
     */
    private String[] mTitles;
    private List<BaseFragment> mFragments;
    /**
     * Used by the tab listener; instantiateItem may replace both fields with the instances the
     * FragmentManager holds.
     */
    private ReturnRecordFragment mLeftFragment;
    private ReturnRecordFragment mRightFragment;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar(getResources().getString(R.string.return_record_center_title));
        mTitles = new String[]{
                getResources().getString(R.string.return_record_left_title),
                getResources().getString(R.string.return_record_right_title)
        };
        mFragments = new ArrayList<>();
        mLeftFragment = ReturnRecordFragment.newInstance(0);
        mRightFragment =ReturnRecordFragment.newInstance(1);
        mFragments.add(mLeftFragment);
        mFragments.add(mRightFragment);
        // MODE_FIXED gives the two tabs equal shares of the width instead of scrolling them.
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        GoodsAdapter adapter = new GoodsAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        // Called after setAdapter, so the tabs are built from the adapter's count and page titles.
        mTabLayout.setupWithViewPager(mViewPager);

        // For example, a pageFlag of 1 opens on the right tab, and a missing extra opens on the
        // left.
        int currentItem = getIntent().getIntExtra("pageFlag",0);
        mViewPager.setCurrentItem(currentItem);

        // Reselecting the current tab does nothing here; only a change of tab triggers a reload.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // The position matches the index each fragment was created with.
                if(position == 0){
                    mLeftFragment.updateLoadingData();
                }else if(position == 1){
                    mRightFragment.updateLoadingData();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_return_record_layout;
    }
    /**
     * An inner class, so it reads the activity's mFragments and mTitles directly.
     */
    class GoodsAdapter extends FragmentPagerAdapter {

        public GoodsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the FragmentManager has no fragment stored
            // for the position yet.
            return mFragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After the activity is recreated, super can return the fragment the FragmentManager
            // restored instead of the one getItem would give. Storing the result keeps
            // mLeftFragment and mRightFragment on the attached instance, so updateLoadingData
            // reaches a fragment that is actually shown.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (position == 0) {
                mLeftFragment = (ReturnRecordFragment) fragment;
            } else if (position == 1) {
                mRightFragment = (ReturnRecordFragment) fragment;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // This returns 2, from the two fragments added in afterCreate.
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }
}
