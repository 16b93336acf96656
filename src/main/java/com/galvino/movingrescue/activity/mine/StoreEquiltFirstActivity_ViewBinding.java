/*
 * Finds the four views of a StoreEquiltFirstActivity by id, assigns them to its fields, and sends
 * clicks on the apply button and agreement text to its onViewClicked. unbind undoes all of this
 * and may run only once.
 */
package com.galvino.movingrescue.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.obvirel.fancybutton.FancyButton;

public class StoreEquiltFirstActivity_ViewBinding implements Unbinder {
  private StoreEquiltFirstActivity target;

  /**
   * Kept so unbind can remove the listener from the apply button.
   */
  private View view7f0900bb;

  /**
   * Kept likewise for the agreement text view.
   */
  private View view7f090aa7;

  public StoreEquiltFirstActivity_ViewBinding(StoreEquiltFirstActivity target) {
    // With only the activity given, views are searched in its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public StoreEquiltFirstActivity_ViewBinding(final StoreEquiltFirstActivity target, View source) {
    this.target = target;

    View view;
    target.mFancyButton = Utils.findRequiredViewAsType(source, R.id.btn_title_call, "field 'mFancyButton'", FancyButton.class);
    // One lookup serves both the field and the listener; castView then checks the type, and a
    // required lookup throws when the id is missing.
    view = Utils.findRequiredView(source, R.id.bt_apple_equity, "field 'mAppleButton' and method 'onViewClicked'");
    target.mAppleButton = Utils.castView(view, R.id.bt_apple_equity, "field 'mAppleButton'", Button.class);
    view7f0900bb = view;
    // Wrapped in butterknife's DebouncingOnClickListener, which passes accepted clicks to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mStatusImage = Utils.findRequiredViewAsType(source, R.id.iv_statusImage, "field 'mStatusImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_apple_equity, "field 'mTextView' and method 'onViewClicked'");
    target.mTextView = Utils.castView(view, R.id.tv_apple_equity, "field 'mTextView'", TextView.class);
    view7f090aa7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StoreEquiltFirstActivity target = this.target;
    // Throws on a second call, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFancyButton = null;
    target.mAppleButton = null;
    target.mStatusImage = null;
    target.mTextView = null;

    // Listeners are removed before the references are dropped so the views no longer call into the
    // activity.
    view7f0900bb.setOnClickListener(null);
    view7f0900bb = null;
    view7f090aa7.setOnClickListener(null);
    view7f090aa7 = null;
  }
}
