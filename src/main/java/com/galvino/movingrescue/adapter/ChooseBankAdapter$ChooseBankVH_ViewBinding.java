/*
 * Looks up each view of a bank-choice row by resource id and stores it in the matching field of a
 * ChooseBankAdapter.ChooseBankVH, then clears those fields again on unbind. The constructor fills
 * all seven fields from the given source view through Butter Knife's findRequiredViewAsType, which
 * fails when an id is absent or the view has another type, naming the field in its message. Each
 * binding can be unbound once: a second unbind finds target null and throws IllegalStateException.
 */
package com.galvino.movingrescue.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class ChooseBankAdapter$ChooseBankVH_ViewBinding implements Unbinder {
    /**
     * Holder being filled; unbind sets it to null so that a repeated call can be detected.
     */
    private ChooseBankAdapter.ChooseBankVH target;

    public ChooseBankAdapter$ChooseBankVH_ViewBinding(ChooseBankAdapter.ChooseBankVH target, View source) {
        this.target = target;

        target.mLyChoosebankItem = Utils.findRequiredViewAsType(source, R.id.ly_choosebankitem, "field 'mLyChoosebankItem'", LinearLayout.class);
        target.mRlChangyong = Utils.findRequiredViewAsType(source, R.id.rl_changyong, "field 'mRlChangyong'", RelativeLayout.class);
        target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mLyLessUse = Utils.findRequiredViewAsType(source, R.id.ly_lessuse, "field 'mLyLessUse'", LinearLayout.class);
        target.mTvLessuseTitle = Utils.findRequiredViewAsType(source, R.id.tv_lessusetitle, "field 'mTvLessuseTitle'", TextView.class);
        target.mTvUserLessName = Utils.findRequiredViewAsType(source, R.id.tv_userlessname, "field 'mTvUserLessName'", TextView.class);
    }

    @Override
    public void unbind() {
        ChooseBankAdapter.ChooseBankVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLyChoosebankItem = null;
        target.mRlChangyong = null;
        target.mIvLogo = null;
        target.mTvName = null;
        target.mLyLessUse = null;
        target.mTvLessuseTitle = null;
        target.mTvUserLessName = null;
    }
}
