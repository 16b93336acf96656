/*
 * Shows one claim record in a list row and opens its detail or supplement screen when tapped.
 * getInflateView inflates item_claim and binds the annotated fields, so it must run before
 * bindData. bindData reads the ClaimData.ListBean at the position, fills the texts, sets the
 * supplement controls and the warranty-type label, and attaches the click handlers. Both the
 * detail link and the whole row go through go2ClaimDetail, which picks the offline or online
 * detail activity from the mode string and then logs the event.
 */
package com.galvino.movingrescue.holder;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.ClaimSupplementaryInformationActivity;
import com.galvino.movingrescue.activity.OffLineClaimDetailActivity;
import com.galvino.movingrescue.activity.OnLineClaimDetailActivity;
import com.galvino.movingrescue.bean.ClaimData;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.view.IClaimAuditedFragmentView;

import gov.lanrario.lunzi.base.adapter.BasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;

/**
 * 理赔单审核已审核处理页面
 */

public class ClaimAuditedListHolder extends BasicViewHolder<ClaimData.ListBean, IClaimAuditedFragmentView> {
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
    @BindView(R.id.tv_claim_type)
    TextView tvClaimType;
    @BindView(R.id.tv_claim_check_detail)
    TextView tvClaimCheckDetail;
    @BindView(R.id.tv_claim_add_information)
    TextView tvClaimAddInformation;

    @BindView(R.id.ll_claim_audited)
    LinearLayout llClaimAudited;

    @BindView(R.id.tv_mode)
    TextView tvMode;//线上还是线下标识
    @BindView(R.id.tracking_layout1)
    LinearLayout llTrackingLayout1;
    @BindView(R.id.tracking_layout2)
    LinearLayout llTrackingLayout2;
    @BindView(R.id.tracking_layout3)
    LinearLayout llTrackingLayout3;
    @BindView(R.id.tv_claim_add_express_num)
    TextView tvExpressNum;
    /**
     * Receives the claim number and the tracking number through clickCallBack.
     */
    private TrackingCallBack mTrackingCallBack;

    /**
     * The callback is stored here, and the adapter and host view go to the base holder, which
     * exposes the host view as mIView.
     */
    public ClaimAuditedListHolder(BasicAdapter<ClaimData.ListBean, IClaimAuditedFragmentView> adapter, IClaimAuditedFragmentView iView, TrackingCallBack callBack) {
        super(adapter, iView);
        mTrackingCallBack = callBack;
    }

