/*
 * Bottom-sheet dialog for choosing how many units of one tyre item to buy, with optional 3-, 6-
 * and 12-period payment plans. onCreateDialog binds the views, fills them from the item bean and
 * routes every clickable view to onClick. Each quantity change goes through calculateInstallment,
 * which passes price times quantity to the caller's Callback and receives the plan list back in an
 * anonymous Callback. changeStatus then highlights one plan and stores its per-period amount and
 * period count in mPerAmount and mFqNum. Confirm writes the quantity into the item bean and
 * reports it, with those plan values, through onAddCardComfirm.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.GoodItemIdData;
import com.galvino.movingrescue.bean.InstallmentData;
import com.galvino.movingrescue.util.Callback;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

/**
 * Description:轮胎dialog
 */

public class TyreNumberDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.iv_pic)
    ImageView mIvPic;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_destription)
    TextView mTvDestription;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.et_num)
    EditText mEtNum;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.ly_bg)
    LinearLayout mLyBg;
    @BindView(R.id.ll_tyre_number_installment)
    LinearLayout mLlInstallment;
    @BindView(R.id.tv_installment3)
    TextView mTvInstallment3;
    @BindView(R.id.tv_installment6)
    TextView mTvInstallment6;
    @BindView(R.id.tv_installment12)
    TextView mTvInstallment12;
    /**
     * Set only by the six-argument constructor; when it is null, onCreateDialog closes the dialog
     * at once.
     */
    private Activity mActivity;
    private GoodItemIdData.ItemDetailVOBean mItemDetailVOBean;
    /**
     * Controls whether the plan row is shown, whether typing recalculates plans, and whether
     * confirm reports a plan.
     */
    private boolean mInstallment;
    /**
     * When true and no plan has been picked yet (mFqNum is 0), the 3-period plan is highlighted
     * each time a plan list arrives.
     */
    private boolean mIsDefaultInstallment;
    private Callback mCallback;
    /**
     * Latest plans from the callback; the code reads index 0, 1 and 2 as the 3-, 6- and 12-period
     * plans.
     */
    private List<InstallmentData> list;
    private boolean mThree, mSix, mTwelve;
    /**
     * Per-period amount of the highlighted plan, as stored by changeStatus.
     */
    private double mPerAmount;
    /**
     * Period count of the highlighted plan (3, 6 or 12); 0 until a plan is chosen, and set back to
     * 0 by a confirm without installments.
     */
    private int mFqNum;
    /**
     * When true, the confirm button is greyed out and cannot be clicked.
     */
    private boolean mStockout;


    public TyreNumberDialogFragment() {
    }

    /**
     * The callback is required, because calculateInstallment calls it without a null check while
     * the dialog is being built.
     */
    public TyreNumberDialogFragment(Activity activity, GoodItemIdData.ItemDetailVOBean ItemDetailVO, boolean installment, boolean stockout, boolean isDefaultInstallment, Callback callback) {
        mActivity = activity;
        mItemDetailVOBean = ItemDetailVO;
        mCallback = callback;
        mInstallment = installment;
        mStockout = stockout;
        mIsDefaultInstallment = isDefaultInstallment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The no-argument constructor leaves mActivity null, and all view setup below needs it, so
        // the dialog closes itself and returns the base dialog instead.
        if (mActivity == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.tyre_number_dialog, null);
        // Fills the @BindView fields from the inflated layout; every view access below depends on
        // this running first.
        ButterKnife.bind(this, view);
        dialog.setContentView(view);

        mLlInstallment.setVisibility(mInstallment ? View.VISIBLE : View.GONE);
        // Preselects the 3-period plan. changeStatus does nothing while no plan list has arrived,
        // so the plan list's arrival selects it again.
        if (mIsDefaultInstallment)
            changeStatus(true, false, false);
        else
            changeStatus(false, false, false);

        Glide.with(mActivity).load(LanrarioStringUtils.nullStrToEmpty(mItemDetailVOBean.getImage())).into(mIvPic);
        mTvTitle.setText(LanrarioStringUtils.nullStrToEmpty(mItemDetailVOBean.getTitle()));
        mTvDestription.setText(LanrarioStringUtils.nullStrToEmpty(mItemDetailVOBean.getSubTitle()));
        mTvPrice.setText("" + mItemDetailVOBean.getPrice());
        mTvConfirm.setBackgroundColor(mStockout ? getResources().getColor(R.color.font_E4E4E4) : getResources().getColor(R.color.font_FFA411));
        mTvConfirm.setOnClickListener(this);
        // This has to come after setOnClickListener, which makes the view clickable again; when
        // out of stock, taps on confirm never reach onClick.
        mTvConfirm.setClickable(!mStockout);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        mIvClose.setOnClickListener(this);
        mIvLeft.setOnClickListener(this);
        mIvRight.setOnClickListener(this);
        mEtNum.setOnClickListener(this);
        mLyBg.setOnClickListener(this);
        mTvInstallment3.setOnClickListener(this);
        mTvInstallment6.setOnClickListener(this);
        mTvInstallment12.setOnClickListener(this);
        // Requests plans for the starting quantity even when installments are off; the text
        // watcher below recalculates only when they are on.
        calculateInstallment();

        // Puts the cursor after the quantity preset in the layout.
        mEtNum.setSelection(mEtNum.getText().toString().length());
        mEtNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Leaving the field empty restores quantity 1, so the confirm and plus/minus
                // buttons have a number to parse.
                if (!hasFocus && TextUtils.isEmpty(mEtNum.getText().toString())) {
                    mEtNum.setText("1");
                }
            }
        });

        mEtNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A bare 0 becomes 1; that setText re-enters this listener with "1", and that
                // second call drives the recalculation.
                if ("0".equals(s.toString())) {
                    mEtNum.setText("1");
                    mEtNum.setSelection(mEtNum.getText().toString().length());
                }
                if (mInstallment) {
                    calculateInstallment();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //点击空白处可以点击消失
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        //设置动画效果
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        // Colour 0 gives a fully transparent window background, so only the layout's own
        // background is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Full screen width and content height, anchored to the bottom by the earlier setGravity.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        return dialog;
    }

    /**
     * The total is unit price times quantity: for example, 199.00 × "2" gives 398.00, which goes
     * to mCallback.onClickCalculateInstallment. The plans come back to the anonymous Callback,
     * which fills the three plan labels and picks a plan again.
     */
    private void calculateInstallment() {
        String num = mEtNum.getText().toString().trim();
        // an empty quantity cannot be turned into an amount
        if (TextUtils.isEmpty(num)) {
            return;
        }
        mCallback.onClickCalculateInstallment(mItemDetailVOBean.getPrice().multiply(new BigDecimal(num)), new Callback() {
            @Override
            public void onCalculateInstallment(List<InstallmentData> list) {
                super.onCalculateInstallment(list);
                // Kept so that changeStatus uses the plans for the current total.
                TyreNumberDialogFragment.this.list = list;
                // Each label shows the per-period amount times the period count, then the
                // per-period fee on a second line.
                mTvInstallment3.setText("¥" + TyreNumberDialogFragment.this.list.get(0).getPerAmount() + "x" + TyreNumberDialogFragment.this.list.get(0).getFqNum() + "期\n手续费¥" + TyreNumberDialogFragment.this.list.get(0).getPerFee() +"/期");
                mTvInstallment6.setText("¥" + TyreNumberDialogFragment.this.list.get(1).getPerAmount() + "x" + TyreNumberDialogFragment.this.list.get(1).getFqNum() + "期\n手续费¥" + TyreNumberDialogFragment.this.list.get(1).getPerFee() + "/期");
                mTvInstallment12.setText("¥" + TyreNumberDialogFragment.this.list.get(2).getPerAmount() + "x" + TyreNumberDialogFragment.this.list.get(2).getFqNum() + "期\n手续费¥" + TyreNumberDialogFragment.this.list.get(2).getPerFee() +"/期");
                // Keeps the user's choice across quantity changes. If mFqNum is 6, the 6-period
                // plan is selected again with its new amount. If nothing was picked (0) and
                // default installment is on, the 3-period plan is chosen; otherwise none is
                // highlighted.
                changeStatus(mFqNum == 3 || (mFqNum == 0 && mIsDefaultInstallment), mFqNum == 6, mFqNum == 12);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // One handler for every view wired in onCreateDialog, dispatched on the view id.
        switch (v.getId()) {
            case R.id.iv_left:
                try {
                    // Minus stops at 1. Empty or non-numeric text throws NumberFormatException,
                    // which is logged, and the text is left unchanged.
                    if (Integer.valueOf(mEtNum.getText().toString()) > 1) {
                        mEtNum.setText("" + (Integer.valueOf(mEtNum.getText().toString()) - 1));
                        mEtNum.setSelection(mEtNum.getText().toString().length());
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_right:
                try {
                    // Plus has no upper bound; each setText fires the text watcher, and so a plan
                    // recalculation when installments are on.
                    mEtNum.setText("" + (Integer.valueOf(mEtNum.getText().toString()) + 1));
                    mEtNum.setSelection(mEtNum.getText().toString().length());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ly_bg:
                try {
                    // Tapping the background fills an empty quantity with 1.
                    if (TextUtils.isEmpty(mEtNum.getText().toString())) {
                        mEtNum.setText("1");
                        mEtNum.setSelection(mEtNum.getText().toString().length());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_confirm:
                try {
                    // With an empty quantity, it puts 1 in and stays open, so the user confirms
                    // again with a visible number.
                    if (TextUtils.isEmpty(mEtNum.getText().toString())) {
                        mEtNum.setText("1");
                        mEtNum.setSelection(mEtNum.getText().toString().length());
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The dialog closes before the callback is told of the purchase.
                dismiss();
                if (mCallback != null) {
                    // The quantity is written into the item bean that the callback receives.
                    mItemDetailVOBean.setQuantity(Integer.valueOf(mEtNum.getText().toString()));

                    HashMap<String, Object> params = new HashMap<>();

                    try {
                        // skuId is sent as an integer; if it does not parse, the key is left out
                        // of the logging params.
                        params.put("skuId", Integer.valueOf(mItemDetailVOBean.getSkuId()));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    params.put("storeType", "tyreData");
                    params.put("itemName", mItemDetailVOBean.getTitle());
                    // The installment confirm passes the plan stored by changeStatus; if no plan
                    // list has arrived yet, those values are still 0.0 and 0.
                    if (mInstallment) {
                        SingleLogUtil.getInstance().onEvent(getActivity(), true, "tv_mInstallment_confirm", null, new String[]{"选择花呗分期确认"});
                        mCallback.onAddCardComfirm(mItemDetailVOBean, true, mPerAmount, mFqNum);
                        SingleLogUtil.normalButton(mActivity,"pg1585532543","轮胎-轮胎详情","bt1585532554","立即购买确定",params);
                    } else {
                        // Without installments, the period count is cleared and 0 periods are
                        // reported, while mPerAmount is passed as it stands.
                        mFqNum = 0;
                        mCallback.onAddCardComfirm(mItemDetailVOBean, false, mPerAmount, 0);
                        SingleLogUtil.getInstance().onEvent(getActivity(), true, "tv_confirm", null, new String[]{"确认购买"});
                        SingleLogUtil.normalButton(mActivity,"pg1585532543","轮胎-轮胎详情","bt1585532553","加入购物车确定",params);
                    }
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_installment3:
                changeStatus(true, false, false);
                break;
            case R.id.tv_installment6:
                changeStatus(false, true, false);
                break;
            case R.id.tv_installment12:
                changeStatus(false, false, true);
                break;
        }
    }

    /**
     * Highlights the plan whose flag is true and greys the others, storing that plan's per-period
     * amount and period count. List index 0, 1 and 2 pair with 3, 6 and 12 periods. With all flags
     * false, all three are greyed, but mPerAmount and mFqNum keep their previous values.
     */
    private void changeStatus(boolean three, boolean six, boolean twelve) {
        if (null != list && list.size() > 0) {
            if (three) {
                mPerAmount = list.get(0).getPerAmount();
                mFqNum = 3;
                mTvInstallment3.setTextColor(mActivity.getResources().getColor(R.color.background_ff6911));
                mTvInstallment3.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_outline_ff6911));
            } else {
                mTvInstallment3.setTextColor(mActivity.getResources().getColor(R.color.font_333333));
                mTvInstallment3.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_outline_d7d7d7));
            }
            if (six) {
                mPerAmount = list.get(1).getPerAmount();
                mFqNum = 6;
                mTvInstallment6.setTextColor(mActivity.getResources().getColor(R.color.background_ff6911));
                mTvInstallment6.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_outline_ff6911));
            } else {
                mTvInstallment6.setTextColor(mActivity.getResources().getColor(R.color.font_333333));
                mTvInstallment6.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_outline_d7d7d7));
            }
            if (twelve) {
                mPerAmount = list.get(2).getPerAmount();
                mFqNum = 12;
                mTvInstallment12.setTextColor(mActivity.getResources().getColor(R.color.background_ff6911));
                mTvInstallment12.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_outline_ff6911));
            } else {
                mTvInstallment12.setTextColor(mActivity.getResources().getColor(R.color.font_333333));
                mTvInstallment12.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_outline_d7d7d7));
            }
        }
    }
}
