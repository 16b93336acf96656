/*
 * Implements ButterKnife's Unbinder for ShouKuanJiLuViewHolder: the constructor finds the four row
 * views by id and stores them in the holder, failing with a message naming the field if one is
 * missing or of another type, and unbind clears them.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class ShouKuanJiLuViewHolder_ViewBinding  implements Unbinder {

    private ShouKuanJiLuViewHolder target;

    public ShouKuanJiLuViewHolder_ViewBinding(ShouKuanJiLuViewHolder target, View source) {
        this.target = target;

        target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);

    }

    @Override
    public void unbind() {
        ShouKuanJiLuViewHolder target = this.target;
        // Unbinding twice throws; the holder reference is dropped before its fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvClose = null;
        target.mTvRemark = null;
        target.mTvDate = null;
        target.mTvMoney = null;

    }
}
