/*
 * Screen with a tab layout and a view pager bound from its layout. It hands system window fitting
 * to SystemFit and does no further setup in initData.
 */
package com.qs.moduleshop.ui.activity;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.qs.moduleshop.R;
import com.qs.moduleshop.R2;
import com.qs.moduleshop.base.BaseActivity;
import com.qs.moduleshop.util.SystemFit;

public class TestActivity extends BaseActivity {
    @BindView(R2.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R2.id.vp_main)
    ViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    protected void fitSystem() {
        SystemFit.INSTANCE.fitSystem(this);
    }

    @Override
    protected void initData() {
    }
}
