/*
 * Supplies the four pages of a pager: service, install, shop and order. The order page is created
 * with the current pageIndex, which updatePageIndex sets. setPrimaryItem records the page in front
 * as cutternFragment for callers to read.
 */
package com.galvino.movingrescue.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galvino.movingrescue.fragment.InstallFragment;
import com.galvino.movingrescue.fragment.ServiceFragment;
import com.galvino.movingrescue.fragment.ShopFragment;
import com.qs.moduleshop.ui.fragment.OrderFragment;

import gov.lanrario.lunzi.base.fragment.BaseFragment;

public class OrderPageAdapter extends FragmentPagerAdapter {
    /**
     * Read only when getItem builds the order page; FragmentPagerAdapter reuses a page it has
     * already created, so a later change reaches only a newly created order page.
     */
    private int pageIndex = 0;
    public BaseFragment cutternFragment;

    public OrderPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Position 2 has no branch of its own and falls through to the shop page.
        if (position == 0) {
            return ServiceFragment.newInstance();
        }else if (position == 1){
            return InstallFragment.newInstance();
        }else if (position == 3){
            return OrderFragment.newInstance(pageIndex);
        }

        return ShopFragment.newInstance();
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        // Returning null means this adapter saves no state of its own when it is recreated.
        return null;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (object instanceof BaseFragment) {
            // Stays null until a BaseFragment becomes primary, and keeps the last one when a page
            // of another type is shown.
            cutternFragment = (BaseFragment) object;
        }
        super.setPrimaryItem(container, position, object);
    }

    public void updatePageIndex(int index){
        pageIndex = index;
    }
}
