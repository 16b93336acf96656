/*
 * Connects the detail activity's annotated fields to views in the inflated layout using Butter
 * Knife. A constructor looks up each id under a root view, checks its type and stores it in the
 * matching field of the target. unbind later clears every one of those fields and drops the target
 * reference. Because of this, binding must happen after the layout is inflated, and unbind may run
 * only once per binding.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

/**
 * The same 23 fields are assigned in the constructor and nulled in unbind, so a field added to the
 * activity must be added to both lists.
 */
public class WaitPayHistoryDetailAct_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null, which marks the bindings as cleared.
     */
    private WaitPayHistoryDetailAct target;

    public WaitPayHistoryDetailAct_ViewBinding(WaitPayHistoryDetailAct target) {
        // Uses the window's decor view as the search root, so lookups cover the whole window. The
        // content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The id lookups run in sequence and the first failed one throws, so later fields are never
     * bound if an earlier view is missing.
     */
    public WaitPayHistoryDetailAct_ViewBinding(WaitPayHistoryDetailAct target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing under source or the view cannot be
        // cast to the given class. The quoted field name goes into that error message.
        target.mTvSeedetail = Utils.findRequiredViewAsType(source, R.id.tv_seedetail, "field 'mTvSeedetail'", TextView.class);
        target.mTvSeemingxi = Utils.findRequiredViewAsType(source, R.id.tv_seemingxi, "field 'mTvSeemingxi'", TextView.class);
        target.mTvSecurityFee = Utils.findRequiredViewAsType(source, R.id.tv_securityFee, "field 'mTvSecurityFee'", TextView.class);
        target.mTvStorePayTime = Utils.findRequiredViewAsType(source, R.id.tv_storePayTime, "field 'mTvStorePayTime'", TextView.class);
        target.mLyStorePayTime = Utils.findRequiredViewAsType(source, R.id.ly_storePayTime, "field 'mLyStorePayTime'", LinearLayout.class);
        target.mTvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_orderSn, "field 'mTvOrderSn'", TextView.class);
        target.mLyOrderSn = Utils.findRequiredViewAsType(source, R.id.ly_orderSn, "field 'mLyOrderSn'", LinearLayout.class);
        target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'mTvCreateTime'", TextView.class);
        target.mLyCreateTime = Utils.findRequiredViewAsType(source, R.id.ly_createTime, "field 'mLyCreateTime'", LinearLayout.class);
        target.mTvLimitDay = Utils.findRequiredViewAsType(source, R.id.tv_limitDay, "field 'mTvLimitDay'", TextView.class);
        target.mLyLimitDay = Utils.findRequiredViewAsType(source, R.id.ly_limitDay, "field 'mLyLimitDay'", LinearLayout.class);
        target.mTvMotorcadePayEndtime = Utils.findRequiredViewAsType(source, R.id.tv_motorcadePayEndtime, "field 'mTvMotorcadePayEndtime'", TextView.class);
        target.mLyMotorcadePayEndtime = Utils.findRequiredViewAsType(source, R.id.ly_motorcadePayEndtime, "field 'mLyMotorcadePayEndtime'", LinearLayout.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mLyStatus = Utils.findRequiredViewAsType(source, R.id.ly_status, "field 'mLyStatus'", LinearLayout.class);
        target.mTvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finishTime, "field 'mTvFinishTime'", TextView.class);
        target.mLyFinishTime = Utils.findRequiredViewAsType(source, R.id.ly_finishTime, "field 'mLyFinishTime'", LinearLayout.class);
        target.mTvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'mTvReward'", TextView.class);
        target.mLyReward = Utils.findRequiredViewAsType(source, R.id.ly_reward, "field 'mLyReward'", LinearLayout.class);
        target.mTvLostReason = Utils.findRequiredViewAsType(source, R.id.tv_lostReason, "field 'mTvLostReason'", TextView.class);
        target.mLyLostReason = Utils.findRequiredViewAsType(source, R.id.ly_lostReason, "field 'mLyLostReason'", LinearLayout.class);
        target.mTvLostTime = Utils.findRequiredViewAsType(source, R.id.tv_lostTime, "field 'mTvLostTime'", TextView.class);
        target.mLyLostTime = Utils.findRequiredViewAsType(source, R.id.ly_lostTime, "field 'mLyLostTime'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Takes a local copy so the field can be cleared before the activity's references are
        // released.
        WaitPayHistoryDetailAct target = this.target;
        // A second unbind call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's references to the views. Code that touches
        // these fields after unbind will see null.
        target.mTvSeedetail = null;
        target.mTvSeemingxi = null;
        target.mTvSecurityFee = null;
        target.mTvStorePayTime = null;
        target.mLyStorePayTime = null;
        target.mTvOrderSn = null;
        target.mLyOrderSn = null;
        target.mTvCreateTime = null;
        target.mLyCreateTime = null;
        target.mTvLimitDay = null;
        target.mLyLimitDay = null;
        target.mTvMotorcadePayEndtime = null;
        target.mLyMotorcadePayEndtime = null;
        target.mTvStatus = null;
        target.mLyStatus = null;
        target.mTvFinishTime = null;
        target.mLyFinishTime = null;
        target.mTvReward = null;
        target.mLyReward = null;
        target.mTvLostReason = null;
        target.mLyLostReason = null;
        target.mTvLostTime = null;
        target.mLyLostTime = null;
    }
}