    @Override
    public View getInflateView() {
        View view = View.inflate(mIView.getContext(), R.layout.item_claim, null);
        // Fills every @BindView field from this view; bindData would fail on null fields if
        // binding were skipped.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void bindData(int position) {
        // When the item is null, every step below is skipped and the row's views stay unchanged.
        ClaimData.ListBean mClaimData = getItem(position);
        if (mClaimData != null) {
            // The id is copied into a local so the click lambdas capture the value for this item.
            int id = mClaimData.getId();
            // Both branches set visibility explicitly, so whether the supplement controls show
            // depends only on this item.
            if (mClaimData.isAdditional()) {
                tvClaimAddInformation.setVisibility(View.VISIBLE);//右上角添加信息
                tvClaimAdd.setVisibility(View.VISIBLE);//左下角的添加信息按钮
                tvClaimAdd.setText(LanrarioStringUtils.nullStrToEmpty(mClaimData.getAdditionalHints()));

                // Opens the supplement screen with the claim id under key "claim_id". The trailing
                // -1 is passed to IntentUtil.pushExtra as given.
                tvClaimAddInformation.setOnClickListener((view) -> IntentUtil.pushExtra(mIView.getRxAppCompatActivity(), ClaimSupplementaryInformationActivity.class, "claim_id", id, -1));
            } else {
                tvClaimAddInformation.setVisibility(View.GONE);//右上角添加信息
                tvClaimAdd.setVisibility(View.GONE);//左下角的添加信息按钮
            }

            //是否三包标志（后台传过来的数据1是，2否）
            if (mClaimData.getStoreShowOpinion() != null) {
                // getStoreShowOpinion returns a boxed value, so it is null-checked before being
                // compared with 1 and 2. Any other value hides the label: for example 0 or 3 both
                // give GONE.
                if (mClaimData.getStoreShowOpinion() == 1) {
                    tvClaimType.setText("是三包");
                    tvClaimType.setVisibility(View.VISIBLE);
                } else if (mClaimData.getStoreShowOpinion() == 2) {
                    tvClaimType.setText("非三包");
                    tvClaimType.setVisibility(View.VISIBLE);
                } else {
                    tvClaimType.setVisibility(View.GONE);
                }
            } else {
                tvClaimType.setVisibility(View.GONE);
            }

            tvClaimInsurant.setText(LanrarioStringUtils.nullStrToEmpty(mClaimData.getDriverName()));
            tvClaimReceiver.setText(LanrarioStringUtils.nullStrToEmpty(mClaimData.getApplicantName()));
            tvClaimTime.setText(LanrarioStringUtils.nullStrToEmpty(mClaimData.getInitiateClaimsTime()));
            tvClaimNumber.setText(LanrarioStringUtils.nullStrToEmpty(mClaimData.getClaimsSn()));
            tvClaimWarrantyNumber.setText(LanrarioStringUtils.nullStrToEmpty(mClaimData.getQualityAssuranceSn()));
            tvClaimStatus.setText(mClaimData.getAuditStatusMeaning());

            // Putting the constant first makes a null mode fall to the online label. Only the
            // exact string "OFFLINE" counts, so "offline" also shows as online.
            if ("OFFLINE".equals(mClaimData.getThreeguaranteesMode())) {
                tvMode.setText("线下鉴定");
            } else {
                tvMode.setText("线上鉴定");
            }

            // Both listeners capture the same item and id, so tapping the detail link or anywhere
            // on the row opens the same screen.
            tvClaimCheckDetail.setOnClickListener(v -> go2ClaimDetail(mClaimData, id));
            llClaimAudited.setOnClickListener(v -> go2ClaimDetail(mClaimData, id));
        }
    }

    /**
     * 进入理赔单详情
     *
     * @param mClaimData
     * @param id
     */
    private void go2ClaimDetail(ClaimData.ListBean mClaimData, int id) {
        Intent mIntent;
        // This uses the same OFFLINE test as bindData, so the label shown and the screen opened
        // agree. A null mode opens the online detail.
        if ("OFFLINE".equals(mClaimData.getThreeguaranteesMode())) {
            //线下鉴定
            mIntent = new Intent(mIView.getRxAppCompatActivity(), OffLineClaimDetailActivity.class);
        } else {
            //线上鉴定
            mIntent = new Intent(mIView.getRxAppCompatActivity(), OnLineClaimDetailActivity.class);
        }
        // The detail activities read "flag" and "claim_id"; renaming either key here means
        // changing them there too.
        mIntent.putExtra("flag", 1);
        mIntent.putExtra("claim_id", id);//理赔单id
        mIView.getRxAppCompatActivity().startActivity(mIntent);
        // The event is logged after startActivity has been called, and it carries the whole item
        // serialized to JSON by Gson.
        SingleLogUtil.getInstance().onEvent(mIView.getRxAppCompatActivity(), true, "tvClaimCheckDetail", null, new String[]{"进入理赔单详情页需要携带理赔单id", new Gson().toJson(mClaimData)});
    }

    /**
     * The caller implements this and passes it to the constructor; clickCallBack takes a claim
     * number and then a tracking number.
     */
    public interface TrackingCallBack {
        void clickCallBack(String claimsSn, String trackingNumber);
    }

    //划线
    private void textViewBottomFlag(TextView textView) {
        if (textView != null) {
            textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
            textView.getPaint().setAntiAlias(true);//开启抗锯齿
        }
    }

}
