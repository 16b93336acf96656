/*
 * Shows one platform order of a fleet: order number, status, ordering person, fleet name, paid fee
 * and one line per ordered tyre. bindData fills the fixed fields, rebuilds the tyre list by
 * inflating a small row per item, and keeps the order id in a field. Tapping the whole row opens
 * InstallOrderDetailActivity with that id, so the click depends on bindData having run for the
 * current item.
 */
package com.galvino.movingrescue.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.InstallOrderDetailActivity;
import com.galvino.movingrescue.bean.FleetManagementPlatFormOrdersData;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.view.IFleetManagementPlatFormOrdersView;

import gov.lanrario.lunzi.base.adapter.BasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

/**
 *@Description: 车队管理平台订单
 */
public class FleetManagementPlatformOrdersHolder extends BasicViewHolder<FleetManagementPlatFormOrdersData, IFleetManagementPlatFormOrdersView> {


    @BindView(R.id.tv_fleet_platform_orders_number)
    TextView tvFleetPlatformOrdersNumber;
    @BindView(R.id.tv_fleet_platform_orders_status)
    TextView tvFleetPlatformOrdersStatus;
    @BindView(R.id.tv_fleet_platform_orders_person)
    TextView tvFleetPlatformOrdersPerson;
    @BindView(R.id.tv_fleet_platform_orders_fleet)
    TextView tvFleetPlatformOrdersFleet;
    @BindView(R.id.ll_fleet_platform_orders_tyres)
    LinearLayout llFleetPlatformOrdersTyres;
    @BindView(R.id.tv_fleet_platform_orders_sum)
    TextView tvFleetPlatformOrdersSum;
    @BindView(R.id.ll_item_fleet_management_flatform_orders)
    LinearLayout llItemFleetManagementFlatformOrders;
    /**
     * Order id of the last bound item, read by onViewClicked.
     */
    private int mId;

    public FleetManagementPlatformOrdersHolder(BasicAdapter<FleetManagementPlatFormOrdersData, IFleetManagementPlatFormOrdersView> basicAdapter, IFleetManagementPlatFormOrdersView iView) {
        super(basicAdapter, iView);
    }

    @Override
    public View getInflateView() {
        View view = View.inflate(mIView.getContext(), R.layout.item_fleet_management_platform_orders, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void bindData(int position) {
        FleetManagementPlatFormOrdersData fleetManagementPlatformOrdersData = getItem(position);
        mId = fleetManagementPlatformOrdersData.getId();
        tvFleetPlatformOrdersNumber.setText(fleetManagementPlatformOrdersData.getSn());
        tvFleetPlatformOrdersStatus.setText(fleetManagementPlatformOrdersData.getStatus());
        // With no user name (null or empty), only the driver account is shown. Otherwise the name
        // and account are joined by eight spaces, e.g. name "A" and account "B" give "A        B".
        if (fleetManagementPlatformOrdersData.getUserName() == null || TextUtils.equals("", fleetManagementPlatformOrdersData.getUserName())) {
            tvFleetPlatformOrdersPerson.setText(fleetManagementPlatformOrdersData.getDriverAccountNum());
        } else {
            tvFleetPlatformOrdersPerson.setText(fleetManagementPlatformOrdersData.getUserName() + "        " + fleetManagementPlatformOrdersData.getDriverAccountNum());
        }
        tvFleetPlatformOrdersFleet.setText(fleetManagementPlatformOrdersData.getMotorcadeName());
        // Concatenation turns the fee into text, e.g. a fee of 120.5 shows as "120.5".
        tvFleetPlatformOrdersSum.setText(fleetManagementPlatformOrdersData.getPayedFee() + "");
        // Clearing first is needed because a recycled row still holds the previous order's tyre
        // rows; without it, lines would pile up across items.
        llFleetPlatformOrdersTyres.removeAllViews();
        // The item list must be non-null, and an empty list leaves the section blank. Each item
        // gets a freshly inflated row with its title and its quantity prefixed by x, e.g. quantity
        // 4 shows "x4".
        for (int i = 0; i < fleetManagementPlatformOrdersData.getMotorcadeOnlineOrderItemVOList().size(); i++) {
            View inflate = View.inflate(mIView.getContext(), R.layout.item_fleet_management_platform_orders_tyres, null);
            TextView tyreName = (TextView) inflate.findViewById(R.id.tv_item_fleet_platform_tyres_name);
            TextView tyresNum = (TextView) inflate.findViewById(R.id.tv_item_fleet_platform_tyres_count);
            tyreName.setText(fleetManagementPlatformOrdersData.getMotorcadeOnlineOrderItemVOList().get(i).getTitle());
            tyresNum.setText("x" + fleetManagementPlatformOrdersData.getMotorcadeOnlineOrderItemVOList().get(i).getQuantity());
            llFleetPlatformOrdersTyres.addView(inflate);
        }
    }

    @OnClick(R.id.ll_item_fleet_management_flatform_orders)
    public void onViewClicked() {
        // Opens the detail screen through IntentUtil, with the stored order id under the extraobj
        // key.
        IntentUtil.pushExtra(mIView.getRxAppCompatActivity(), InstallOrderDetailActivity.class, "extraobj",
                mId, -1);
    }
}
