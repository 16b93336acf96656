/*
 * Supplies the three pages of the order-records tab pager: install orders, tyre orders and shop
 * orders. getItem() creates a new fragment for a position and logs a tab event through
 * SingleLogUtil. setPrimaryItem() tracks which page is current in cutternFragment.
 */
package com.galvino.movingrescue.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galvino.movingrescue.fragment.MineInstallFragment;
import com.galvino.movingrescue.fragment.MineShopFragment;
import com.qs.moduleshop.ui.fragment.MineOrderFragment;

import gov.lanrario.lunzi.base.fragment.BaseFragment;
import gov.lanrario.lunzi.util.SingleLogUtil;

/**
 * Description 订单记录的tab adapter
 */
public class MineOrderTabAdapter extends FragmentPagerAdapter {

    /**
     * The page the pager last made primary, if it is a BaseFragment. Other code can read it to
     * reach the visible tab.
     */
    public BaseFragment cutternFragment;
    private int pageIndex = 0;
    private Context mContext;

    public MineOrderTabAdapter(FragmentManager fm,Context context) {
        super(fm);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when no fragment for that position is in the
        // manager yet. So each log call marks a page being created, not every tab switch.
        if (position == 0) {
            SingleLogUtil.normalButton(mContext,"pg1594177802","我的","bt1594178165","安装订单",null);
            return MineInstallFragment.newInstance();
        } else if (position == 1) {
            SingleLogUtil.normalButton(mContext,"pg1594177802","我的","bt1594178166","轮胎订单",null);
            return MineShopFragment.newInstance();
        } else {
            SingleLogUtil.normalButton(mContext,"pg1594177802","我的","bt1594178167","商城订单",null);
            return MineOrderFragment.newInstance();
        }

    }

    @Override
    public int getCount() {
        // Must match the three branches in getItem().
        return 3;
    }

    @Override
    public Parcelable saveState() {
        // No pager state is handed back for saving.
        return null;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Only BaseFragment pages are recorded. Any other object leaves the previous value in
        // place.
        if (object instanceof BaseFragment)
            cutternFragment = (BaseFragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public void updatePageIndex(int currentIndex) {
        pageIndex = currentIndex;
    }
}
