/*
 * Lets the user bind a bank card by entering or scanning the card number, cardholder name, ID
 * number, phone and an SMS code, then submitting them through AddBankCardPresenter. On start the
 * presenter fetches saved card info, which fills the name and phone. Card-number typing is
 * regrouped into blocks of four, and after a one-second pause the presenter looks up the card's
 * bank. That lookup fills mBankName and mBankId, which the get-code click needs before it sends a
 * binding validation. Scans from the camera plug-ins go through a confirmation dialog before
 * filling fields. The add click binds the card only after the agreement toggle is on.
 */
package com.galvino.movingrescue.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlplugin.card.bcr.MLBcrCapture;
import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureConfig;
import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureFactory;
import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureResult;
import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCapture;
import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCaptureConfig;
import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCaptureFactory;
import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCaptureResult;
import com.huawei.hms.mlsdk.card.MLCardAnalyzerFactory;
import com.huawei.hms.mlsdk.card.icr.MLIcrAnalyzer;
import com.huawei.hms.mlsdk.card.icr.MLIcrAnalyzerSetting;
import com.huawei.hms.mlsdk.card.icr.MLIdCard;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.BankCardData;
import com.galvino.movingrescue.bean.CardBankData;
import com.galvino.movingrescue.bean.CardsDiscernInfo;
import com.galvino.movingrescue.bean.CardsInfo;
import com.galvino.movingrescue.fragment.dialog.CardIdentityDialogFragment;
import com.galvino.movingrescue.fragment.dialog.Iknow1DialogFragment;
import com.galvino.movingrescue.presenter.AddBankCardPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.H5Utils;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.IAddBankCardView;
import com.obvirel.fancybutton.FancyButton;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.IUpdateViewManager;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;

import java.util.concurrent.TimeUnit;

/**
 * Implements the view callbacks that AddBankCardPresenter invokes; every button and scan area
 * routes through the single onClick dispatcher.
 */
