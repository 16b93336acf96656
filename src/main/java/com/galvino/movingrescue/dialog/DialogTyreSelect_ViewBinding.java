/*
 * Binds the dialog's list and confirm button from the inflated layout when ButterKnife.bind runs
 * in onCreateDialog. Unbind nulls both fields, and a second call throws because the target
 * reference is cleared first.
 */
package com.galvino.movingrescue.dialog;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.obvirel.fancybutton.FancyButton;

public class DialogTyreSelect_ViewBinding implements Unbinder {
  private DialogTyreSelect target;

  public DialogTyreSelect_ViewBinding(DialogTyreSelect target, View source) {
    this.target = target;

    // Both views must exist in the layout with these types, or construction throws.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.btSureTyre = Utils.findRequiredViewAsType(source, R.id.bt_sure_tyre, "field 'btSureTyre'", FancyButton.class);
  }

  @Override
  public void unbind() {
    DialogTyreSelect target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.btSureTyre = null;
  }
}
