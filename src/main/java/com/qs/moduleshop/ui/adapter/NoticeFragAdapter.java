/*
 * Feeds a ViewPager with four notice pages, one per entry in tabTitles, each a NoticeFragment
 * built from its page index. The count and the page titles both come from the same array, so they
 * stay in step.
 */
package com.qs.moduleshop.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.qs.moduleshop.ui.fragment.NoticeFragment;

public class NoticeFragAdapter extends FragmentPagerAdapter{

    private String[] tabTitles = new String[]{"活动", "资讯", "课堂", "通知"};

    public NoticeFragAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Pages are numbered from 1: position 0 creates NoticeFragment.newInstance(1), and
        // position 3 creates newInstance(4).
        return NoticeFragment.newInstance(position + 1);
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }
}
