/*
 * Shows the user's own pickup point and lets them open the service, apply for a point, withdraw,
 * cancel or change it. At creation it requests the service prices and then reads a protocol flag
 * from the app-wide index data: when the flag is false it shows the apply panel, otherwise it asks
 * the presenter for the current point. Presenter callbacks fill the views. Buttons set mStatus and
 * type, then send a status update, usually after a confirmation dialog. The update's success
 * callback reads type to reload or to open NearbyPickUpActivity, whose result also triggers a
 * reload.
 */
package com.galvino.movingrescue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.PickUpServicePriceData;
import com.galvino.movingrescue.bean.PickUpSettingDetail;
import com.galvino.movingrescue.bean.UpdatePickerStatusRequest;
import com.galvino.movingrescue.fragment.dialog.ModifyRecordDialogFragment;
import com.galvino.movingrescue.fragment.dialog.PickUpPriceDialogFragment;
import com.galvino.movingrescue.fragment.dialog.RegisterDialogFragment;
import com.galvino.movingrescue.presenter.MinePickUpPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.view.customerview.IMinePickUpView;

import de.hdodenhof.circleimageview.CircleImageView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;

import java.util.List;

public class MinePickUpActivity extends BaseActivity<MinePickUpPresenter> implements IMinePickUpView {

    @BindView(R.id.iv_pickup_store_avatar)
    CircleImageView ivPickupStoreAvatar;
    @BindView(R.id.tv_pickup_agreement)
    TextView tvPickupAgreement;
    @BindView(R.id.cb_pickup_agreement_state)
    CheckBox cbPickupAgreementState;
    @BindView(R.id.tv_pickup_open)
    TextView tvPickupOpen;
    @BindView(R.id.tv_pickup_store_name)
    TextView tvPickupStoreName;
    @BindView(R.id.tv_pickup_boss_name)
    TextView tvPickupBossName;
    @BindView(R.id.tv_pickup_store_phone)
    TextView tvPickupStorePhone;
    @BindView(R.id.tv_pickup_state)
    TextView tvPickupState;
    @BindView(R.id.tv_pickup_address)
    TextView tvPickupAddress;
    @BindView(R.id.tv_pickup_price)
    TextView tvPickupPrice;
    @BindView(R.id.tv_pickup_cancel_pickup)
    TextView tvPickupCancelPickup;
    @BindView(R.id.tv_pickup_change_pickup)
    TextView tvPickupChangePickup;
    @BindView(R.id.tv_pickup_choice_others)
    TextView tvPickupChoiceOthers;
    @BindView(R.id.ll_pickup_success_choice)
    LinearLayout llPickupSuccessChoice;
    @BindView(R.id.ll_pickup_add)
    LinearLayout llPickupAdd;
    @BindView(R.id.tv_pickup_cancel_apply)
    TextView tvPickupCancelApply;
    @BindView(R.id.rl_pickup_apply)
    RelativeLayout rlPickupApply;
    @BindView(R.id.rl_pickup_detail)
    RelativeLayout rlPickupDetail;
    @BindView(R.id.tv_seefuwuprice)
    TextView mTvSeefuwuprice;
    @BindView(R.id.tv_seefuwuprice1)
    TextView mTvSeefuwuprice1;
    @BindView(R.id.ll_mine_pickup_agreement)
    LinearLayout llMinePickupAgreement;
    @BindView(R.id.tv_pickup_add)
    TextView tvPickupAdd;
    @BindView(R.id.iv_pickup_agreement_bg)
    ImageView mIvPickUpBg;
    @BindView(R.id.tv_pickup_check_inventory)
    TextView mTvCheckInventory;

    /**
     * Status string for the next update request. Click handlers set it before the dialog opens,
     * and the confirm click reads it later.
     */
    private String mStatus;

    /**
     * Replaced by a new request object on every status change rather than reused.
     */
    private UpdatePickerStatusRequest mRequest;
    /**
     * Price rows from the presenter, null until getPickUpServicesPricesSuccessful has run.
     */
    private List<PickUpServicePriceData> mPricesData;
    //点击取消取货点，更改取货点，成功时进行的选择
    private int type;

