/*
 * Wires the views of ChooseBankActivity's layout into that activity's fields and later clears
 * them. A constructor finds each view by resource id under a root view and assigns it, cast to the
 * field's type, straight onto the activity. unbind() then nulls those same fields and drops the
 * link to the activity. The binding must be constructed before unbind is called, and unbind can
 * succeed only once.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.view.customerview.MyListView;

public class ChooseBankActivity_ViewBinding implements Unbinder {
  private ChooseBankActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be inflated or
   * every lookup below fails.
   */
  public ChooseBankActivity_ViewBinding(ChooseBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws, naming the field in its message, if the id is missing under
   * source or the view is not of the given class. The layout and the field types must therefore
   * stay in step.
   */
  public ChooseBankActivity_ViewBinding(ChooseBankActivity target, View source) {
    this.target = target;

    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", MyListView.class);
    target.mLyReturntop = Utils.findRequiredViewAsType(source, R.id.ly_returntop, "field 'mLyReturntop'", LinearLayout.class);
    target.mEtBankName = Utils.findRequiredViewAsType(source, R.id.et_bankname, "field 'mEtBankName'", EditText.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mLyNosearchcontent = Utils.findRequiredViewAsType(source, R.id.ly_nosearchcontent, "field 'mLyNosearchcontent'", LinearLayout.class);
    target.mSearchlistview = Utils.findRequiredViewAsType(source, R.id.searchlistview, "field 'mSearchlistview'", ListView.class);
    target.mTvEmptyHint = Utils.findRequiredViewAsType(source, R.id.tv_emptyhint, "field 'mTvEmptyHint'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseBankActivity target = this.target;
    // A second call finds target already null and throws here, so bindings can never be cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListview = null;
    target.mLyReturntop = null;
    target.mEtBankName = null;
    target.mScrollView = null;
    target.mLyNosearchcontent = null;
    target.mSearchlistview = null;
    target.mTvEmptyHint = null;
  }
}
