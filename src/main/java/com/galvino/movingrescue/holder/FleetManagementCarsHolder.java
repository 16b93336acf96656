/*
 * Shows one vehicle row of the fleet vehicle list: the licence plate, a link to the front photo
 * and the model, with a dash for missing values. getInflateView inflates the row layout and binds
 * the annotated views. bindData then fills them for a position and stores that row's photo URL in
 * a field. Tapping the photo text opens a ViewPagerDialogFragment with that single stored photo,
 * so the click relies on bindData having run for the current item.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.FleetManagementCarsData;
import com.galvino.movingrescue.fragment.dialog.ViewPagerDialogFragment;
import com.galvino.movingrescue.view.IFleetManagementCarsView;

import gov.lanrario.lunzi.base.adapter.BasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

import java.util.Arrays;

/**
 *@Description: 车队管理车辆页面
 */
public class FleetManagementCarsHolder extends BasicViewHolder<FleetManagementCarsData, IFleetManagementCarsView> {


    @BindView(R.id.tv_item_fleet_cars_license)
    TextView tvItemFleetCarsLicense;
    @BindView(R.id.tv_item_fleet_cars_photo)
    TextView tvItemFleetCarsPhoto;
    @BindView(R.id.tv_fleet_cars_type)
    TextView tvFleetCarsType;
    /**
     * Photo URL of the item last bound. It is reset to null on every bindData, so a reused holder
     * never keeps the previous vehicle's photo.
     */
    private String mImageUrl;
    private int mId;

    public FleetManagementCarsHolder(BasicAdapter<FleetManagementCarsData, IFleetManagementCarsView> basicAdapter, IFleetManagementCarsView iView) {
        super(basicAdapter, iView);
    }

    @Override
    public View getInflateView() {
        View view = View.inflate(mIView.getContext(), R.layout.item_fleet_management_cars, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void bindData(int position) {
        FleetManagementCarsData fleetManagementCarsData = getItem(position);
        mId = fleetManagementCarsData.getId();
        mImageUrl = null;
        if (fleetManagementCarsData.getCarHeadPhoto() != null) {
            //车头照
            mImageUrl = fleetManagementCarsData.getCarHeadPhoto();
        }
        if (fleetManagementCarsData.getLicensePlate() != null) {
            //车牌照
            tvItemFleetCarsLicense.setText(fleetManagementCarsData.getLicensePlate());
        } else {
            tvItemFleetCarsLicense.setText("—");
        }

        // Only a non-empty URL makes the photo text a blue, clickable "查看" link. Otherwise it
        // shows a grey dash and is made unclickable, so onViewClicked is not reached without a
        // photo. Both branches set text, colour and clickability because a recycled row keeps
        // whatever the previous item left.
        if (mImageUrl != null && !mImageUrl.isEmpty()) {
            tvItemFleetCarsPhoto.setText("查看");
            tvItemFleetCarsPhoto.setTextColor(mIView.getContext().getResources().getColor(R.color.font_2483F9));
            tvItemFleetCarsPhoto.setClickable(true);
        } else {
            tvItemFleetCarsPhoto.setText("—");
            tvItemFleetCarsPhoto.setTextColor(mIView.getContext().getResources().getColor(R.color.font_333333));
            tvItemFleetCarsPhoto.setClickable(false);
        }

        // A null model shows a dash, while an empty string is shown as is.
        if (fleetManagementCarsData.getModel() == null) {
            //车型
            tvFleetCarsType.setText("—");

        } else {
            tvFleetCarsType.setText(fleetManagementCarsData.getModel());
        }
    }

    @OnClick(R.id.tv_item_fleet_cars_photo)
    public void onViewClicked() {
        // The single stored URL is wrapped in a one-element list for the dialog.
        ViewPagerDialogFragment pagerDialogFragment = new ViewPagerDialogFragment(
                mIView.getRxAppCompatActivity(), Arrays.asList(mImageUrl), 0);
        // The dialog is shown through the activity's support fragment manager under a fixed tag.
        pagerDialogFragment.show(
                mIView.getRxAppCompatActivity().getSupportFragmentManager(), "ViewPagerDialogFragment");

    }
}