    /**
     * Copied from the last non-null point that loaded. Both stay 0 until one loads, so an update
     * sent before then carries id 0.
     */
    private int mId;
    private int mPickType;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_pickup;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar(getString(R.string.mine_pickup_point));
        setRightTitle(getString(R.string.pickup_apply_record), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtil.starActivity(MinePickUpActivity.this, PickUpRecordActivity.class);
                SingleLogUtil.getInstance().onEvent(MinePickUpActivity.this,true,"pickup_apply_record",null,new String[]{"申请记录"});
            }
        });

        // The presenter is assigned before any request is made. Every click handler and callback
        // below goes through mPresenter.
        mPresenter = new MinePickUpPresenter(this);
        mPresenter.getPickUpServicesPrices();
        // With the protocol flag false, only the apply panel and its background image appear and
        // no point is fetched. dredgePickUpPointSuccessful later hides the panel and does the
        // fetch.
        if (!MyApplication.myApplication.getMoonIndexData().isPickUpProtocol()) {
            rlPickupApply.setVisibility(View.VISIBLE);

            Glide.with(this).load(Constant.BACKGROUNDPICTURE)
                    .into(mIvPickUpBg);

        } else {
            mPresenter.getMinePickUpPoint();
        }
        // The inventory button follows a separate flag that is read only once, when the activity
        // is created.
        mTvCheckInventory.setVisibility(MyApplication.myApplication.getMoonIndexData().isPickUpPointStock() ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.tv_pickup_agreement, R.id.tv_pickup_open, R.id.tv_pickup_cancel_pickup, R.id.tv_pickup_change_pickup,
            R.id.tv_pickup_price, R.id.tv_pickup_choice_others, R.id.tv_pickup_cancel_apply, R.id.tv_pickup_add,
            R.id.tv_seefuwuprice, R.id.tv_seefuwuprice1, R.id.tv_pickup_check_inventory})
    public void onViewClicked(View view) {
        // Each case performs its action and then logs an analytics event. The inventory case logs
        // nothing, and the open case can return before logging.
        switch (view.getId()) {
            case R.id.tv_pickup_agreement:
                // The dialog only displays the agreement. Its confirm callback adds nothing to the
                // base Callback, so the user still has to tick the checkbox separately.
                RegisterDialogFragment fragment = new RegisterDialogFragment(this, getString(R.string.pickup_agreement0), Constant.PICKUPPOINT, new Callback() {
                    @Override
                    public void onConfirm() {
                        super.onConfirm();

                    }
                });
                fragment.show(getSupportFragmentManager(), "RegisterDialogFragment");
                SingleLogUtil.getInstance().onEvent(this,true,"tv_pickup_agreement",null,null);
                break;
            case R.id.tv_pickup_open:
                // Opening needs the agreement checkbox ticked. Otherwise a toast is shown and the
                // method returns before either the presenter or the logger is called.
                if (!cbPickupAgreementState.isChecked()) {
                    ToastUtils.showToast(this, "您还没有同意《示例网红轮胎取货点服务协议》");
                    return;
                }
                mPresenter.dredgePickUpPoint();
                SingleLogUtil.getInstance().onEvent(this,true,"tv_pickup_open",null,new String[]{"确认申请开通"});

                break;
            case R.id.tv_pickup_cancel_pickup:
                // Cancel and change send the same status and show the same dialog text. Only type
                // differs, and changePickUpApplyStatusSuccessful branches on it.
                mStatus = "AGREE_SELF_CANCEL";
                type = 1;
                showAlertDialog(getString(R.string.pickup_hint_content0));
                SingleLogUtil.getInstance().onEvent(this,true,"tv_pickup_cancel_pickup",null,null);
                break;
            case R.id.tv_seefuwuprice:
            case R.id.tv_seefuwuprice1:
            case R.id.tv_pickup_price:
                // All three price buttons open the same dialog with whatever list has arrived,
                // which is null if the price request has not returned yet.
                PickUpPriceDialogFragment fragment2 = new PickUpPriceDialogFragment(this, "网红轮胎取货方服务价格表", mPricesData);
                fragment2.show(getSupportFragmentManager(), "PickUpPriceDialogFragment");
                SingleLogUtil.getInstance().onEvent(this,true,"tv_seefuwuprice",null,null);
                break;
            case R.id.tv_pickup_change_pickup:
                mStatus = "AGREE_SELF_CANCEL";
                type = 2;
                showAlertDialog(getString(R.string.pickup_hint_content0));
                SingleLogUtil.getInstance().onEvent(this,true,"tv_pickup_change_pickup",null,new String[]{"更改取货点"});
                break;
            case R.id.tv_pickup_choice_others:
                // Request code 99 must match the check in onActivityResult, or the point will not
                // reload after a choice.
                startActivityForResult(new Intent(this, NearbyPickUpActivity.class), 99);
                SingleLogUtil.getInstance().onEvent(this,true,"tv_pickup_choice_others",null,new String[]{"选择其他取货点"});
                break;
            case R.id.tv_pickup_cancel_apply:
                // Withdrawing a pending application goes straight to the update with no
                // confirmation dialog, and type is reset so the point reloads.
                mStatus = "NOAGREE_SELF_CANCEL";
                type = 0;
                changePickUpApplyStatus();
                SingleLogUtil.getInstance().onEvent(this,true,"tv_pickup_cancel_apply",null,new String[]{"取消申请"});
                break;
            case R.id.tv_pickup_add:
                Intent intent = new Intent(this, NearbyPickUpActivity.class);
                startActivityForResult(intent, 99);
                SingleLogUtil.getInstance().onEvent(this,true,"tv_pickup_add",null,null);
                break;
            case R.id.tv_pickup_check_inventory:
                // Opens the inventory screen with the inventory type extra set to "1".
                IntentUtil.startExtraActivity(this, MyKuCunActivity.class, "intent_key_inventory_type", "1");
                break;
            default:
                break;
        }
    }

    /**
     * Builds the yes/no dialog for cancel and change. It relies on mStatus and type having been
     * set before it is called.
     */
    private void showAlertDialog(String content) {

        ModifyRecordDialogFragment dialogFragment = new ModifyRecordDialogFragment(this,
                getString(R.string.pickup_hint_title), content,
                getString(R.string.confirm), getString(R.string.cancel), null);

        dialogFragment.setConfirmClickEvent(getString(R.string.confirm), new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Confirm dismisses the dialog first and then sends the update with the current
                // mStatus.
                dialogFragment.dismiss();
                changePickUpApplyStatus();
            }
        });
        dialogFragment.setCancelClickEvent(getString(R.string.cancel), new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Cancel only dismisses, so mStatus and type keep the values the click set, but no
                // request is sent.
                dialogFragment.dismiss();

            }
        });

        dialogFragment.show(getSupportFragmentManager(), "ModifyRecordDialogFragment");

    }


    @Override
    public void getMinePickUpPointDataSuccessful(PickUpSettingDetail bean) {
        // A null bean means the user has no pickup point, so the add panel replaces the detail
        // panel. mId and mPickType keep their earlier values.
        if (bean == null) {
            llPickupAdd.setVisibility(View.VISIBLE);
            rlPickupDetail.setVisibility(View.GONE);
        } else {
            llPickupAdd.setVisibility(View.GONE);
            rlPickupDetail.setVisibility(View.VISIBLE);
            if (bean.getPhoto() != null) {
                // The query suffix asks the image server for a filled 100 by 100 thumbnail for the
                // round avatar.
                Glide.with(this).load(bean.getPhoto() + "?x-oss-process=image/resize,m_fill,h_100,w_100").into(ivPickupStoreAvatar);
            }
            tvPickupStoreName.setText(bean.getPickUpPointStoreName());
            tvPickupBossName.setText(bean.getPickUpPointContact());
            tvPickupStorePhone.setText(bean.getPickUpPointPhone());
            tvPickupAddress.setText(bean.getLocation());

            // Status codes: 0 waiting for the store, 1 refused, 2 added, 3 cancelled by the store,
            // 4 and 5 self-cancelled. The action buttons are hidden first and each case shows its
            // own; an unknown code keeps the previous label.
            tvPickupCancelApply.setVisibility(View.GONE);
            tvPickupChoiceOthers.setVisibility(View.GONE);
            llPickupSuccessChoice.setVisibility(View.GONE);
            // For example, status 2 leaves only the success row visible, offering cancel and
            // change, and shows the label in the blue colour.
            switch (bean.getStatus()) {
                case 0:
                    tvPickupState.setText("待门店确认");
                    tvPickupState.setTextColor(getResources().getColor(R.color.font_25BE5B));
                    tvPickupCancelApply.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    tvPickupState.setText("门店未同意");
                    tvPickupState.setTextColor(getResources().getColor(R.color.font_ff6911));
                    tvPickupChoiceOthers.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    tvPickupState.setText("添加成功");
                    tvPickupState.setTextColor(getResources().getColor(R.color.font_2483F9));
                    llPickupSuccessChoice.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    tvPickupState.setText("门店取消");
                    tvPickupState.setTextColor(getResources().getColor(R.color.font_666666));
                    break;
                case 4:
                    tvPickupState.setText("自行取消");
                    tvPickupState.setTextColor(getResources().getColor(R.color.font_666666));
                    tvPickupState.setText("自行取消");
                    tvPickupState.setTextColor(getResources().getColor(R.color.font_666666));
                    break;
                case 5:
                    tvPickupState.setText("自行取消");
                    tvPickupState.setTextColor(getResources().getColor(R.color.font_666666));
                    break;
                default:
                    break;

            }
            // Saved after the views are filled, so that cancel, change or withdraw update this
            // exact record.
            mId = bean.getId();
            mPickType = bean.getPickerType();
        }
    }

    /**
     * Builds a new request from the three saved fields. For example, after a cancel click on point
     * id 7 with picker type 1, it sends id 7, picker type 1 and status AGREE_SELF_CANCEL.
     */
    private void changePickUpApplyStatus() {
        mRequest = new UpdatePickerStatusRequest();
        mRequest.setId(mId);
        mRequest.setPickerType(mPickType);
        mRequest.setStatus(mStatus);
        mPresenter.upDatePickupApplyStatus(mRequest);
    }

    @Override
    public void getPickUpServicesPricesSuccessful(List<PickUpServicePriceData> response) {
        // Stored only for the price dialog; nothing on screen is redrawn here.
        mPricesData = response;
    }

    @Override
    public void changePickUpApplyStatusSuccessful() {
        // type is set by the cancel-pickup (1), change-pickup (2) and withdraw (0) buttons. Case 1
        // reloads the point, case 2 sends the user on to pick a new one, and any other value,
        // including the initial 0, reloads.
        if (type == 1) {
            mPresenter.getMinePickUpPoint();
        } else if (type == 2) {
            // The chosen point comes back through onActivityResult, which reloads only when the
            // result code is 123.
            startActivityForResult(new Intent(this, NearbyPickUpActivity.class), 99);
        } else {
            mPresenter.getMinePickUpPoint();
        }
    }

    @Override
    public void dredgePickUpPointSuccessful() {
        ToastUtils.showToast(this, "已开通成功");
        rlPickupApply.setVisibility(View.GONE);
        mPresenter.getMinePickUpPoint();

    }

    @Override
    public void dredgePickupSuccessful() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class handles the result first. Any other code pair, such as the user backing
        // out of the nearby list, leaves the screen unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        // reload the pickup point after one was chosen in NearbyPickUpActivity
        if (requestCode == 99 && resultCode == 123) {
            mPresenter.getMinePickUpPoint();
        }
    }
}
