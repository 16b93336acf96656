/*
 * Assigns the four @BindView fields of ReturnComitTickLogFragment from its inflated layout and
 * sets them to null on unbind. ButterKnife.bind in onCreateDialog locates and constructs this
 * class.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class ReturnComitTickLogFragment_ViewBinding implements Unbinder {
  private ReturnComitTickLogFragment target;

  @UiThread
  public ReturnComitTickLogFragment_ViewBinding(ReturnComitTickLogFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type. The message
    // names the field, for example field 'mTvComfirm'.
    target.mTvComfirm = Utils.findRequiredViewAsType(source, R.id.tv_comfirm, "field 'mTvComfirm'", TextView.class);
    target.mLogCompanyEditText = Utils.findRequiredViewAsType(source, R.id.et_log_company, "field 'mLogCompanyEditText'", EditText.class);
    target.mLogSgnEditText = Utils.findRequiredViewAsType(source, R.id.et_log_csgn, "field 'mLogSgnEditText'", EditText.class);
    target.mCommitProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_confirm, "field 'mCommitProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ReturnComitTickLogFragment target = this.target;
    // A second unbind throws, since target is cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so any later click handler that touches them
    // would throw.
    target.mTvComfirm = null;
    target.mLogCompanyEditText = null;
    target.mLogSgnEditText = null;
    target.mCommitProgressBar = null;
  }
}
