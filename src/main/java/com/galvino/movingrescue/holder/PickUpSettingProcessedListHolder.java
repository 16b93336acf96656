/*
 * Shows one pickup-setting record as a row in the processed list with a colored status label, and
 * opens PickUpSettingDetailActivity when the row is tapped. After getInflateView builds the row
 * and binds its views, bindData draws the icon, name, image and phone and sets the label. It also
 * stores the id, picker type and a status keyword in fields. onViewClicked reads those fields, so
 * a tap sends whatever the last bind stored.
 */
package com.galvino.movingrescue.holder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.PickUpSettingDetailActivity;
import com.galvino.movingrescue.bean.PickUpSettingDetail;
import com.galvino.movingrescue.view.IPickUpSettingProcessedFragmentView;

import gov.lanrario.lunzi.base.adapter.BasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

public class PickUpSettingProcessedListHolder extends BasicViewHolder<PickUpSettingDetail, IPickUpSettingProcessedFragmentView> {

    @BindView(R.id.iv_pickup_setting_avatar)
    ImageView ivPickupSettingAvatar;
    @BindView(R.id.iv_pickup_setting_type)
    ImageView ivPickupSettingType;
    @BindView(R.id.tv_pickup_setting_name)
    TextView tvPickupSettingName;
    @BindView(R.id.tv_pickup_setting_address)
    TextView tvPickupSettingAddress;
    @BindView(R.id.tv_pickup_setting_state)
    TextView tvPickupSettingState;
    @BindView(R.id.ll_item_pickup_setting)
    RelativeLayout llItemPickupSetting;

    /**
     * Status keyword for the "status" extra. It is null until a record with status 0 to 5 is
     * bound, and while null it blocks the tap.
     */
    private String mStatus;
    private int id;
    /**
     * Picker type from the last bind. A value of 3 picks the store branch, and like the id it must
     * be above zero for the tap to go ahead.
     */
    private int type;

    public PickUpSettingProcessedListHolder(BasicAdapter<PickUpSettingDetail, IPickUpSettingProcessedFragmentView> adapter, IPickUpSettingProcessedFragmentView iView) {
        super(adapter, iView);
    }

    @Override
    public View getInflateView() {
        // Inflates without a parent and binds the annotated fields, so bindData can use them.
        View view = View.inflate(mIView.getContext(), R.layout.item_pickup_setting, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void bindData(int position) {
        PickUpSettingDetail itemPickUpSettingDetail= getItem(position);
        if (itemPickUpSettingDetail!=null){
            // Type 3 loads getPhoto() and any other type loads getCarPositive(). Both add a query
            // asking the image host for a 100 by 100 fill resize.
            if (itemPickUpSettingDetail.getPickerType()==3){
                ivPickupSettingType.setImageResource(R.drawable.ic_service_store);

                tvPickupSettingName.setText(itemPickUpSettingDetail.getPickerName());
                Glide.with(mIView.getContext()).
                        asBitmap().
                        load(itemPickUpSettingDetail.getPhoto() + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                        .into(ivPickupSettingAvatar);
            }else {
                ivPickupSettingType.setImageResource(R.drawable.ic_service_car);

                tvPickupSettingName.setText(itemPickUpSettingDetail.getPickerName());
                Glide.with(mIView.getContext()).
                        asBitmap().
                        load(itemPickUpSettingDetail.getCarPositive() + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                        .into(ivPickupSettingAvatar);
            }
            // The address view holds the picker's phone number.
            tvPickupSettingAddress.setText(itemPickUpSettingDetail.getPickerPhone());
            id=itemPickUpSettingDetail.getId();
            type=itemPickUpSettingDetail.getPickerType();
            int status=itemPickUpSettingDetail.getStatus();
            // The label is made visible on each bind that has a record, before the switch picks
            // its color and text.
            tvPickupSettingState.setVisibility(View.VISIBLE);
            // Each status from 0 to 5 sets both the keyword for the detail screen and a label.
            // Statuses 4 and 5 share the same gray label but send different keywords.
            switch (status){
                case 0:
                    //待处理
                    mStatus="CONFIRM";
                    tvPickupSettingState.setTextColor(mIView.getContext().getResources().getColor(R.color.font_25BE5B));
                    tvPickupSettingState.setText("待处理");
                    break;
                case 1:
                    //未同意
                    mStatus="NOAGREE";
                    tvPickupSettingState.setTextColor(mIView.getContext().getResources().getColor(R.color.font_ff6911));
                    tvPickupSettingState.setText("未同意");
                    break;
                case 2:
                    //同意
                    mStatus="AGREE";
                    tvPickupSettingState.setTextColor(mIView.getContext().getResources().getColor(R.color.font_2483F9));
                    tvPickupSettingState.setText("已添加");
                    break;
                case 3:
                    //自行取消
                    mStatus="CANCEL";
                    tvPickupSettingState.setTextColor(mIView.getContext().getResources().getColor(R.color.font_666666));
                    tvPickupSettingState.setText("自行取消");
                    break;
                case 4:
                    //取件方
                    mStatus="AGREE_SELF_CANCEL";
                    tvPickupSettingState.setTextColor(mIView.getContext().getResources().getColor(R.color.font_666666));
                    tvPickupSettingState.setText("取货方取消");
                    break;
                case 5:
                    //取件方
                    mStatus="NOAGREE_SELF_CANCEL";
                    tvPickupSettingState.setTextColor(mIView.getContext().getResources().getColor(R.color.font_666666));
                    tvPickupSettingState.setText("取货方取消");
                    break;
            }
        }
    }

    @Override
    protected int getCount() {
        return 0;
    }

    @OnClick(R.id.ll_item_pickup_setting)
    public void onViewClicked() {
        // Requires a bound keyword and a positive id and type; otherwise the tap is ignored.
        if (mStatus!=null&&id>0&&type>0){
            Intent intent=new Intent(mIView.getContext(), PickUpSettingDetailActivity.class);
            // The extra keys "id", "pickerType" and "status" must match what the detail screen
            // reads.
            intent.putExtra("id",id);
            intent.putExtra("pickerType",type);
            intent.putExtra("status",mStatus);
            mIView.getContext().startActivity(intent);
        }
    }
}
