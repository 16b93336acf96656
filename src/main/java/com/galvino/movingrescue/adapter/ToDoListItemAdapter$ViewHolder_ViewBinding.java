package com.galvino.movingrescue.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class ToDoListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ToDoListItemAdapter.ViewHolder target;

  public ToDoListItemAdapter$ViewHolder_ViewBinding(ToDoListItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTodoListItemName = Utils.findRequiredViewAsType(source, R.id.tv_todo_list_item_name, "field 'tvTodoListItemName'", TextView.class);
    target.tvTodoListItemNum = Utils.findRequiredViewAsType(source, R.id.tv_todo_list_item_num, "field 'tvTodoListItemNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ToDoListItemAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTodoListItemName = null;
    target.tvTodoListItemNum = null;
  }
}
