/*
 * Fills the seven @BindView fields of UpdateServiceDialogFragment from the inflated dialog view
 * and clears them again on unbind. The constructor looks up each id inside source and casts it to
 * the field's type. unbind nulls the same fields and may run only once per binding.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

import gov.lanrario.lunzi.view.DynamicHeightListView;

public class UpdateServiceDialogFragment_ViewBinding implements Unbinder {
  private UpdateServiceDialogFragment target;

  @UiThread
  public UpdateServiceDialogFragment_ViewBinding(UpdateServiceDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type. The quoted field name is used in that error message.
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mTvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'mTvRule'", TextView.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", DynamicHeightListView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    target.mTvDestription = Utils.findRequiredViewAsType(source, R.id.tv_destription, "field 'mTvDestription'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateServiceDialogFragment target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCancel = null;
    target.mTvRule = null;
    target.mListview = null;
    target.mTvMoney = null;
    target.mTvUnit = null;
    target.mTvDestription = null;
    target.mTvConfirm = null;
  }
}
