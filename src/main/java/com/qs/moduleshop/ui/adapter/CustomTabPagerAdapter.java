/*
 * Serves a fragment list from the caller to a ViewPager, one page per entry. Every page is
 * reported as changed whenever notifyDataSetChanged runs, so the pager rebuilds them all.
 */
package com.qs.moduleshop.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class CustomTabPagerAdapter extends FragmentPagerAdapter {
    /**
     * The caller's list is stored by reference and getCount reads its size on each call, so
     * changes show after notifyDataSetChanged.
     */
    List<Fragment> list;
    Context con;
    private FragmentManager fm;

    public CustomTabPagerAdapter(FragmentManager fm, List<Fragment> list, Context con, String[] titles) {
        super(fm);
        this.fm = fm;
        this.list = list;
        this.con = con;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    /**
     * POSITION_NONE makes ViewPager destroy and re-instantiate every page on notifyDataSetChanged.
     * With FragmentPagerAdapter the existing fragments are detached and attached again, found by
     * their tags, not recreated.
     */
    @Override
    public int getItemPosition(Object object) {
        //强制布局刷新
        return PagerAdapter.POSITION_NONE;
    }

}
