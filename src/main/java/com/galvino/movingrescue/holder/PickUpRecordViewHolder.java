/*
 * Fills one pickup-point application row: store name, location, a circular avatar loaded with
 * Glide, and a coloured status label. getInflateView inflates item_nearby_address and binds the
 * annotated fields. bindData then reads the PickUpApplyProgressData item for each position and
 * maps its status string to the label's text and colour.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.PickUpApplyProgressData;
import com.galvino.movingrescue.view.IPickUpRecordView;

import de.hdodenhof.circleimageview.CircleImageView;

import gov.lanrario.lunzi.base.adapter.BasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

public class PickUpRecordViewHolder extends BasicViewHolder<PickUpApplyProgressData, IPickUpRecordView> {


    @BindView(R.id.iv_nearby_avatar)
    CircleImageView ivNearbyAvatar;
    @BindView(R.id.tv_nearby_address_distance)
    TextView tvNearbyAddressDistance;
    @BindView(R.id.tv_nearby_store_name)
    TextView tvNearbyStoreName;
    @BindView(R.id.tv_nearby_address_detail)
    TextView tvNearbyAddressDetail;
    @BindView(R.id.ll_nearby_store_item)
    LinearLayout llNearbyStoreItem;


    public PickUpRecordViewHolder(BasicAdapter<PickUpApplyProgressData, IPickUpRecordView> adapter, IPickUpRecordView iView) {
        super(adapter, iView);
    }


    /**
     * Must run before bindData, because the fields written there are only bound here.
     */
    @Override
    public View getInflateView() {
        View view = View.inflate(mIView.getContext(), R.layout.item_nearby_address, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void bindData(int position) {
        PickUpApplyProgressData storeItem = getItem(position);

        tvNearbyStoreName.setText(storeItem.getPickUpPointStoreName());
        tvNearbyAddressDetail.setText(storeItem.getPickUpPointLocation());
        // The photo URL gets an image-processing query asking for a 100 by 100 fill resize before
        // Glide loads it as a bitmap into the circular view.
        Glide.with(mIView.getContext())
                .asBitmap()
                .load(storeItem.getPickUpPointStorePhoto() + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                .into(ivNearbyAvatar);

        // A status that matches no case leaves the label empty while keeping whatever colour an
        // earlier binding set.
        String text = "";
        switch (storeItem.getStatus()) {
            case "NOAGREE":
                //门店未同意
                text = "门店未同意";
                tvNearbyAddressDistance.setTextColor(mIView.getContext().getResources().getColor(R.color.font_FF6900));
                break;
            case "CONFIRM":
                //待门店确认
                text = "待门店确认";
                tvNearbyAddressDistance.setTextColor(mIView.getContext().getResources().getColor(R.color.font_25BE5B));
                break;
            case "AGREE":
                //添加成功
                text = "添加成功";
                tvNearbyAddressDistance.setTextColor(mIView.getContext().getResources().getColor(R.color.font_2483F9));
                break;
            // AGREE_SELF_CANCEL has no break and falls through, so both self-cancel codes share
            // the same text and grey colour.
            case "AGREE_SELF_CANCEL":
                //添加成功自行取消
            case "NOAGREE_SELF_CANCEL":
                //门店未同意自行取消
                text = "自行取消";
                tvNearbyAddressDistance.setTextColor(mIView.getContext().getResources().getColor(R.color.font_666666));
                break;
            case "CANCEL":
                //取货点取消
                text = "取货点取消";
                tvNearbyAddressDistance.setTextColor(mIView.getContext().getResources().getColor(R.color.font_666666));
                break;

        }
        tvNearbyAddressDistance.setText(text);

    }
}
