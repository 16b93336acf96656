/*
 * Looks up the tab strip and the pager for OutStorageRecordFragment by id in the constructor, and
 * clears both fields in unbind.
 */
package com.galvino.movingrescue.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.view.customerview.PagerCircleTab;

public class OutStorageRecordFragment_ViewBinding implements Unbinder {

    private OutStorageRecordFragment target;

    public OutStorageRecordFragment_ViewBinding(OutStorageRecordFragment target, View source) {
        this.target = target;

        target.mPctTab = Utils.findRequiredViewAsType(source, R.id.pager_circle_tab_record, "field 'mPctTab'", PagerCircleTab.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_record, "field 'mViewPager'", ViewPager.class);
    }

    /**
     * Usable once: target is nulled first, so a second call throws IllegalStateException.
     */
    @Override
    public void unbind() {
        OutStorageRecordFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPctTab = null;
        target.mViewPager = null;

    }
}
