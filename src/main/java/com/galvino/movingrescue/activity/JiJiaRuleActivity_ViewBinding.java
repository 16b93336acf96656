/*
 * Binds JiJiaRuleActivity's three @BindView fields to views found by id under the given root, or
 * under the window's decor view in the one-argument form. unbind nulls those fields again.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.view.customerview.MyListView;

public class JiJiaRuleActivity_ViewBinding implements Unbinder {
  private JiJiaRuleActivity target;

  public JiJiaRuleActivity_ViewBinding(JiJiaRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required, so a missing id or a view of the wrong class throws with the quoted
   * field name in the message.
   */
  public JiJiaRuleActivity_ViewBinding(JiJiaRuleActivity target, View source) {
    this.target = target;

    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", MyListView.class);
    target.mTvPricingRuleComment = Utils.findRequiredViewAsType(source, R.id.tv_pricingRuleComment, "field 'mTvPricingRuleComment'", TextView.class);
  }

  @Override
  public void unbind() {
    JiJiaRuleActivity target = this.target;
    // target is cleared on the first call, so calling unbind a second time throws instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvArea = null;
    target.mListview = null;
    target.mTvPricingRuleComment = null;
  }
}
