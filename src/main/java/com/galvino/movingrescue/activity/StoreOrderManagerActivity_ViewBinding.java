/*
 * Connects StoreOrderManagerActivity's annotated view fields to views in its layout and later
 * releases them, following ButterKnife's Unbinder contract. The one-argument constructor searches
 * the window's decor view, so it must run after the activity has set its content view. unbind sets
 * every bound field and the stored target to null.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class StoreOrderManagerActivity_ViewBinding implements Unbinder {
    private StoreOrderManagerActivity target;

    public StoreOrderManagerActivity_ViewBinding(StoreOrderManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StoreOrderManagerActivity_ViewBinding(StoreOrderManagerActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not found or the view has another type, and
        // the quoted field name appears in that error; mEtName is looked up by the tv_name id as
        // an EditText.
        target.mTvLeijishoukuan = Utils.findRequiredViewAsType(source, R.id.tv_leijishoukuan, "field 'mTvLeijishoukuan'", TextView.class);
        target.mTvLeijimoney = Utils.findRequiredViewAsType(source, R.id.tv_leijimoney, "field 'mTvLeijimoney'", TextView.class);
        target.mTvSeeshoukuanjilu = Utils.findRequiredViewAsType(source, R.id.tv_seeshoukuanjilu, "field 'mTvSeeshoukuanjilu'", TextView.class);
        target.mTvMoneywrite = Utils.findRequiredViewAsType(source, R.id.tv_moneywrite, "field 'mTvMoneywrite'", TextView.class);
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mEtName'", EditText.class);
        target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mTvMonth'", TextView.class);
        target.mLyMonth = Utils.findRequiredViewAsType(source, R.id.ly_month, "field 'mLyMonth'", LinearLayout.class);
        target.mTvTotalmoney = Utils.findRequiredViewAsType(source, R.id.tv_totalmoney, "field 'mTvTotalmoney'", TextView.class);
        target.mLvOrder = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'mLvOrder'", ListView.class);
        target.mLyShuaixuan = Utils.findRequiredViewAsType(source, R.id.ly_shuaixuan, "field 'mLyShuaixuan'", LinearLayout.class);
        // mEmptyView is bound as a plain View, so only its presence is checked, not its type.
        target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    }

    @Override
    public void unbind() {
        StoreOrderManagerActivity target = this.target;
        // Because target is set to null on the first call, a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvLeijishoukuan = null;
        target.mTvLeijimoney = null;
        target.mTvSeeshoukuanjilu = null;
        target.mTvMoneywrite = null;
        target.mEtName = null;
        target.mTvMonth = null;
        target.mLyMonth = null;
        target.mTvTotalmoney = null;
        target.mLvOrder = null;
        target.mLyShuaixuan = null;
        target.mEmptyView = null;
    }
}
