package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.view.customerview.MyListView;

public class ToDoListViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as spent, so a second unbind throws.
   */
  private ToDoListViewHolder target;

  /**
   * Held apart from target.llTodoItem because unbind nulls the holder fields before it detaches
   * the click listener from this view.
   */
  private View llTodoItemView;

  public ToDoListViewHolder_ViewBinding(final ToDoListViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the given class.
    // The quoted text only names the field in that error message.
    target.ivTodoIcon = Utils.findRequiredViewAsType(source, R.id.iv_todo_icon, "field 'ivTodoIcon'", ImageView.class);
    target.tvTodoTitle = Utils.findRequiredViewAsType(source, R.id.tv_todo_title, "field 'tvTodoTitle'", TextView.class);
    target.tvTodoTip = Utils.findRequiredViewAsType(source, R.id.tv_todo_tip, "field 'tvTodoTip'", TextView.class);
    target.mtvTodoList = Utils.findRequiredViewAsType(source, R.id.mtv_todo_list, "field 'mtvTodoList'", MyListView.class);
    target.tvTodoContent = Utils.findRequiredViewAsType(source, R.id.tv_todo_content, "field 'tvTodoContent'", TextView.class);
    target.tvTodoAuthor = Utils.findRequiredViewAsType(source, R.id.tv_todo_author, "field 'tvTodoAuthor'", TextView.class);
    // Bound as a plain View, so no class check is made for this field.
    target.vTodoBottom = Utils.findRequiredView(source, R.id.v_todo_bottom, "field 'vTodoBottom'");
    target.tvTodoFeeNum = Utils.findRequiredViewAsType(source, R.id.tv_todo_fee_num, "field 'tvTodoFeeNum'", TextView.class);
    target.tvTodoFeePoint = Utils.findRequiredViewAsType(source, R.id.tv_todo_fee_point, "field 'tvTodoFeePoint'", TextView.class);
    target.llTodoFee = Utils.findRequiredViewAsType(source, R.id.ll_todo_fee, "field 'llTodoFee'", LinearLayout.class);
    target.tvTodoFeeTip = Utils.findRequiredViewAsType(source, R.id.tv_todo_fee_tip, "field 'tvTodoFeeTip'", TextView.class);
    // Looked up once and then cast, so the same view serves as both the holder field and the click
    // source; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.ll_todo_item, "field 'llTodoItem' and method 'onViewClicked'");
    target.llTodoItem = Utils.castView(view, R.id.ll_todo_item, "field 'llTodoItem'", LinearLayout.class);
    llTodoItemView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ToDoListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTodoIcon = null;
    target.tvTodoTitle = null;
    target.tvTodoTip = null;
    target.mtvTodoList = null;
    target.tvTodoContent = null;
    target.tvTodoAuthor = null;
    target.vTodoBottom = null;
    target.tvTodoFeeNum = null;
    target.tvTodoFeePoint = null;
    target.llTodoFee = null;
    target.tvTodoFeeTip = null;
    target.llTodoItem = null;

    llTodoItemView.setOnClickListener(null);
    llTodoItemView = null;
  }
}
