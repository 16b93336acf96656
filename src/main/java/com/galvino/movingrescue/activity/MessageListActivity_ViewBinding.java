/*
 * Binds MessageListActivity's mMessageLv to the ListView with id lv_message under the given root,
 * throwing IllegalStateException if it is absent or not a ListView. unbind nulls it and may run
 * only once.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class MessageListActivity_ViewBinding implements Unbinder {
  private MessageListActivity target;

  /**
   * Using the decor view as root means the activity's layout must be set before this runs.
   */
  public MessageListActivity_ViewBinding(MessageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageListActivity_ViewBinding(MessageListActivity target, View source) {
    this.target = target;

    target.mMessageLv = Utils.findRequiredViewAsType(source, R.id.lv_message, "field 'mMessageLv'", ListView.class);
  }

  @Override
  public void unbind() {
    MessageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessageLv = null;
  }
}
