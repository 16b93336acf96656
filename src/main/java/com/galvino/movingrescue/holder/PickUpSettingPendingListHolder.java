/*
 * Shows one pickup-setting record as a row in the pending list and opens
 * PickUpSettingDetailActivity when the row is tapped. The adapter first calls getInflateView to
 * build the row and bind its views, then calls bindData for a position. bindData draws the icon,
 * name, image and phone, and stores the id, picker type and a status keyword in fields that
 * onViewClicked reads later, so a tap sends whatever the last bind stored.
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
import com.galvino.movingrescue.view.IPickUpSettingPendingFragmentView;

import de.hdodenhof.circleimageview.CircleImageView;

import gov.lanrario.lunzi.base.adapter.BasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

public class PickUpSettingPendingListHolder extends BasicViewHolder<PickUpSettingDetail, IPickUpSettingPendingFragmentView> {


    @BindView(R.id.iv_pickup_setting_avatar)
    CircleImageView ivPickupSettingAvatar;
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
     * Keyword sent as the "status" extra. It stays null until a record with status 0 to 5 is
     * bound, and while it is null a tap does nothing.
     */
    private String mStatus;
    /**
     * Record id from the last bind; a tap goes ahead only when it is above zero.
     */
    private int id;
    /**
     * Picker type from the last bind. Like the id, it must be above zero for a tap to start the
     * detail screen.
     */
    private int type;


    public PickUpSettingPendingListHolder(BasicAdapter<PickUpSettingDetail, IPickUpSettingPendingFragmentView> adapter, IPickUpSettingPendingFragmentView iView) {
        super(adapter, iView);
    }

    @Override
    public View getInflateView() {
        // Inflates without a parent and binds the annotated fields before returning, so bindData
        // can use them.
        View view = View.inflate(mIView.getContext(), R.layout.item_pickup_setting, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void bindData(int position) {
       PickUpSettingDetail itemPickUpSettingDetail= getItem(position);
       if (itemPickUpSettingDetail!=null){
           // Type 3 shows the store icon and loads getPhoto(); every other type shows the car icon
           // and loads getCarPositive().
           if (itemPickUpSettingDetail.getPickerType()==3){
               ivPickupSettingType.setImageResource(R.drawable.ic_service_store);

               tvPickupSettingName.setText(itemPickUpSettingDetail.getPickerName());
               // The appended query asks the image host for a 100 by 100 fill resize, e.g. "a.jpg"
               // becomes "a.jpg?x-oss-process=image/resize,m_fill,h_100,w_100".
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
           tvPickupSettingAddress.setText(itemPickUpSettingDetail.getPickerPhone());
           id=itemPickUpSettingDetail.getId();
           type=itemPickUpSettingDetail.getPickerType();
           int status=itemPickUpSettingDetail.getStatus();
           // Turns the numeric status into the keyword for the detail screen, e.g. 2 gives
           // "AGREE". This holder leaves the state label untouched.
           switch (status){
               case 0:
                   //待处理
                   mStatus="CONFIRM";

                   break;
               case 1:
                   //未同意
                   mStatus="NOAGREE";

                   break;
               case 2:
                   //同意
                   mStatus="AGREE";
                   break;
               case 3:
                   //自行取消
                   mStatus="CANCEL";

                   break;
               case 4:
                   //取件方
                   mStatus="AGREE_SELF_CANCEL";

                   break;
               case 5:
                   //取件方
                   mStatus="NOAGREE_SELF_CANCEL";

                   break;
           }
       }
    }

    @Override
    protected int getCount() {
        return 10;
    }

    @OnClick(R.id.ll_item_pickup_setting)
    public void onViewClicked() {
        // Needs a bound keyword and a positive id and type; otherwise the tap is ignored.
        if (mStatus!=null&&id>0&&type>0){
            Intent intent=new Intent(mIView.getContext(), PickUpSettingDetailActivity.class);
            // The detail screen gets the keys "id", "pickerType" and "status", so it must read
            // these same names.
            intent.putExtra("id",id);
            intent.putExtra("pickerType",type);
            intent.putExtra("status",mStatus);
            mIView.getContext().startActivity(intent);
        }

    }
}
