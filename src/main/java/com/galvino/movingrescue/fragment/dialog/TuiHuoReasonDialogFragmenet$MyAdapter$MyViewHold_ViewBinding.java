/*
 * Attaches the three views of one reason row (description text, choice icon and the clickable row
 * layout) to a row holder by their ids, and detaches them on unbind. The constructor looks up and
 * casts each view and throws if an id is missing from the row layout.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class TuiHuoReasonDialogFragmenet$MyAdapter$MyViewHold_ViewBinding implements Unbinder {
  private TuiHuoReasonDialogFragmenet.MyAdapter.MyViewHold target;

  /**
   * Runs when the holder is created for a freshly inflated row, so the holder's fields are usable
   * as soon as this returns.
   */
  public TuiHuoReasonDialogFragmenet$MyAdapter$MyViewHold_ViewBinding(TuiHuoReasonDialogFragmenet.MyAdapter.MyViewHold target,
      View source) {
    this.target = target;

    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mIvReason = Utils.findRequiredViewAsType(source, R.id.iv_reason, "field 'mIvReason'", ImageView.class);
    target.mLyItem = Utils.findRequiredViewAsType(source, R.id.ly_item, "field 'mLyItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TuiHuoReasonDialogFragmenet.MyAdapter.MyViewHold target = this.target;
    // Clearing target before the fields means unbind works once per binding, and a second call
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDes = null;
    target.mIvReason = null;
    target.mLyItem = null;
  }
}
