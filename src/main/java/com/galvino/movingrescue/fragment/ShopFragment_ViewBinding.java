/*
 * Binds ShopFragment's tab strip and ViewPager from the source view and releases both on unbind.
 */
package com.galvino.movingrescue.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.view.customerview.PagerSlidingTab;

public class ShopFragment_ViewBinding implements Unbinder {
    private ShopFragment target;

    public ShopFragment_ViewBinding(ShopFragment target, View source) {
        this.target = target;

        // Both lookups fail if the view lacks the id or holds a view of another type.
        target.mPagerSlidingTab = Utils.findRequiredViewAsType(source, R.id.pager_sliding_tab, "field 'mPagerSlidingTab'", PagerSlidingTab.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ShopFragment target = this.target;
        // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPagerSlidingTab = null;
        target.mViewpager = null;
    }
}
