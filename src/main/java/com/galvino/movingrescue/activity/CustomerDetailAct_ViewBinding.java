/*
 * Binds each view of a CustomerDetailAct to its field by looking up the layout id in a source
 * view, and clears those fields again on unbind. The one-argument constructor searches the
 * activity window's decor view, so it must run after the activity's content view is set. Each
 * lookup throws if the id is missing or the view has another class. The binding holds the target
 * until unbind, which may run only once.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

import gov.lanrario.lunzi.view.RefreshImmediatelySwipeToRefreshLayout;

public class CustomerDetailAct_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private CustomerDetailAct target;

  public CustomerDetailAct_ViewBinding(CustomerDetailAct target) {
    // The decor view spans the whole window, so ids anywhere in the content layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerDetailAct_ViewBinding(CustomerDetailAct target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is absent or the found view
    // is not of the given class.
    target.mLvListview = Utils.findRequiredViewAsType(source, R.id.lv_listview, "field 'mLvListview'", ListView.class);
    target.mIvCustomertype = Utils.findRequiredViewAsType(source, R.id.iv_customertype, "field 'mIvCustomertype'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvLicense = Utils.findRequiredViewAsType(source, R.id.tv_license, "field 'mTvLicense'", TextView.class);
    target.mTvRegtime = Utils.findRequiredViewAsType(source, R.id.tv_regtime, "field 'mTvRegtime'", TextView.class);
    target.mTvBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buyCount, "field 'mTvBuyCount'", TextView.class);
    target.mRlCallphone = Utils.findRequiredViewAsType(source, R.id.rl_callphone, "field 'mRlCallphone'", RelativeLayout.class);
    target.mTvBuyTime = Utils.findRequiredViewAsType(source, R.id.tv_buyTime, "field 'mTvBuyTime'", TextView.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
    target.mLlCustomerBase = Utils.findRequiredViewAsType(source, R.id.ll_customer_base, "field 'mLlCustomerBase'", LinearLayout.class);
    target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeContainer'", RefreshImmediatelySwipeToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CustomerDetailAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so any later call stops at the check above.
    this.target = null;

    // Nulling every field drops the activity's references to the views it was bound to.
    target.mLvListview = null;
    target.mIvCustomertype = null;
    target.mTvName = null;
    target.mTvLicense = null;
    target.mTvRegtime = null;
    target.mTvBuyCount = null;
    target.mRlCallphone = null;
    target.mTvBuyTime = null;
    target.mTvNoData = null;
    target.mLlCustomerBase = null;
    target.mSwipeContainer = null;
  }
}
