/*
 * Shows one claim that is under review in a list row and opens its detail or supplement screen
 * when tapped. getInflateView inflates item_claim and binds the fields, so it must run before
 * bindData. bindData reads the item at the position, fills the texts, shows or hides the
 * supplement controls and sets the mode label. The detail link and the row container get separate
 * listeners with the same logic: each picks the offline or online detail activity from the mode
 * string and passes the claim id.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.ClaimSupplementaryInformationActivity;
import com.galvino.movingrescue.activity.OffLineClaimDetailActivity;
import com.galvino.movingrescue.activity.OnLineClaimDetailActivity;
import com.galvino.movingrescue.bean.ClaimData;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.view.IClaimAuditingFragmentView;

import gov.lanrario.lunzi.base.adapter.BasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

/**
 * 理赔单审核中列表
 */

public class ClaimAuditingListHolder extends BasicViewHolder<ClaimData.ListBean, IClaimAuditingFragmentView> {
    @BindView(R.id.tv_claim_time)
    TextView tvClaimTime;
    @BindView(R.id.tv_claim_status)
    TextView tvClaimStatus;
    @BindView(R.id.tv_claim_number)
    TextView tvClaimNumber;
    @BindView(R.id.tv_claim_warranty_number)
    TextView tvClaimWarrantyNumber;
    @BindView(R.id.tv_claim_receiver)
    TextView tvClaimReceiver;
    @BindView(R.id.tv_claim_insurant)
    TextView tvClaimInsurant;
    @BindView(R.id.tv_claim_add)
    TextView tvClaimAdd;
    @BindView(R.id.tv_claim_check_detail)
    TextView tvClaimCheckDetail;
    @BindView(R.id.tv_claim_add_information)
    TextView tvClaimAddInformation;
    @BindView(R.id.ll_claim_audited)
    LinearLayout llClaimAudited;
    @BindView(R.id.tv_mode)
    TextView tvMode;

    public ClaimAuditingListHolder(BasicAdapter<ClaimData.ListBean, IClaimAuditingFragmentView> adapter, IClaimAuditingFragmentView iView) {
        super(adapter, iView);
    }

    @Override
    public View getInflateView() {
        // This is the same item_claim layout the audited list uses, but this holder binds only the
        // eleven views declared above.
        View view = View.inflate(mIView.getContext(), R.layout.item_claim, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void bindData(int position) {
        // When the item is null, every step is skipped and the row's views stay unchanged.
        ClaimData.ListBean mClaimData = getItem(position);
        if (mClaimData != null) {
            int id = mClaimData.getId();
            // Both branches set visibility explicitly, so whether the supplement controls show
            // depends only on this item.
            if (mClaimData.isAdditional()) {
                tvClaimAddInformation.setVisibility(View.VISIBLE);//右上角添加信息
                tvClaimAdd.setVisibility(View.VISIBLE);//左下角的添加信息按钮
                // Texts in this method are set exactly as the item returns them.
                tvClaimAdd.setText(mClaimData.getAdditionalHints());

                tvClaimAddInformation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the captured claim id under key "claim_id"; the trailing -1 goes
                        // to IntentUtil.pushExtra as given.
                        IntentUtil.pushExtra(mIView.getRxAppCompatActivity(), ClaimSupplementaryInformationActivity.class, "claim_id", id, -1);
                    }
                });
            } else {
                tvClaimAddInformation.setVisibility(View.GONE);//右上角添加信息
                tvClaimAdd.setVisibility(View.GONE);//左下角的添加信息按钮
            }

            tvClaimInsurant.setText(mClaimData.getDriverName());
            tvClaimReceiver.setText(mClaimData.getApplicantName());
            tvClaimTime.setText(mClaimData.getInitiateClaimsTime());
            tvClaimNumber.setText(mClaimData.getClaimsSn());
            tvClaimWarrantyNumber.setText(mClaimData.getQualityAssuranceSn());
            tvClaimStatus.setText(mClaimData.getAuditStatusMeaning());

            // Only the exact string "OFFLINE" gives the offline label; null or any other value
            // shows online.
            if ("OFFLINE".equals(mClaimData.getThreeguaranteesMode())) {
                tvMode.setText("线下鉴定");
            } else {
                tvMode.setText("线上鉴定");
            }


            // The mode is read again at tap time from the item captured here, and a null mode
            // opens the online detail activity.
            tvClaimCheckDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("OFFLINE".equals(mClaimData.getThreeguaranteesMode())) {
                        IntentUtil.pushExtra(mIView.getRxAppCompatActivity(), OffLineClaimDetailActivity.class, "claim_id", id, -1);
                    } else {
                        IntentUtil.pushExtra(mIView.getRxAppCompatActivity(), OnLineClaimDetailActivity.class, "claim_id", id, -1);
                    }

                }
            });

            // The row container repeats the detail link's logic, so the two must be changed
            // together to keep opening the same screen.
            llClaimAudited.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("OFFLINE".equals(mClaimData.getThreeguaranteesMode())) {
                        IntentUtil.pushExtra(mIView.getRxAppCompatActivity(), OffLineClaimDetailActivity.class, "claim_id", id, -1);
                    } else {
                        IntentUtil.pushExtra(mIView.getRxAppCompatActivity(), OnLineClaimDetailActivity.class, "claim_id", id, -1);
                    }
                }
            });
        }
    }
}
