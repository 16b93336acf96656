/*
 * Wires MyKuCunActivity's annotated fields to views found under a root view, and routes clicks on
 * the brand, spec, scan and search views to its onViewClicked through DebouncingOnClickListener.
 * The fields are filled when the constructor runs, so the activity's layout must already be set.
 * unbind nulls every field and detaches the four listeners, and it can run only once.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class MyKuCunActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private MyKuCunActivity target;

    /**
     * The clickable views are held here only so unbind can remove their listeners.
     */
    private View view7f090cee;

    private View view7f090cf0;

    private View view7f09042c;

    private View view7f090cef;

    public MyKuCunActivity_ViewBinding(MyKuCunActivity target) {
        // Uses the window's decor view as the root, so every id is looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public MyKuCunActivity_ViewBinding(final MyKuCunActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView-style lookups throw if the id is missing or the view has a different
        // type, so a layout change surfaces at bind time.
        target.mLvKucun = Utils.findRequiredViewAsType(source, R.id.lv_kucun, "field 'mLvKucun'", ListView.class);
        // One lookup serves both the field and the click listener.
        view = Utils.findRequiredView(source, R.id.tv_kc_brands, "field 'mTvBrands' and method 'onViewClicked'");
        target.mTvBrands = Utils.castView(view, R.id.tv_kc_brands, "field 'mTvBrands'", TextView.class);
        view7f090cee = view;
        // DebouncingOnClickListener drops a click that arrives while a previous one is still
        // pending, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_kc_spec, "field 'mTvSpec' and method 'onViewClicked'");
        target.mTvSpec = Utils.castView(view, R.id.tv_kc_spec, "field 'mTvSpec'", TextView.class);
        view7f090cf0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_kc_search, "field 'mEtSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_kc_scan, "field 'mTvScan' and method 'onViewClicked'");
        target.mTvScan = Utils.castView(view, R.id.iv_kc_scan, "field 'mTvScan'", ImageView.class);
        view7f09042c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_kc_search, "field 'mTvSearch' and method 'onViewClicked'");
        target.mTvSearch = Utils.castView(view, R.id.tv_kc_search, "field 'mTvSearch'", TextView.class);
        view7f090cef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_kc_amount, "field 'mTvAmount'", TextView.class);
    }

    @Override
    public void unbind() {
        MyKuCunActivity target = this.target;
        // A second unbind fails fast instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLvKucun = null;
        target.mTvBrands = null;
        target.mTvSpec = null;
        target.mEtSearch = null;
        target.mTvScan = null;
        target.mTvSearch = null;
        target.mTvAmount = null;

        // Removing the listeners drops their references to the activity.
        view7f090cee.setOnClickListener(null);
        view7f090cee = null;
        view7f090cf0.setOnClickListener(null);
        view7f090cf0 = null;
        view7f09042c.setOnClickListener(null);
        view7f09042c = null;
        view7f090cef.setOnClickListener(null);
        view7f090cef = null;
    }
}
