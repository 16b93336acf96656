/*
 * Shows one fleet application in an audit list. It sets the status text and color from the audit
 * status and shows the manager, or a dash when there is none. It also shows the contact and an
 * address joined from four parts. bindData keeps the bound item and its id, and a tap on the row
 * container opens the detail screen with that id. A click therefore reflects the most recent bind.
 */
package com.galvino.movingrescue.holder;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.FleetAuditLoggingDetailActivity;
import com.galvino.movingrescue.bean.FleetAuditLoggingData;
import com.galvino.movingrescue.view.IFleetAuditLoggingView;

import gov.lanrario.lunzi.base.adapter.BasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

public class FleetAuditLoggingHolder extends BasicViewHolder<FleetAuditLoggingData, IFleetAuditLoggingView> {

  @BindView(R.id.tv_fleet_audit_logging_name)
  TextView tvFleetAuditLoggingName;
  @BindView(R.id.tv_fleet_audit_logging_status)
  TextView tvFleetAuditLoggingStatus;
  @BindView(R.id.tv_fleet_audit_logging_charger)
  TextView tvFleetAuditLoggingCharger;
  @BindView(R.id.tv_fleet_audit_logging_contack)
  TextView tvFleetAuditLoggingContack;
  @BindView(R.id.tv_fleet_audit_logging_delivery)
  TextView tvFleetAuditLoggingDelivery;
  @BindView(R.id.ll_item_fleet_audit_logging)
  LinearLayout llItemFleetAuditLogging;

  /**
   * The last bound item and its id; onViewClicked reads mId.
   */
  private FleetAuditLoggingData mData;
  private int mId;

  public FleetAuditLoggingHolder(BasicAdapter<FleetAuditLoggingData, IFleetAuditLoggingView> adapter, IFleetAuditLoggingView iView) {
    super(adapter, iView);
  }

  @Override
  public View getInflateView() {
    View view = View.inflate(mIView.getContext(), R.layout.item_fleet_audit_logging, null);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void bindData(int position) {
      mData = getItem(position);
      mId = mData.getId();
      tvFleetAuditLoggingName.setText(mData.getName());
      // The literal is the receiver of endsWith, so a status matches when it is a tail of "INIT",
      // including "INIT" itself. A null status makes this call throw.
      if ("INIT".endsWith(mData.getAuditStatus())) {
        tvFleetAuditLoggingStatus.setTextColor(mIView.getContext().getResources().getColor(R.color.font_1980FD));
        tvFleetAuditLoggingStatus.setText("审核中");
      } else if ("FAIL".endsWith(mData.getAuditStatus())) {
        tvFleetAuditLoggingStatus.setTextColor(mIView.getContext().getResources().getColor(R.color.font_DF1818));
        tvFleetAuditLoggingStatus.setText("审核不通过");
      } else if ("SUCCESS".endsWith(mData.getAuditStatus())) {
        tvFleetAuditLoggingStatus.setTextColor(mIView.getContext().getResources().getColor(R.color.font_25BE5B));
        tvFleetAuditLoggingStatus.setText("审核通过");
      }
      // Only null is swapped for the dash; any other value, even an empty one, is shown as it is.
      if (mData.getManager() == null) {
        tvFleetAuditLoggingCharger.setText("—");
      } else {
        tvFleetAuditLoggingCharger.setText(mData.getManager());
      }
      tvFleetAuditLoggingContack.setText(mData.getContact());
      // The four parts are joined with no separator, so province "A", city "B", district "C" and
      // location "D" give "ABCD".
      tvFleetAuditLoggingDelivery.setText(mData.getProvince() + mData.getCity() + mData.getDistrict() + mData.getLocation());
  }

  @OnClick(R.id.ll_item_fleet_audit_logging)
  public void onViewClicked() {
    // The intent is built from the activity and started through the view's context, carrying the
    // id saved in bindData.
    Intent intent = new Intent(mIView.getRxAppCompatActivity(), FleetAuditLoggingDetailActivity.class);
    intent.putExtra("intent_key_fleet_detail_id", mId);
    mIView.getContext().startActivity(intent);
  }
}