public class AddBankCardActivity extends BaseActivity<AddBankCardPresenter> implements IAddBankCardView {
    @BindView(R.id.btn_getcode)
    FancyButton mBtnGetcode;
    /**
     * True while no code countdown is running; onGetCodeStatus changes the get-code button only
     * while it is true, so text edits cannot re-enable the button mid-countdown.
     */
    private boolean mIsTimerOk=true;
    @BindView(R.id.ll_card_scan)
    LinearLayout mCardScanLayout;
    @BindView(R.id.ll_photo_scan)
    LinearLayout mPhotoScanLayout;
    @BindView(R.id.et_bankcard)
    EditText mEtBankcard;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.et_id)
    EditText mEtId;
    @BindView(R.id.iv_wenhao)
    ImageView mIvWenhao;
    @BindView(R.id.tv_name)
    TextView mEtName;
    @BindView(R.id.tv_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_add)
    TextView mTvAdd;
    @BindView(R.id.tv_serviceagreement)
    TextView mTvServiceAgreement;
    @BindView(R.id.rl_bank)
    RelativeLayout mRlBank;
    @BindView(R.id.tv_bankname)
    TextView mTvBankName;
    @BindView(R.id.tv_bank_card_type)
    TextView mCardType;
    @BindView(R.id.iv_add_bank_check)
    ImageView mIvCheck;
    @BindView(R.id.tv_add_bank_read)
    TextView mTvRead;
    /**
     * A no-argument Handler uses the looper of the thread that constructs the activity, so the
     * delayed bank lookup runs on that thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Debounced bank lookup; it is created in addListener and rescheduled on each card-number
     * change.
     */
    private Runnable mRunnable;
    /**
     * Set only from the ChooseBankActivity result; here it feeds the displayed bank name.
     */
    private BankCardData mSelectBankCardData;
    /**
     * Space-stripped card number from the latest change; the runnable reads it when it fires, not
     * when it is posted.
     */
    private String mCardValue;
    /**
     * Filled together with mBankId only by onCardBankSuccess for a debit card, and cleared at the
     * start of every lookup result.
     */
    private String mBankName;
    private String mBankId;
    /**
     * Agreement toggle; the add click refuses to bind while it is false.
     */
    private boolean isRead=false;
    /**
     * Request code passed with the runtime camera-permission request.
     */
    private int REQUEST_PERMISSION = 2;
    /**
     * Last bitmap returned by ID capture; it is the input that localAnalyzer reads.
     */
    private Bitmap cardFront;
    /**
     * Replaced by a new analyzer on every localAnalyzer call.
     */
    private MLIcrAnalyzer localAnalyzer;

    /**
     * Request codes that choose between bank-card and ID capture in startIdentificationCertificate
     * and onActivityResult.
     */
    private static final int REQUEST_BANK_IDENTITY = 20;
    private static final int REQUEST_ID_IDENTITY = 21;

    /**
     * The presenter is assigned before sendCardsInfo and before listeners are added, because the
     * debounced runnable and the click handlers call it.
     */
    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("添加银行卡");

        mBtnTitleCall.setVisibility(View.VISIBLE);

        mPresenter = new AddBankCardPresenter(this);
        // The reply arrives in onCardsInfoSuccess, which fills the name and phone fields.
        mPresenter.sendCardsInfo();

        mIvWenhao.setOnClickListener(this);

        addListener();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank_card;
    }

    private void addListener() {
        mTvAdd.setOnClickListener(this);
        mTvServiceAgreement.setOnClickListener(this);
        mBtnGetcode.setOnClickListener(this);
        mRlBank.setOnClickListener(this);
        mPhotoScanLayout.setOnClickListener(this);
        mCardScanLayout.setOnClickListener(this);
        mIvCheck.setOnClickListener(this);
        mTvRead.setOnClickListener(this);
        // Null check on mPresenter keeps a late-firing post from calling into an unassigned
        // presenter.
        mRunnable = () -> {
            if (mPresenter != null) {
                mPresenter.getCardBank(mCardValue);
            }
        };
        // Regroups the card number as "1234 5678 ..." while typing and keeps the cursor next to
        // the digit just typed.
        mEtBankcard.addTextChangedListener(new TextWatcher() {
            private int oldLength = 0;
            private boolean isChange = true;
            private int curLength = 0;
            // emptyNumA counts spaces the regrouping inserts, and emptyNumB counts spaces present
            // before the edit; their difference shifts the cursor.
            private int emptyNumA = 0;
            private int emptyNumB = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                oldLength = s.length();
                emptyNumB = 0;
                for (int i = 0; i < s.toString().length(); i++) {
                    if (s.charAt(i) == ' ') {
                        emptyNumB++;
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                curLength = s.length();
                // Reformatting only runs when the length changed and exceeds three characters. The
                // setText inside afterTextChanged fires this watcher again, and the nesting ends
                // once a pass leaves the length unchanged.
                if (curLength != oldLength && curLength > 3) {
                    isChange = true;
                } else {
                    isChange = false;
                }

                // Every card-number change re-evaluates both buttons.
                onGetCodeStatus();
                onAddButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                onAddButtonStatus();
                //如果改变
                if (isChange) {
                    String trim = editable.toString().trim().replaceAll(" ", "");
                    mCardValue = trim;

                    // Each change cancels the pending lookup and posts a new one 1000 ms later, so
                    // the bank is queried only after typing pauses for a second.
                    if (mRunnable != null) {
                        mHandler.removeCallbacks(mRunnable);
                    }
                    mHandler.postDelayed(mRunnable, 1000);

                    // Cursor position in the pre-format text, taken before setText moves it.
                    int nEditLen = mEtBankcard.getSelectionEnd();
                    //先去掉所有空格
                    String str = editable.toString().replaceAll(" ", "");
                    //当前字符串转换为字符类型
                    StringBuffer tempStr = new StringBuffer(str);
                    //定义一个游标变量,开始为1
                    int curIndex = 1;
                    emptyNumA = 0;
                    // index is advanced inside the condition, and curIndex offsets for spaces
                    // already inserted. For "12345678": at index 4 a space goes in at 4, giving
                    // "1234 5678"; at index 8 one goes in at 9, giving a trailing space that is
                    // trimmed below, with emptyNumA ending at 2.
                    for (int index = 0; index < str.length(); ) {
                        if (++index % 4 == 0) {
                            //每4位后加入空格
                            tempStr.insert(index - 1 + curIndex, " ");
                            curIndex++;
                            emptyNumA++;
                        }
                    }
                    String tempStrOut = tempStr.toString();
                    if (tempStrOut.endsWith(" ")) {
                        tempStrOut = tempStrOut.substring(0, tempStrOut.length() - 1);
                    }
                    mEtBankcard.setText(tempStrOut);

                    //获取光标编辑位置
                    int nEditPosition = nEditLen + 0;
                    //判断是否有增加空格，如果增加则让输入光标向后移动相应位数
                    if (emptyNumA > emptyNumB) {
                        // Typing the fifth digit after "1234" leaves the selection end at 5 with
                        // emptyNumB 0 and emptyNumA 1, so the cursor moves to 6, after the new
                        // space.
                        nEditPosition = nEditPosition + (emptyNumA - emptyNumB);
                    }

                    // Typing the eighth digit into "1234 567" gives a selection end of 9, and
                    // emptyNumA 2 minus emptyNumB 1 moves it to 10. That exceeds the length 9 of
                    // "1234 5678", so the cursor is clamped to the end.
                    if (nEditPosition > tempStrOut.length() || nEditPosition + 1 == tempStrOut.length()) {
                        nEditPosition = tempStrOut.length();
                    } else if (nEditPosition < 0) {
                        nEditPosition = 0;
                    } else if (nEditPosition > 50) {
                        nEditPosition = 50;
                    }

                    mEtBankcard.setSelection(nEditPosition);
                    // Reset so a later pass that does not change length does not reformat.
                    isChange = false;
                }
            }
        });
        // Name is filled from the card info reply; programmatic setText still fires this watcher
        // and refreshes both buttons.
        mEtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onGetCodeStatus();
                onAddButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onGetCodeStatus();
                onAddButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onGetCodeStatus();
                onAddButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The SMS code affects only the add button, not the get-code button.
        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onAddButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The get-code button needs a non-empty card number, a non-empty name and a phone that passes
     * isMobilePhoneNumber; the ID number and bank lookup are not checked here.
     */
    private void onGetCodeStatus(){
        if(mIsTimerOk) {
            mBtnGetcode.setEnabled(!TextUtils.isEmpty(mEtBankcard.getText().toString()) &&
                    !TextUtils.isEmpty(mEtName.getText().toString()) &&
                    LanrarioStringUtils.isMobilePhoneNumber(mEtPhone.getText().toString()));

        }


    }


    /**
     * Enables add only when the name is non-empty, the ID passes Utils.isIdCard, the phone is
     * valid and the code is exactly six characters; the card number is not part of this check.
     */
    private void onAddButtonStatus(){
        if(!TextUtils.isEmpty(mEtName.getText().toString())
                && Utils.isIdCard(mEtId.getText().toString())  //验证身份证
                && LanrarioStringUtils.isMobilePhoneNumber(mEtPhone.getText().toString())
                && !TextUtils.isEmpty(mEtCode.getText().toString())
                && mEtCode.getText().toString().length() == 6){
            mTvAdd.setEnabled(true);
        }else {
            mTvAdd.setEnabled(false);
        }
    }

    /**
     * Calls the base handler first, then dispatches on view id.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_wenhao:
                new Iknow1DialogFragment(this, "持卡人说明",
                        "为保证资金安全,平台只能绑定门店认证人所持银行卡", null)
                        .show(getSupportFragmentManager(), "Iknow1DialogFragment");
                break;
            case R.id.tv_serviceagreement:
                H5Utils.open(this,Constant.BANK_AGREEMENT);
                break;
            // The validation request needs the bank name and id from the last successful lookup;
            // without them a toast reports the bank lookup failed and nothing is sent.
            case R.id.btn_getcode:
                if (mSelectBankCardData != null) {
                    mSelectBankCardData.getCodeId();
                }
                if (mBankId != null && mBankId != null) {
                    // The card number is sent with its grouping spaces removed; the other fields
                    // are trimmed.
                    mPresenter.sendBindingValidation(mBankName,
                            mEtBankcard.getText().toString().replace(" ", ""),
                            mEtPhone.getText().toString().trim(),
                            mBankId,
                            mEtId.getText().toString().trim(),
                            mEtName.getText().toString().trim());
                } else {
                    ToastUtils.showToast(AddBankCardActivity.this, "银行卡获取失败");
                }
                break;
            case R.id.rl_bank://选择银行
                // Request code 1 pairs with the requestCode == 1 and resultCode == 1 branch in
                // onActivityResult.
                IntentUtil.push(AddBankCardActivity.this, ChooseBankActivity.class, 1);
                break;
            case R.id.tv_add:
                if(!isRead){
                    ToastUtils.showToast(this,"请先勾选同意协议再绑卡");
                }else {
                    // Binding sends only the space-free card number and the code; the other
                    // details went with the validation request.
                    mPresenter.sendBindBankCard(mEtBankcard.getText().toString().replace(" ", ""), mEtCode.getText().toString().trim());
                    SingleLogUtil.getInstance().onEvent(AddBankCardActivity.this, true, "rl_add_bankCard_sure", null, new String[]{"同意协议并确认添加银行卡"});
                }
                break;
            // Both the check icon and its label toggle the agreement flag and swap the radio
            // image.
            case R.id.iv_add_bank_check:
            case R.id.tv_add_bank_read:
                isRead=!isRead;
                if(isRead){
                    mIvCheck.setImageResource(R.drawable.radio_check);
                }else {
                    mIvCheck.setImageResource(R.drawable.radio_normal);
                }
                break;
            // The photo-scan area starts bank-card capture, and the card-scan area starts ID
            // capture.
            case R.id.ll_photo_scan:
                startIdentificationCertificate(REQUEST_BANK_IDENTITY);
                break;
            case R.id.ll_card_scan:
                startIdentificationCertificate(REQUEST_ID_IDENTITY);
                break;

        }
    }

    /**
     * On API 23 and above, a missing camera permission triggers a request and no capture starts in
     * this call; below API 23 the permission is granted at install, so capture starts directly.
     */
    private void startIdentificationCertificate(int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {// 6.0才用动态权限
            if (checkSelfPermission(android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {// 没有授权，编写申请权限代码
                // 申请相机权限
                requestPermissions(new String[]{android.Manifest.permission.CAMERA}, REQUEST_PERMISSION);
            } else {
                if (requestCode == REQUEST_BANK_IDENTITY) {// 银行卡识别
                    startBankCaptureActivity();
                } else { // 身份证识别
                    startIdCaptureActivity(idCallBack, true);
                }
            }
        } else {// 6.0以下不用动态授权
            if (requestCode == REQUEST_BANK_IDENTITY){
                startBankCaptureActivity();
            }else{
                startIdCaptureActivity(idCallBack, true);
            }
        }

    }

    /**
     * Emits 0 through time once per second, starting immediately; with time 60 the label goes from
     * "60s" down to "0s". bindToLifecycle ends the stream with the activity's lifecycle.
     */
    @Override
    public void startCaptchaCountDown(int time) {
        mBtnGetcode.setEnabled(false);
        Flowable.intervalRange(0, time + 1, 0, 1, TimeUnit.SECONDS).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).doOnNext(aLong -> {
            mBtnGetcode.setText((time - aLong) + "s" + "后重发");
            mIsTimerOk=false;
        }).doOnComplete(() -> {
            // After the countdown the button is re-enabled on phone validity alone, and mIsTimerOk
            // lets the text watchers take over again.
            mBtnGetcode.setEnabled(LanrarioStringUtils.isMobilePhoneNumber(mEtPhone.getText().toString()));
            mBtnGetcode.setText("获取验证码");
            mIsTimerOk=true;
        }).subscribe();
    }

    /**
     * Setting these texts fires their watchers, so both buttons are re-evaluated.
     */
    @Override
    public void onCardsInfoSuccess(CardsInfo data) {
        mEtName.setText(data.getUserName());
        mEtPhone.setText(data.getBindPhone());
    }

    /**
     * A null or unsuccessful recognition only shows a retry toast and leaves the fields unchanged.
     */
    @Override
    public void onCardsDiscernSuccess(CardsDiscernInfo info) {
        if (info == null || !info.isSuccess()) {
            ToastUtils.showToast(getContext(), "银行卡识别失败 请重试");
            return;
        }
        // Setting the card number fires the formatting watcher, which regroups it and schedules a
        // bank lookup.
        mEtBankcard.setText(info.getCard_num());
        mTvBankName.setText(info.getBank_name());
    }

    @Override
    public void onCardBankSuccess(CardBankData data) {
        // With no bank name there is nothing to show, so mBankName and mBankId stay cleared.
        mBankName = null;
        mBankId = null;
        if (data == null || data.getBankName() == null) {
            return;
        }
        // TextUtils.equals treats a null card type as not matching, so such results also end here
        // with the fields still cleared, and a later get-code click shows the failure toast.
        if (!TextUtils.equals(data.getCardType(), "储蓄卡")) {
            ToastUtils.showToast(this, "非储蓄卡不支持绑定");
            return;
        }
        mBankName = data.getBankName();
        mBankId = data.getBankCodeId();
        mCardType.setText(data.getBankName() + "-" + data.getCardType());
    }


    /**
     * The bank chooser result is read from the "extraobj" extra, and on that path data is
     * dereferenced without a null check. Results carrying the two scan request codes restart the
     * matching capture through startIdentificationCertificate, which checks the permission again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 1) {
            mSelectBankCardData = (BankCardData) data.getSerializableExtra("extraobj");
            mTvBankName.setText(mSelectBankCardData.getBankName());
            mTvBankName.setTextColor(getResources().getColor(R.color.font_333333));
            onGetCodeStatus();
            onAddButtonStatus();
        } else if (requestCode == REQUEST_BANK_IDENTITY && resultCode == RESULT_OK) {
            startIdentificationCertificate(REQUEST_BANK_IDENTITY);
        } else if (requestCode == REQUEST_ID_IDENTITY && resultCode == RESULT_OK) {
            startIdentificationCertificate(REQUEST_ID_IDENTITY);
        }

    }

    /**
     * Notifies the card list and balance listeners by key before closing.
     */
    @Override
    public void onBindBankCardSuccess() {
        IUpdateViewManager.getInstance().notifyIUpdateView("bankcardlist",null);
        IUpdateViewManager.getInstance().notifyIUpdateView("refreshbalance", null);
        finish();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Logs the page visit using startTime from the base activity.
        SingleLogUtil.normalPage(AddBankCardActivity.this,startTime,"pg1586422433","轮胎-绑定银行卡",null);

    }

    /**
     * On success, passes the scanned image, number and issuer to the confirmation dialog as a bank
     * card; cancel, failure and denial only show toasts.
     */
    private MLBcrCapture.Callback bankCallback = new MLBcrCapture.Callback() {
        @Override
        public void onSuccess(MLBcrCaptureResult bankCaptureResult) {
            if (bankCaptureResult == null) {
                return;
            }
            String bankCode = bankCaptureResult.getIssuer();
            showIdentifyResult(bankCaptureResult.getOriginalBitmap(), bankCaptureResult.getNumber(),bankCode, true);
        }

        @Override
        public void onCanceled() {
            ToastUtils.showToast(AddBankCardActivity.this, "识别取消");
        }

        @Override
        public void onFailure(int retCode, Bitmap bitmap) {
            ToastUtils.showToast(AddBankCardActivity.this, "识别失败");
        }

        @Override
        public void onDenied() {
            ToastUtils.showToast(AddBankCardActivity.this, "识别被拒绝");
        }
    };
    /**
     * The capture's own result supplies only the card image; the ID number comes from the separate
     * analyzer run in localAnalyzer.
     */
    private MLCnIcrCapture.CallBack idCallBack =  new MLCnIcrCapture.CallBack() {

        /**
         * Result returned when the plug-in recognition is successful.
         */
        @Override
        public void onSuccess(MLCnIcrCaptureResult idCardCaptureResult) {
            if (idCardCaptureResult == null) {
                return;
            }
            Bitmap idCard = idCardCaptureResult.cardBitmap;
            cardFront = idCard;
            localAnalyzer();
        }

        /**
         * Result returned when the plug-in recognition is canceled.
         */
        @Override
        public void onCanceled() {
            ToastUtils.showToast(AddBankCardActivity.this, "识别取消");
        }

        /**
         * Result returned when the plug-in recognition fails.
         */
        @Override
        public void onFailure(int retCode, Bitmap bitmap) {
            ToastUtils.showToast(AddBankCardActivity.this, "识别失败");
        }

        /**
         * When the permission application is rejected, the application will return the permission application failure.
         */
        @Override
        public void onDenied() {
            ToastUtils.showToast(AddBankCardActivity.this, "识别被拒绝");
        }
    };

    /**
     * Builds the capture configuration and launches bank-card capture with bankCallback receiving
     * the result.
     */
    private void startBankCaptureActivity() {
        MLBcrCaptureConfig config = new MLBcrCaptureConfig.Factory()
                .setOrientation(0)
                .setResultType(2)
                .create();
        MLBcrCapture bcrCapture = MLBcrCaptureFactory.getInstance().getBcrCapture(config);
        bcrCapture.captureFrame(this, bankCallback);
    }
    /**
     * Both callers pass true for isFront, so only the front side is captured.
     */
    private void startIdCaptureActivity(MLCnIcrCapture.CallBack callBack,boolean isFront) {
        MLCnIcrCaptureConfig config = new MLCnIcrCaptureConfig.Factory()
        .setFront(isFront)
        .create();
        MLCnIcrCaptureFactory.getInstance().getIcrCapture(config).capture(callBack, this);
    }


    /**
     * Does nothing without a captured bitmap. Otherwise it creates a new front-side analyzer and
     * analyses the bitmap asynchronously.
     */
    private void localAnalyzer() {
        if(cardFront==null){
            return;
        }
        MLIcrAnalyzerSetting setting = new MLIcrAnalyzerSetting.Factory().setSideType("FRONT")
                .create();
        localAnalyzer= MLCardAnalyzerFactory.getInstance().getIcrAnalyzer(setting);
        // Listeners stop this local reference rather than the field, so a later call that replaces
        // localAnalyzer cannot make an earlier listener stop the wrong analyzer.
        final MLIcrAnalyzer analyzer = localAnalyzer;

        // Held in a final local so the dialog shows the exact bitmap that was analysed, even if
        // cardFront changes meanwhile.
        final Bitmap bitmap = cardFront;
        MLFrame frame = MLFrame.fromBitmap(bitmap);

        Task<MLIdCard> task = localAnalyzer.asyncAnalyseFrame(frame);
        task.addOnSuccessListener(new OnSuccessListener<MLIdCard>() {
            @Override
            public void onSuccess(MLIdCard mlIdCard) {
                stopAnalyzer(analyzer);
                showIdentifyResult(bitmap,mlIdCard.getIdNum(),null,false);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                stopAnalyzer(analyzer);
                ToastUtils.showToast(AddBankCardActivity.this, "识别失败");
            }
        });
    }

    /**
     * Any exception from stop is printed and swallowed, so the listener still goes on to show its
     * dialog or toast.
     */
    private void stopAnalyzer(MLIcrAnalyzer analyzer) {
        try {
            analyzer.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the scanned image and number in a confirmation dialog. For a bank card, confirming
     * fills the bank name when one is known, sets the card number and requests the bank
     * immediately. For an ID it fills the ID field. bandName is null on the ID path.
     */
    private void showIdentifyResult(Bitmap bitmap ,String idCardNum,String bandName,Boolean isBank){
        CardIdentityDialogFragment fragment = new CardIdentityDialogFragment(this, bitmap, idCardNum, bandName,isBank?"银行卡":"身份证",new Callback() {
            @Override
            public void onConfirm() {
                super.onConfirm();
                if (isBank){
                    if (bandName!=null){
                        mTvBankName.setText(bandName);
                    }

                    // This setText also fires the card watcher, which schedules its own debounced
                    // lookup in addition to the direct call below.
                    mEtBankcard.setText(idCardNum);
                    mPresenter.getCardBank(idCardNum);

                }else {
                    mEtId.setText(idCardNum);
                }
                onGetCodeStatus();

            }
        });
        // commitAllowingStateLoss does not throw if the activity state is already saved, while
        // show commits the ID dialog with a normal commit.
        if (isBank){
            getSupportFragmentManager().beginTransaction().add(fragment, "tag")
                    .commitAllowingStateLoss();
        }else {
            fragment.show(getSupportFragmentManager(),"");
        }
    }

}
