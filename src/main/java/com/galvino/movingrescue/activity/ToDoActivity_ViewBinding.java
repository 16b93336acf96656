package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.view.customerview.MyListView;

public class ToDoActivity_ViewBinding implements Unbinder {
  private ToDoActivity target;

  public ToDoActivity_ViewBinding(ToDoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ToDoActivity_ViewBinding(ToDoActivity target, View source) {
    this.target = target;

    target.lvTodo = Utils.findRequiredViewAsType(source, R.id.lv_todo, "field 'lvTodo'", MyListView.class);
    target.ivTodoUnexpectedImage = Utils.findRequiredViewAsType(source, R.id.iv_todo_unexpected_image, "field 'ivTodoUnexpectedImage'", ImageView.class);
    target.tvCenterUnexpectedSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_center_unexpected_subtitle, "field 'tvCenterUnexpectedSubtitle'", TextView.class);
    target.llTodoUnexpected = Utils.findRequiredViewAsType(source, R.id.ll_todo_unexpected, "field 'llTodoUnexpected'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ToDoActivity target = this.target;
    // unbind may run only once. target is set to null before the fields are cleared, so a second
    // call finds null and throws instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvTodo = null;
    target.ivTodoUnexpectedImage = null;
    target.tvCenterUnexpectedSubtitle = null;
    target.llTodoUnexpected = null;
  }
}
