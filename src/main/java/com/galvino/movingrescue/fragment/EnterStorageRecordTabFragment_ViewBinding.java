/*
 * Connects EnterStorageRecordTabFragment to its layout by looking up the list, search box, search
 * button, search card and tip text by id and storing each view in the matching fragment field.
 * unbind clears all five fields and works only once.
 */
package com.galvino.movingrescue.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class EnterStorageRecordTabFragment_ViewBinding implements Unbinder {
  private EnterStorageRecordTabFragment target;

  public EnterStorageRecordTabFragment_ViewBinding(EnterStorageRecordTabFragment target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws when the id is absent or the view is of another
    // class; the text given names the field in that error message.
    target.mListview1 = Utils.findRequiredViewAsType(source, R.id.listview1, "field 'mListview1'", ListView.class);
    target.mEtSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_storage_record, "field 'mEtSearchContent'", EditText.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search_storage_record, "field 'mTvSearch'", TextView.class);
    target.mCvSearch = Utils.findRequiredViewAsType(source, R.id.cv_search_storage_record, "field 'mCvSearch'", CardView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_record_tip, "field 'mTvTip'", TextView.class);
  }

  @Override
  public void unbind() {
    EnterStorageRecordTabFragment target = this.target;
    // Fails on a second call because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be released while the fragment instance may still
    // be kept.
    target.mListview1 = null;
    target.mEtSearchContent = null;
    target.mTvSearch = null;
    target.mCvSearch = null;
    target.mTvTip = null;
  }
}
