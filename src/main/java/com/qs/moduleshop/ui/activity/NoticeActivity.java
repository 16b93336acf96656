package com.qs.moduleshop.ui.activity;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qs.moduleshop.R;
import com.qs.moduleshop.base.BaseActivity;
import com.qs.moduleshop.ui.adapter.NoticeFragAdapter;

/**
 * 头条: one tab per notice type (活动, 资讯, 课堂, 通知), each page a NoticeFragment.
 */
public class NoticeActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    protected void initData() {
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("头条");
        ViewPager viewPager = findViewById(R.id.view_pager);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        viewPager.setAdapter(new NoticeFragAdapter(getSupportFragmentManager()));
        // The other pages stay alive, so switching tabs keeps each list and its paging.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewPager);
    }
}
