/*
 * Shows one fleet in the business list: its name, its manager or a dash, its contact and an
 * address joined from four parts. A tap on the row container opens the management screen. It
 * passes the whole bound item, plus its source value under a separate key.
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
import com.galvino.movingrescue.activity.FleetManagementActivity;
import com.galvino.movingrescue.bean.FleetAuditLoggingData;
import com.galvino.movingrescue.view.IFleetBusinessView;

import gov.lanrario.lunzi.base.adapter.BasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

public class FleetBusinessHolder extends BasicViewHolder<FleetAuditLoggingData, IFleetBusinessView> {

  @BindView(R.id.tv_fleet_name)
  TextView tvFleetName;
  @BindView(R.id.tv_fleet_charger)
  TextView tvFleetCharger;
  @BindView(R.id.tv_fleet_contack)
  TextView tvFleetContack;
  @BindView(R.id.tv_fleet_delivery)
  TextView tvFleetDelivery;
  @BindView(R.id.tv_fleet_manage)
  TextView tvFleetManage;
  @BindView(R.id.ll_item_fleet)
  LinearLayout llItemFleet;
  /**
   * Last bound item; onViewClicked reads it, so a click needs bindData to have run.
   */
  private FleetAuditLoggingData mData;
  private int mId;

  public FleetBusinessHolder(BasicAdapter<FleetAuditLoggingData, IFleetBusinessView> adapter, IFleetBusinessView iView) {
    super(adapter, iView);
  }

  @Override
  public View getInflateView() {
    View view = View.inflate(mIView.getContext(), R.layout.item_fleet_business, null);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void bindData(int position) {
    mData = getItem(position);
    mId = mData.getId();

    tvFleetName.setText(mData.getName());
    // Only a null manager is replaced by the dash.
    if (mData.getManager() == null) {
      tvFleetCharger.setText("—");
    } else {
      tvFleetCharger.setText(mData.getManager());
    }
    tvFleetContack.setText(mData.getContact());
    // The parts are joined with no separator, so "A", "B", "C" and "D" give "ABCD".
    tvFleetDelivery.setText(mData.getProvince() + mData.getCity() + mData.getDistrict() + mData.getLocation());
  }

  @OnClick(R.id.ll_item_fleet)
  public void onViewClicked() {
    Intent intent = new Intent(mIView.getRxAppCompatActivity(), FleetManagementActivity.class);
    // The whole item goes into the intent, which compiles only because its type fits one of the
    // putExtra overloads.
    intent.putExtra("intent_key_fleet_management_id", mData);
    // The source value is sent again under its own key, apart from the item.
    intent.putExtra("trucker_store_fleet", mData.getSource());
    mIView.getContext().startActivity(intent);
  }
}
