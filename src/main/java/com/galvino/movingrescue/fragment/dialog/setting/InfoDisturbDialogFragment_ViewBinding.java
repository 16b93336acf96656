/*
 * Assigns the title text view and the hour list of InfoDisturbDialogFragment from its inflated
 * layout and clears both on unbind. unbind throws if the binding was already cleared.
 */
package com.galvino.movingrescue.fragment.dialog.setting;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class InfoDisturbDialogFragment_ViewBinding implements Unbinder {
  private InfoDisturbDialogFragment target;

  public InfoDisturbDialogFragment_ViewBinding(InfoDisturbDialogFragment target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    // The list is found by the id listView. A layout without it, or with a view of another type
    // there, makes binding throw.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    InfoDisturbDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.listView = null;
  }
}
