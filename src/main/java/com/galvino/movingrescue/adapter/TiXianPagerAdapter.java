/*
 * Two-page FragmentStatePagerAdapter: position 0 shows a YueTiXianFragment and position 1 a
 * FanLiTiXianFragment.
 */
package com.galvino.movingrescue.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galvino.movingrescue.fragment.FanLiTiXianFragment;
import com.galvino.movingrescue.fragment.YueTiXianFragment;

public class TiXianPagerAdapter extends FragmentStatePagerAdapter {
    public TiXianPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {

        // Any position other than 0 yields FanLiTiXianFragment, and getCount keeps positions to 0
        // and 1.
        if (position == 0) {
            return YueTiXianFragment.newInstance();
        } else {
            return FanLiTiXianFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        return 2;
    }




}
