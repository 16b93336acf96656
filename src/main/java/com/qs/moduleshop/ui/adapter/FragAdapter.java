/*
 * Supplies three pages (shop, orders, mine) to a ViewPager. The page count and titles come from
 * tabTitles, and getItem creates the matching fragment.
 */
package com.qs.moduleshop.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.qs.moduleshop.ui.fragment.MyFragment;
import com.qs.moduleshop.ui.fragment.OrderFragment;
import com.qs.moduleshop.ui.fragment.ShopFragment;

public class FragAdapter extends FragmentPagerAdapter {
    /**
     * Titles for pages 0 to 2. Its length is the page count, so getItem must change along with it.
     */
    private String[] tabTitles = new String[]{"商城","订单","我的"};

    public FragAdapter(FragmentManager fm) {

        super(fm);
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                return new ShopFragment();
            case 1:
                return new OrderFragment();
            case 2:
                return new MyFragment();
            // A position outside 0 to 2 falls back to the shop page.
            default:
                return new ShopFragment();
        }
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Generate title based on item position
        return tabTitles[position];
    }

}
