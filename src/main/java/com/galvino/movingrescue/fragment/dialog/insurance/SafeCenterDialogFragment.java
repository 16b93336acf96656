/*
 * Presents the insurance safety-centre panel from the bottom of the screen. It colours and labels
 * the accident-insurance card by the policy's status and words the personal-info row according to
 * serviceCarPrefect. Two buttons dial customer-service numbers. One row opens PersonInfoActivity
 * through the host activity with request code 100, and the other opens
 * LifeAccidentInsuranceActivity, adding the policy URL when present. The slide-in window animation
 * is cleared in onStop and put back 500 ms after onResume through a Handler. onDestroy removes any
 * restore still pending.
 */
package com.galvino.movingrescue.fragment.dialog.insurance;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.insurance.LifeAccidentInsuranceActivity;
import com.galvino.movingrescue.activity.insurance.PersonInfoActivity;
import com.galvino.movingrescue.bean.InsuranceMessageEventBus;
import com.galvino.movingrescue.bean.insurance.InsurancePloicesBean;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.Utils;
import com.obvirel.fancybutton.FancyButton;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;
import gov.lanrario.lunzi.util.LanrarioStringUtils;

public class SafeCenterDialogFragment extends BaseDialogFragment {


    @BindView(R.id.image_safe)
    ImageView imageSafe;
    @BindView(R.id.tv_safe_center)
    TextView tvSafeCenter;
    @BindView(R.id.tv_text_one)
    TextView tvTextOne;
    @BindView(R.id.ct_person_info)
    ConstraintLayout ctPersonInfo;
    @BindView(R.id.ll_view_one)
    LinearLayout llViewOne;
    @BindView(R.id.ct_life_insurance)
    ConstraintLayout ctLifeInsurance;
    @BindView(R.id.fb_customer_service_one)
    FancyButton fbCustomerServiceOne;
    @BindView(R.id.fb_customer_service_two)
    FancyButton fbCustomerServiceTwo;
    @BindView(R.id.tv_life)
    TextView tvLife;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.card_view_life)
    CardView cardViewLife;
    @BindView(R.id.tv_person_info)
    TextView tvPersonInfo;
    @BindView(R.id.tv_person_info2)
    TextView tvPersonInfo2;
    @BindView(R.id.tv_prefect)
    TextView tvPrefect;
    private Activity mActivity;
    /**
     * Carries status, failure reason and policy URL. It may be null, in which case the status card
     * keeps its layout defaults.
     */
    private InsurancePloicesBean insuranceEnum;
    private InsuranceMessageEventBus insuranceMessageEventBus;
    /**
     * True switches the personal-info row to the "please complete" wording and prompt.
     */
    private boolean serviceCarPrefect;

    /**
     * With this constructor mActivity stays null, and onCreateDialog then dismisses at once.
     */
    public SafeCenterDialogFragment() {
    }

    /**
     * All state comes through the constructor rather than arguments, so only this constructor
     * yields a populated dialog.
     */
    public SafeCenterDialogFragment(Activity activity, InsurancePloicesBean insuranceEnum,
            InsuranceMessageEventBus insuranceMessageEventBus, boolean serviceCarPrefect) {
        this.mActivity = activity;
        this.insuranceEnum = insuranceEnum;
        this.insuranceMessageEventBus = insuranceMessageEventBus;
        this.serviceCarPrefect = serviceCarPrefect;
    }

    // Disable the window animation while the dialog is hidden
    @Override
    public void onStop() {
        super.onStop();
        // Both null checks matter, since the fragment may have no dialog or window when it stops.
        if (getDialog() != null && getDialog().getWindow() != null) {
            // A resource id of 0 means no window animation.
            getDialog().getWindow().setWindowAnimations(0);
        }
    }

    /**
     * Style reapplied as the window animation on resume. It is the AnimBottom animation set in
     * onCreateDialog.
     */
    private int orientation = R.style.AnimBottom;
    /**
     * Bound to the looper of the thread that creates the fragment. The delayed restore runs there.
     */
    private Handler handler = new Handler();

    // Restore the window animation shortly after the dialog is shown again
    @Override
    public void onResume() {
        super.onResume();
        // The runnable checks the dialog again because it runs 500 ms later, when the dialog may
        // already be gone.
        handler.postDelayed(() -> {
            if (getDialog() != null && getDialog().getWindow() != null) {
                getDialog().getWindow().setWindowAnimations(orientation);
            }
        }, 500);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A null activity means the no-arg constructor was used. The fragment dismisses itself and
        // returns the base dialog so the method still returns non-null.
        if (mActivity == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_safe_center, null);
        ButterKnife.bind(this, view);
        dialog.setContentView(view);
        // Bottom gravity together with AnimBottom makes the panel appear from the screen's lower
        // edge.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        // All three values must be present. Otherwise the status texts, colours and icon keep
        // their layout defaults.
        if (insuranceEnum != null && insuranceEnum.getPolicyStatus() != null
                && insuranceMessageEventBus != null) {
            // Each handled status sets the same six things: tip text and colour, card title and
            // colour, status label, icon, and card background. Any other status value changes none
            // of them.
            switch (insuranceEnum.getPolicyStatus()) {
                case SUCCESS:
                    tvContent.setText(
                            LanrarioStringUtils.nullStrToEmpty(insuranceMessageEventBus.getSecurityCenterSuccessTip()));
                    tvLife.setText("人身意外险理赔申请");
                    tvStatus.setText("投保成功");
                    tvContent.setTextColor(getResources().getColor(R.color.color_69BA98));
                    tvLife.setTextColor(getResources().getColor(R.color.insurance_success));
                    imageSafe.setImageResource(R.drawable.safe_center_green);
                    cardViewLife.setCardBackgroundColor(Color.parseColor("#DFF4F1"));
                    break;
                case CREATING:
                    tvContent.setText(LanrarioStringUtils.nullStrToEmpty(
                            insuranceMessageEventBus.getSecurityCenterProcessingTip()));
                    tvLife.setText("人身意外险投保中");
                    tvStatus.setText("投保中");
                    tvContent.setTextColor(getResources().getColor(R.color.color_EA9A40));
                    tvLife.setTextColor(getResources().getColor(R.color.insurance_creating));
                    imageSafe.setImageResource(R.drawable.safe_center_yellow);
                    cardViewLife.setCardBackgroundColor(Color.parseColor("#FFF5DF"));
                    break;
                case FAILURE:
                    // Failure shows the policy's own reason after a label instead of a server tip.
                    // A null reason leaves just the label.
                    tvContent.setText(
                            "失败原因" + LanrarioStringUtils.nullStrToEmpty(insuranceEnum.getReason()));
                    tvLife.setText("人身意外险投保失败");
                    tvStatus.setText("投保失败");
                    tvContent.setTextColor(getResources().getColor(R.color.color_EA5440));
                    tvLife.setTextColor(getResources().getColor(R.color.insurance_fail));
                    imageSafe.setImageResource(R.drawable.safe_center_red);
                    cardViewLife.setCardBackgroundColor(Color.parseColor("#FFEBDF"));
                    break;
            }
        }
        // This runs even when the status block above was skipped, so the personal-info row is
        // always worded.
        if (serviceCarPrefect) {
            tvPrefect.setText("请完善");
            tvPersonInfo2.setText("完善个人信息，安途为您的出行保驾护航");
        } else {
            tvPrefect.setText("");
            tvPersonInfo2.setText("点击跳转用户个人信息页面");
        }
        return dialog;
    }

    @OnClick({R.id.ct_person_info, R.id.ct_life_insurance, R.id.fb_customer_service_one,
            R.id.fb_customer_service_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fb_customer_service_one:
                // Dashes are removed before building the tel: URI. For example "12-34" becomes
                // "tel:1234".
                Utils.openOhtherSchema(mActivity, "tel:" + Constant.LIFE_PHONE.replace("-", ""));
                break;
            case R.id.fb_customer_service_two:
                Utils.openOhtherSchema(mActivity,
                        "tel:" + Constant.WU_ZHOU_INSURANCE_PHONE.replace("-", ""));
                break;
            case R.id.ct_person_info:
                Intent intent = new Intent(MyApplication.myApplication.getApplicationContext(),
                        PersonInfoActivity.class);
                // Launched from the activity, so its onActivityResult receives request code 100.
                // The dialog is not dismissed.
                mActivity.startActivityForResult(intent, 100);
                break;
            case R.id.ct_life_insurance:
                Intent lifeIntent = new Intent(MyApplication.myApplication.getApplicationContext(),
                        LifeAccidentInsuranceActivity.class);
                // The extra is only added when a URL exists, so the receiving activity must cope
                // with it being absent.
                if (insuranceEnum != null && insuranceEnum.getPolicyUrl() != null) {
                    lifeIntent.putExtra("policyURL", insuranceEnum.getPolicyUrl());
                }
                mActivity.startActivity(lifeIntent);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Passing null removes every pending callback and message, so the delayed animation
        // restore cannot run after destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
