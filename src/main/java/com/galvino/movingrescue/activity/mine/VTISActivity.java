/*
 * Shows a three-page tab screen whose pages come from VTISPageAdapter, and talks to those pages
 * only through EventBus Integer events. Selecting a tab posts 11, 12 or 13 for positions 0, 1 and
 * 2. Results from started activities are turned into similar codes, sometimes together with a page
 * switch. The presenter is created during afterCreate.
 */
package com.galvino.movingrescue.activity.mine;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.mine.VTISPageAdapter;
import com.galvino.movingrescue.presenter.mine.VTISPresenter;
import com.galvino.movingrescue.view.mine.VITSView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VTISActivity extends BaseActivity<VTISPresenter> implements VITSView {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private List<String> mTabTitle = new ArrayList<>();

    private VTISPageAdapter vtisPageAdapter;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("VTIS安装");
        mPresenter = new VTISPresenter(this);
        // Title order sets page order: positions 0, 1 and 2 match these three entries, and the
        // codes posted below rely on that order.
        mTabTitle.add("待确认");
        mTabTitle.add("待安装");
        mTabTitle.add("已安装");
        VTISPageAdapter adapter = new VTISPageAdapter(getSupportFragmentManager(), mTabTitle);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // Keeps one page on each side of the current one alive, so with three pages the neighbours
        // of the visible page are retained.
        viewPager.setOffscreenPageLimit(1);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Maps position to an event code by offset: position 0 posts 11, 1 posts 12 and 2
                // posts 13.
                int index = 11 + tab.getPosition();
                Integer integer = Integer.valueOf(index);
                EventBus.getDefault().post(integer);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        tabLayout.setScrollPosition(0, 0f, true);
        // Links tabs and pager so that a swipe selects the matching tab and a tab tap changes the
        // page.
        tabLayout.setupWithViewPager(viewPager);
        Utils.setTabWidth(tabLayout, 80);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vtis;
    }

    @Override
    public void success(String msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 7 carries a type extra: type 0 is posted as 7, and any other value is posted
        // unchanged, including -1 when the extra is missing. Without data, code 7 is ignored.
        if (resultCode == 7 && data != null) {
            int type = data.getIntExtra("type", -1);
            if (type == 0) {
                Integer integer = Integer.valueOf(7);
                EventBus.getDefault().post(integer);
            } else {
                EventBus.getDefault().post(type);
            }
        } else if (resultCode == 8) {
            int code = 12;
            Integer integer = Integer.valueOf(code);
            EventBus.getDefault().post(integer);
            viewPager.setCurrentItem(1);
        } else if (resultCode == 9) {
            int code = 13;
            Integer integer = Integer.valueOf(code);
            EventBus.getDefault().post(integer);
            viewPager.setCurrentItem(2);
        }
    }
}
