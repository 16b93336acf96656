/*
 * Supplies the two pages of a collections pager. Page 0 is the fragment the caller passes in, page
 * 1 is a new CollectShopFragment, and the tab titles come from tabTitles.
 */
package com.qs.moduleshop.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.qs.moduleshop.ui.fragment.CollectShopFragment;
import com.qs.moduleshop.ui.fragment.CollectThingFragment;

public class CollectFragAdapter extends FragmentPagerAdapter {
    /**
     * Its length sets getCount(), so adding a title adds a page that getItem must also handle.
     */
    private String[] tabTitles = {"商品", "商家"};
    /**
     * It is passed in rather than created here, so the caller holds the same instance that page 0
     * shows.
     */
    private CollectThingFragment fragment;

    public CollectFragAdapter(FragmentManager fm, CollectThingFragment fragment) {
        super(fm);
        this.fragment = fragment;
    }


    @Override
    public Fragment getItem(int i) {
        switch (i) {
            case 0:
                return fragment;
            case 1:
                // FragmentPagerAdapter calls getItem only when its FragmentManager holds no
                // fragment for this position yet, so this instance is normally built once per
                // pager.
                return new CollectShopFragment();
            default:
                break;
        }
        // Any index past 1 falls back to the page-0 fragment.
        return fragment;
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
