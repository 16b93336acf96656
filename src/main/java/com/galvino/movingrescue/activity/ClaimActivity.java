/*
 * Shows claims in two tabs backed by a view pager. afterCreate sets the title bar and then builds
 * the pages. Two fragments are created, collected into a list, and handed together with the tab
 * title array to a pager adapter. The tab bar is then tied to the pager so that its tabs follow
 * the adapter's pages. Titles and fragments are passed side by side, so entries at the same index
 * belong together.
 */
package com.galvino.movingrescue.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.ClaimViewPagerAdapter;
import com.galvino.movingrescue.fragment.ClaimAuditedFragment;
import com.galvino.movingrescue.fragment.ClaimAuditingFragment;
import com.galvino.movingrescue.presenter.ClaimPresenter;
import com.galvino.movingrescue.view.IClaimView;

import gov.lanrario.lunzi.activity.BaseActivity;

import java.util.ArrayList;

public class ClaimActivity extends BaseActivity<ClaimPresenter> implements IClaimView  {

    @BindView(R.id.tl_claim_tablayout)
    TabLayout mTablayout;
    @BindView(R.id.vp_claim_viewpager)
    ViewPager mViewpager;
    private ClaimAuditedFragment mClaimAuditedFragment;
    private ClaimAuditingFragment mClaimAuditingFragment;
    /**
     * Index 0 is the under-review tab and index 1 the reviewed tab; this order must match the
     * order in which fragments are added to mFragments.
     */
    private String[] mTabTitle = new String[]{"审核中", "已审核"};
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_claim;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar(getString(R.string.mine_guarantee_claim));
        initData();
    }

    private void initData() {
        mClaimAuditedFragment = ClaimAuditedFragment.newInstance();
        mClaimAuditingFragment = ClaimAuditingFragment.newInstance();
        // If either factory returns null, neither fragment is added, and the adapter receives an
        // empty list alongside the two titles.
        if (mClaimAuditedFragment != null && mClaimAuditingFragment != null) {
            // The auditing fragment goes first so that it lines up with the first title; swapping
            // these two lines would mislabel both tabs.
            mFragments.add(mClaimAuditingFragment);
            mFragments.add(mClaimAuditedFragment);
        }
        ClaimViewPagerAdapter claimViewPagerAdapter = new ClaimViewPagerAdapter(getSupportFragmentManager(), mTabTitle, mFragments);
        mViewpager.setAdapter(claimViewPagerAdapter);
        // Must run after setAdapter, because the tab bar builds its tabs from the adapter that the
        // pager holds at that moment.
        mTablayout.setupWithViewPager(mViewpager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
