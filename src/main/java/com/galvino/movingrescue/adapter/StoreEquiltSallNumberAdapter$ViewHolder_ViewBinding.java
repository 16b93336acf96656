/*
 * ButterKnife binding that finds the tv_todo_list_item_name TextView in a row and stores it in
 * StoreEquiltSallNumberAdapter.ViewHolder. unbind nulls both the field and target, so a second
 * unbind throws IllegalStateException.
 */
package com.galvino.movingrescue.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class StoreEquiltSallNumberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoreEquiltSallNumberAdapter.ViewHolder target;

  public StoreEquiltSallNumberAdapter$ViewHolder_ViewBinding(StoreEquiltSallNumberAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The row must contain this id as a TextView, or the lookup fails naming the field.
    target.tvTodoListItemName = Utils.findRequiredViewAsType(source, R.id.tv_todo_list_item_name, "field 'tvTodoListItemName'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreEquiltSallNumberAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTodoListItemName = null;
  }
}
