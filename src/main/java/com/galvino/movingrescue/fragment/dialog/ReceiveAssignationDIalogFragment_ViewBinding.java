/*
 * Fills the three @BindView fields of ReceiveAssignationDIalogFragment from an inflated view and
 * clears them again on unbind. ButterKnife.bind in the fragment locates and constructs this class.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class ReceiveAssignationDIalogFragment_ViewBinding implements Unbinder {
  private ReceiveAssignationDIalogFragment target;

  @UiThread
  public ReceiveAssignationDIalogFragment_ViewBinding(ReceiveAssignationDIalogFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // and names the field in the message.
    target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    target.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    target.mLvServiceCar = Utils.findRequiredViewAsType(source, R.id.lv_service_car, "field 'mLvServiceCar'", ListView.class);
  }

  @Override
  public void unbind() {
    ReceiveAssignationDIalogFragment target = this.target;
    // unbind may run only once; a second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnCancel = null;
    target.mBtnConfirm = null;
    target.mLvServiceCar = null;
  }
}
