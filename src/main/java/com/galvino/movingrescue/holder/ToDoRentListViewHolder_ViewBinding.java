package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class ToDoRentListViewHolder_ViewBinding implements Unbinder {
  private ToDoRentListViewHolder target;

  public ToDoRentListViewHolder_ViewBinding(ToDoRentListViewHolder target, View source) {
    this.target = target;

    // Throws if an id is missing from source or names a view of another class, so the row layout
    // must hold all seven ids with these types.
    target.ivTodoIcon = Utils.findRequiredViewAsType(source, R.id.iv_todo_icon_rent, "field 'ivTodoIcon'", ImageView.class);
    target.tvTodoTitle = Utils.findRequiredViewAsType(source, R.id.tv_todo_title_rent, "field 'tvTodoTitle'", TextView.class);
    target.tvTodoTip = Utils.findRequiredViewAsType(source, R.id.tv_todo_tip_rent, "field 'tvTodoTip'", TextView.class);
    target.tvTodoTipContent = Utils.findRequiredViewAsType(source, R.id.tv_todo_tip_rent_content, "field 'tvTodoTipContent'", TextView.class);
    target.tvTodoContent = Utils.findRequiredViewAsType(source, R.id.tv_todo_content_rent, "field 'tvTodoContent'", TextView.class);
    target.tvTodoDetail = Utils.findRequiredViewAsType(source, R.id.tv_todo_detail_rent, "field 'tvTodoDetail'", TextView.class);
    target.tvTodoContinue = Utils.findRequiredViewAsType(source, R.id.tv_todo_rent_continue, "field 'tvTodoContinue'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is nulled before the fields are cleared, so a second unbind fails with
    // IllegalStateException instead of passing quietly.
    ToDoRentListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTodoIcon = null;
    target.tvTodoTitle = null;
    target.tvTodoTip = null;
    target.tvTodoTipContent = null;
    target.tvTodoContent = null;
    target.tvTodoDetail = null;
    target.tvTodoContinue = null;
  }
}
