/*
 * Shows one driver row of the fleet driver list: name, phone, most recent order time and order
 * counts, with a dash for missing text. bindData stores the bound item and its fleet id in fields.
 * It then asks the hosting FleetManagementDriversActivity for its fleet type to decide whether the
 * offline count and its divider appear. Tapping the online count opens the platform orders screen,
 * and tapping the offline count opens the store orders screen. Each is started with the stored
 * fleet id and the driver's user id, so both clicks rely on bindData having run.
 */
package com.galvino.movingrescue.holder;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.FleetManagementDriversActivity;
import com.galvino.movingrescue.activity.FleetManagementPlatformOrdersActivity;
import com.galvino.movingrescue.activity.StoreOrderManagerActivity;
import com.galvino.movingrescue.bean.FleetManagementDriversData;
import com.galvino.movingrescue.view.IFleetManagementDriversView;

import gov.lanrario.lunzi.base.adapter.BasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

/**
 *@Description: 车队管理司机页面
 */
public class FleetManagementDriversHolder extends BasicViewHolder<FleetManagementDriversData, IFleetManagementDriversView> {

    /**
     * Item last bound. The click handlers read the user id and offline order count from it.
     */
    private FleetManagementDriversData mData;
    @BindView(R.id.tv_item_fleet_drivers_name)
    TextView tvItemFleetDriversName;
    @BindView(R.id.tv_item_fleet_drivers_phone)
    TextView tvItemFleetDriversPhone;
    @BindView(R.id.tv_item_fleet_drivers_time)
    TextView tvItemFleetDriversTime;
    @BindView(R.id.tv_item_fleet_drivers_online)
    TextView tvItemFleetDriversOnline;
    @BindView(R.id.tv_item_fleet_drivers_offline)
    TextView tvItemFleetDriversOffline;
    @BindView(R.id.v_item_fleet_drivers_line)
    View vItemFleetDriversLine;
    /**
     * Fleet id from getMotorcadeId, not the driver's own id. It is sent as an extra to both order
     * screens.
     */
    private int mId;

    public FleetManagementDriversHolder(BasicAdapter<FleetManagementDriversData, IFleetManagementDriversView> basicAdapter, IFleetManagementDriversView iView) {
        super(basicAdapter, iView);
    }

    @Override
    public View getInflateView() {
        View view = View.inflate(mIView.getContext(), R.layout.item_fleet_management_drivers, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void bindData(int position) {
         mData = getItem(position);
         mId = mData.getMotorcadeId();
        if (mData.getTruckerName() != null) {
            tvItemFleetDriversName.setText(mData.getTruckerName());
        } else {
            tvItemFleetDriversName.setText("—");
        }
        if (mData.getContactPhone() != null) {
            tvItemFleetDriversPhone.setText(mData.getContactPhone());
        } else {
            tvItemFleetDriversPhone.setText("—");
        }
        if (mData.getRecentOrderTime() != null) {
            tvItemFleetDriversTime.setText(mData.getRecentOrderTime());
        } else {
            tvItemFleetDriversTime.setText("—");
        }
        // The cast requires the host to be FleetManagementDriversActivity; any other activity
        // throws ClassCastException. Fleet type 1 shows both counts, and any other value hides the
        // offline count and the divider.
        if ( ((FleetManagementDriversActivity)mIView.getRxAppCompatActivity()).getFleetType() == 1) {
            // Concatenating with an empty string passes the count as text, e.g. 12 becomes "12".
            tvItemFleetDriversOnline.setText(mData.getOrderNum()+"");
            tvItemFleetDriversOffline.setText(mData.getOfflineOrderNum()+"");
        }else{
            tvItemFleetDriversOnline.setText(mData.getOrderNum()+"");
            tvItemFleetDriversOffline.setVisibility(View.GONE);
            vItemFleetDriversLine.setVisibility(View.GONE);
        }
    }

    /**
     * Both count views share this handler, and the clicked view's id picks the destination screen.
     */
    @OnClick({R.id.tv_item_fleet_drivers_online, R.id.tv_item_fleet_drivers_offline})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_item_fleet_drivers_online:
                //平台订单
                gotoFleetPlatform();
                break;
            case R.id.tv_item_fleet_drivers_offline:
                //线下订单
                gotoFleetStore();
                break;
        }
    }

    /**
     * The store orders screen gets the fleet id under extraobj, the driver's user id, the same
     * fixed type_drivers value as the platform screen, and the offline order count.
     */
    private void gotoFleetStore() {   //车队门店
        Intent intent = new Intent(mIView.getRxAppCompatActivity(), StoreOrderManagerActivity.class);
        intent.putExtra("extraobj", mId);
        intent.putExtra("userId", mData.getUserId());
        intent.putExtra("type_drivers",429);
        intent.putExtra("NUMINTENTKEY",mData.getOfflineOrderNum());
        mIView.getContext().startActivity(intent);
    }

    /**
     * The platform screen gets the fleet id under motorcadeId instead of extraobj, and no order
     * count.
     */
    private void gotoFleetPlatform() { //车队平台
        Intent intentPlatform = new Intent(mIView.getRxAppCompatActivity(), FleetManagementPlatformOrdersActivity.class);
        intentPlatform.putExtra("motorcadeId", mId);
        intentPlatform.putExtra("userId", mData.getUserId());
        intentPlatform.putExtra("type_drivers",429);
        mIView.getContext().startActivity(intentPlatform);
    }

    @Override
    protected int getCount() {
        return super.getCount();
    }
}
