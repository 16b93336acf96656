/*
 * FragmentPagerAdapter of ShopStatusFragment pages, one per order status, whose page count and tab
 * titles come from a LinkedHashMap keyed by position. getItem maps positions 0 to 3 to fixed
 * status strings and any other position to "ALL". setPrimaryItem records the visible fragment for
 * getCutternShopStatusFragment.
 */
package com.galvino.movingrescue.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galvino.movingrescue.fragment.ShopStatusFragment;

import java.util.LinkedHashMap;

public class ShopFragmentPageAdapter extends FragmentPagerAdapter {


    public ShopStatusFragment getCutternShopStatusFragment() {
        return mCutternShopStatusFragment;
    }

    private ShopStatusFragment mCutternShopStatusFragment;
    /**
     * Keys must be the positions 0 to n-1, because getPageTitle looks the position up as a key; a
     * missing key gives a null title.
     */
    private LinkedHashMap<Integer, String> mIntegerStringMap;


    public ShopFragmentPageAdapter(FragmentManager fm, LinkedHashMap<Integer, String> integerStringMap) {
        super(fm);
        mIntegerStringMap = integerStringMap;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The cast holds because getItem returns only ShopStatusFragment.
        mCutternShopStatusFragment = (ShopStatusFragment) object;
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0){
            // Each status fragment also receives its own position as an index.
            return ShopStatusFragment.newInstance("WAIT_PAY", position);
        } else if (position == 1){
            return ShopStatusFragment.newInstance("WAIT_SEND", position);
        } else if (position == 2){
            return ShopStatusFragment.newInstance("WAIT_CONFIRM", position);
        } else if (position == 3){
            return ShopStatusFragment.newInstance("NOT_EVALUATED", position);
        } else {
            // Every position from 4 up gets "ALL" with the index fixed at 4, so position 5 would
            // also get 4.
            return ShopStatusFragment.newInstance("ALL", 4);
        }
    }

    @Override
    public int getCount() {
        // The page count is the map size; with more than five entries, each extra page is another
        // "ALL" page.
        return mIntegerStringMap.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mIntegerStringMap.get(position);
    }



    @Override
    public Parcelable saveState() {
        return null;
    }
}
