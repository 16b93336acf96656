/*
 * Connects TuiHuoApplyAct's annotated view fields to the views in its layout and clears them
 * again. The two-argument constructor looks up each id inside the given view and assigns it,
 * throwing if a required view is missing or of a different type. unbind nulls every field and the
 * stored target.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.view.customerview.MyGridview;

public class TuiHuoApplyAct_ViewBinding implements Unbinder {
  private TuiHuoApplyAct target;

  public TuiHuoApplyAct_ViewBinding(TuiHuoApplyAct target) {
    // Uses the window's decor view as the root, so every id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public TuiHuoApplyAct_ViewBinding(TuiHuoApplyAct target, View source) {
    this.target = target;

    target.mRlGoodandnum = Utils.findRequiredViewAsType(source, R.id.rl_goodandnum, "field 'mRlGoodandnum'", RelativeLayout.class);
    target.mRlReason = Utils.findRequiredViewAsType(source, R.id.rl_reason, "field 'mRlReason'", RelativeLayout.class);
    target.mGridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'mGridview'", MyGridview.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    target.mLyGood = Utils.findRequiredViewAsType(source, R.id.ly_good, "field 'mLyGood'", LinearLayout.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
    target.mEtReturnDesc = Utils.findRequiredViewAsType(source, R.id.et_returnDesc, "field 'mEtReturnDesc'", EditText.class);
    target.mTvChoosegood = Utils.findRequiredViewAsType(source, R.id.tv_choosegood, "field 'mTvChoosegood'", TextView.class);
    target.mTvFriendshipTips = Utils.findRequiredViewAsType(source, R.id.tv_friendshipTips, "field 'mTvFriendshipTips'", TextView.class);
    target.mLyAddGoods = Utils.findRequiredViewAsType(source, R.id.ly_add_goods, "field 'mLyAddGoods'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TuiHuoApplyAct target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means this binding no longer holds the activity.
    this.target = null;

    target.mRlGoodandnum = null;
    target.mRlReason = null;
    target.mGridview = null;
    target.mTvSubmit = null;
    target.mLyGood = null;
    target.mTvReason = null;
    target.mEtReturnDesc = null;
    target.mTvChoosegood = null;
    target.mTvFriendshipTips = null;
    target.mLyAddGoods = null;
  }
}
