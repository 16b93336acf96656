/*
 * Wires ProdStartActivity's view fields to views from its layout and clears them again.
 * Construction looks up each view by resource id and assigns it to the matching target field, and
 * unbind nulls every one of those fields so the activity no longer holds view references. The
 * binding keeps the target only until unbind, and a second unbind call is rejected.
 */
package com.galvino.movingrescue.activity.start;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class ProdStartActivity_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until unbind; unbind relies on null here to detect a repeated
	 * call.
	 */
	private ProdStartActivity target;

	public ProdStartActivity_ViewBinding(ProdStartActivity target) {
		// Searches the whole window through its decor view, so it only finds the views once the
		// activity's content view has been set.
		this(target, target.getWindow().getDecorView());
	}

	public ProdStartActivity_ViewBinding(ProdStartActivity target, View source) {
		this.target = target;
		// Each lookup fails straight away with the quoted field description if the id is missing
		// from source or the view has a different class, so a layout change shows up at bind time
		// instead of at first use.
		target.mGuideImageView = Utils.findRequiredViewAsType(source, R.id.iv_guide_logo, "field 'mGuideImageView'", ImageView.class);
		target.mPolicyConstraintLayout = Utils.findRequiredViewAsType(source, R.id.layout_app_policy, "field 'mPolicyConstraintLayout'", ConstraintLayout.class);
		target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
		target.mLoadingLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_guide_loading, "field 'mLoadingLinearLayout'", LinearLayout.class);
		target.mLoadingTextView = Utils.findRequiredViewAsType(source, R.id.tv_guide_loading, "field 'mLoadingTextView'", TextView.class);
		target.mLoadingProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_guide, "field 'mLoadingProgressBar'", ProgressBar.class);
		target.agree = Utils.findRequiredViewAsType(source, R.id.tv_policy_agree, "field 'agree'", TextView.class);
		target.disagree = Utils.findRequiredViewAsType(source, R.id.tv_policy_disagree, "field 'disagree'", TextView.class);
		target.aSwitch = Utils.findRequiredViewAsType(source, R.id.st_prot, "field 'aSwitch'", Switch.class);
		target.addressEditText = Utils.findRequiredViewAsType(source, R.id.et_addres, "field 'addressEditText'", EditText.class);
		target.portEditText = Utils.findRequiredViewAsType(source, R.id.et_port, "field 'portEditText'", EditText.class);
		target.navSelectLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_nav_select, "field 'navSelectLinearLayout'", LinearLayout.class);
		target.navSelectTextView = Utils.findRequiredViewAsType(source, R.id.tv_select_conform, "field 'navSelectTextView'", TextView.class);
	}

	@Override
	public void unbind() {
		ProdStartActivity target = this.target;
		if (target == null) {
			// A second call lands here because the first call cleared the target just below.
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Dropped before the fields are cleared, so the binding itself stops referencing the
		// activity.
		this.target = null;

		target.mGuideImageView = null;
		target.mPolicyConstraintLayout = null;
		target.mWebView = null;
		target.mLoadingLinearLayout = null;
		target.mLoadingTextView = null;
		target.mLoadingProgressBar = null;
		target.agree = null;
		target.disagree = null;
		target.aSwitch = null;
		target.addressEditText = null;
		target.portEditText = null;
		target.navSelectLinearLayout = null;
		target.navSelectTextView = null;
	}
}
