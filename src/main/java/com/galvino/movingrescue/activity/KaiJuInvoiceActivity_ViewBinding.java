/*
 * Assigns the six views used by KaiJuInvoiceActivity from its layout by id: the order list, the
 * count and total texts, the empty view, the content container and the submit button. unbind nulls
 * all six. Each lookup throws if its view is missing, and a second unbind throws as well.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class KaiJuInvoiceActivity_ViewBinding implements Unbinder {
    private KaiJuInvoiceActivity target;

    public KaiJuInvoiceActivity_ViewBinding(KaiJuInvoiceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public KaiJuInvoiceActivity_ViewBinding(KaiJuInvoiceActivity target, View source) {
        this.target = target;

        target.mMessageLv = Utils.findRequiredViewAsType(source, R.id.lv_message, "field 'mMessageLv'", ListView.class);
        target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
        target.mTvTotalmoney = Utils.findRequiredViewAsType(source, R.id.tv_totalmoney, "field 'mTvTotalmoney'", TextView.class);
        // empty is looked up with findRequiredView and no class, because its field is a plain
        // View.
        target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
        target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", LinearLayout.class);
        target.mTvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'mTvNext'", TextView.class);
    }

    @Override
    public void unbind() {
        KaiJuInvoiceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMessageLv = null;
        target.mTvNum = null;
        target.mTvTotalmoney = null;
        target.empty = null;
        target.mRlContent = null;
        target.mTvNext = null;
    }
}
