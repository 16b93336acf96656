/*
 * Attaches the eight views of a YueMingXiHolder row to the holder's fields by id and expected
 * type, and detaches them in unbind. Each lookup passes a field description that is used in the
 * error raised when a view is missing or has another type. unbind reads and clears target first,
 * so a second call throws IllegalStateException instead of clearing the fields again; the first
 * call sets every bound field to null.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class YueMingXiHolder_ViewBinding implements Unbinder {
  private YueMingXiHolder target;

  public YueMingXiHolder_ViewBinding(YueMingXiHolder target, View source) {
    this.target = target;

    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mTvMonth'", TextView.class);
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvXiaoFei = Utils.findRequiredViewAsType(source, R.id.tv_xiaofei, "field 'mTvXiaoFei'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
    target.mTvSubtitle0 = Utils.findRequiredViewAsType(source, R.id.tv_subtitle0, "field 'mTvSubtitle0'", TextView.class);
  }

  @Override
  public void unbind() {
    YueMingXiHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above catches any later call.
    this.target = null;

    target.mTvMonth = null;
    target.mRlContent = null;
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvXiaoFei = null;
    target.mTvMoney = null;
    target.mTvSubtitle = null;
    target.mTvSubtitle0 = null;
  }
}
