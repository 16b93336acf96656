/*
 * Shows a filter dialog pinned to the right edge, filled in from a query map that the caller
 * passes in, and reports the chosen filters back through a Callback. onCreateDialog inflates and
 * binds the layout, builds the date picker, wires the clickable views to onClick, and then copies
 * map values into the fields through initData. After that, onClick drives everything. The customer
 * type choice is kept in customerType, and the 30/60/90-day shortcuts and the shared picker fill
 * the date fields. Reset clears both the fields and the map keys, and confirm validates the input
 * before dismissing and calling onConfirmCustomer. The picker writes to whichever field
 * mClickTimeFlag names, so that flag must be set before the picker is shown.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;
import gov.lanrario.lunzi.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

/**
 * Works only when built through the three-argument constructor. With the no-argument one,
 * mActivity stays null and onCreateDialog dismisses at once.
 */
public class MyCustomerDialogFragment extends BaseDialogFragment implements View.OnClickListener {


    @BindView(R.id.tv_all)
    TextView mTvAll;
    @BindView(R.id.tv_own)
    TextView mTvOwn;
    @BindView(R.id.tv_platform)
    TextView mTvPlatform;
    @BindView(R.id.tv_chongzhi)
    TextView mTvChongzhi;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.et_lastday)
    EditText mEtLastday;
    @BindView(R.id.et_buystarttime)
    EditText mEtBuystarttime;
    @BindView(R.id.et_buyendtime)
    EditText mEtBuyendtime;
    @BindView(R.id.tv_buy30day)
    TextView mTvBuy30day;
    @BindView(R.id.tv_buy60day)
    TextView mTvBuy60day;
    @BindView(R.id.tv_buy90day)
    TextView mTvBuy90day;
    @BindView(R.id.et_buymincount)
    EditText mEtBuymincount;
    @BindView(R.id.et_buyMaxCount)
    EditText mEtBuyMaxCount;
    @BindView(R.id.et_regstarttime)
    EditText mEtRegstarttime;
    @BindView(R.id.et_regendtime)
    EditText mEtRegendtime;
    @BindView(R.id.tv_reg30day)
    TextView mTvReg30day;
    @BindView(R.id.tv_reg60day)
    TextView mTvReg60day;
    @BindView(R.id.tv_reg90day)
    TextView mTvReg90day;
    Unbinder unbinder;

    /**
     * Customer type reported on confirm. Only onClickCustomerTypeTv assigns it, always to "ALL",
     * "OWN" or "PLATFORM".
     */
    private String customerType = "ALL";
    private Callback mCallback;
    private Activity mActivity;
    /**
     * The caller's query map, held by reference. initData reads it and reset removes keys from it,
     * so the caller sees those removals. Confirm never writes to it.
     */
    private Map<String, Object> mQueryMap;
    /**
     * Which date field the next picker selection fills: 1 is buy start, 2 is buy end, 3 is reg
     * start, and any other value is reg end.
     */
    private int mClickTimeFlag;
    /**
     * One picker shared by all four date fields, built once in each onCreateDialog.
     */
    private TimePickerView pvCustomTime;


    /**
     * Leaves every field null. Android recreates fragments through this form, and onCreateDialog
     * handles that case by dismissing.
     */
    public MyCustomerDialogFragment() {
    }

    public MyCustomerDialogFragment(Activity mActivity, Map<String, Object> mQueryMap,
                                    Callback mCallback) {
        this.mActivity = mActivity;
        this.mQueryMap = mQueryMap;
        this.mCallback = mCallback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without an activity there is nothing to inflate or report to. The fragment is dismissed
        // and the base dialog is returned so the method still yields a Dialog.
        if (mActivity == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        final Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_my_customer, null);
        // Binding has to come before initCustomTimePicker, the listener wiring and initData,
        // because all three touch the bound views.
        ButterKnife.bind(this, view);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.RIGHT);

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(R.style.AnimRight);
        // A transparent window background means only the inflated layout is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Full width is only the starting value. onResume narrows it to the screen width minus
        // 50dp, which leaves a strip uncovered on the left because the window is pinned right.
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);

        initCustomTimePicker();

        mTvAll.setOnClickListener(this);
        mTvOwn.setOnClickListener(this);
        mTvPlatform.setOnClickListener(this);
        mTvChongzhi.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);
        mTvReg30day.setOnClickListener(this);
        mTvReg60day.setOnClickListener(this);
        mTvReg90day.setOnClickListener(this);
        mTvBuy30day.setOnClickListener(this);
        mTvBuy60day.setOnClickListener(this);
        mTvBuy90day.setOnClickListener(this);
        mEtBuystarttime.setOnClickListener(this);
        mEtBuyendtime.setOnClickListener(this);
        mEtRegstarttime.setOnClickListener(this);
        mEtRegendtime.setOnClickListener(this);
        // Runs after binding. The customer type is applied through onClickCustomerTypeTv, so both
        // customerType and the icons match the map.
        initData();

        return dialog;
    }

    /**
     * Copies each non-null query value into its field. Date values go through getYMDTime, so a
     * stored value with a time after the date shows only year-month-day. A value that fails to
     * parse yields null text.
     */
    private void initData() {
        // Only "ALL", "OWN" and "PLATFORM" change the selection. Any other value leaves
        // customerType at its "ALL" default, with the layout's icons (全部 checked).
        if (mQueryMap.containsKey("customerType") && mQueryMap.get("customerType") != null) {
            if (mQueryMap.get("customerType").equals("ALL")) {
                onClickCustomerTypeTv("ALL", mTvAll, mTvOwn, mTvPlatform);
            } else if ("OWN".equals(mQueryMap.get("customerType"))) {
                onClickCustomerTypeTv("OWN", mTvOwn, mTvAll, mTvPlatform);
            } else if ("PLATFORM".equals(mQueryMap.get("customerType"))) {
                onClickCustomerTypeTv("PLATFORM", mTvPlatform, mTvOwn, mTvAll);
            }
        }
        if (mQueryMap.containsKey("lastDay") && mQueryMap.get("lastDay") != null) {
            mEtLastday.setText(mQueryMap.get("lastDay").toString());
        }
        if (mQueryMap.containsKey("buyStartTime") && mQueryMap.get("buyStartTime") != null) {
            mEtBuystarttime.setText(getYMDTime(mQueryMap.get("buyStartTime").toString()));
        }

        if (mQueryMap.containsKey("buyEndTime") && mQueryMap.get("buyEndTime") != null) {
            mEtBuyendtime.setText(getYMDTime(mQueryMap.get("buyEndTime").toString()));
        }

        if (mQueryMap.containsKey("buyMinCount") && mQueryMap.get("buyMinCount") != null) {
            mEtBuymincount.setText(mQueryMap.get("buyMinCount").toString());
        }

        if (mQueryMap.containsKey("buyMaxCount") && mQueryMap.get("buyMaxCount") != null) {
            mEtBuyMaxCount.setText(mQueryMap.get("buyMaxCount").toString());
        }

        if (mQueryMap.containsKey("regStartTime") && mQueryMap.get("regStartTime") != null) {
            mEtRegstarttime.setText(getYMDTime(mQueryMap.get("regStartTime").toString()));
        }

        if (mQueryMap.containsKey("regEndTime") && mQueryMap.get("regEndTime") != null) {
            mEtRegendtime.setText(getYMDTime(mQueryMap.get("regEndTime").toString()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        // Replaces the MATCH_PARENT width set in onCreateDialog. The window already exists at this
        // point, and setAttributes must be called for the new width to take effect.
        params.width = Utils.getWindowWidth(mActivity) - Utils.dip2px(mActivity, 50.0F);
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);


        // Registered on each onResume, so the listener replaces whatever was set on the dialog
        // before. It therefore passes the dismiss on to the fragment itself.
        getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mCallback != null) {
                    mCallback.onDismiss();
                }
                MyCustomerDialogFragment.this.onDismiss(dialog);
            }
        });

    }

    @Override
    public void onClick(View v) {
        // One handler for every wired view, switching on the view id.
        switch (v.getId()) {
            case R.id.tv_all:
                onClickCustomerTypeTv("ALL", mTvAll, mTvOwn, mTvPlatform);
                break;
            case R.id.tv_own:
                onClickCustomerTypeTv("OWN", mTvOwn, mTvAll, mTvPlatform);
                break;
            case R.id.tv_platform:
                onClickCustomerTypeTv("PLATFORM", mTvPlatform, mTvAll, mTvOwn);
                break;
            case R.id.tv_chongzhi:
                setChongZhiInit();
                break;
            // The checks run in a fixed order. The first failure shows a toast and returns,
            // leaving the dialog open with the user's input intact.
            case R.id.tv_confirm:
                // The buy dates must be both empty or both filled; a single date on its own is
                // rejected.
                if (!TextUtils.isEmpty(mEtBuystarttime.getText().toString()) && TextUtils.isEmpty(mEtBuyendtime.getText().toString()) ||
                        TextUtils.isEmpty(mEtBuystarttime.getText().toString()) && !TextUtils.isEmpty(mEtBuyendtime.getText().toString())) {
                    ToastUtils.showToast(mActivity, "请填写完整的购胎日期");
                    return;
                }
                if (!TextUtils.isEmpty(mEtBuystarttime.getText().toString()) && !TextUtils.isEmpty(mEtBuyendtime.getText().toString())) {
                    // Comparing the strings gives date order because every writer here (picker,
                    // shortcuts, getYMDTime) produces zero-padded yyyy-MM-dd. Equal dates pass.
                    if (mEtBuyendtime.getText().toString().compareTo(mEtBuystarttime.getText().toString()) < 0) {
                        ToastUtils.showToast(mActivity, "请填写正确的购胎日期");
                        return;
                    }
                }

                String buyMinCount = mEtBuymincount.getText().toString();
                String buyMaxCount = mEtBuyMaxCount.getText().toString();
                if (!TextUtils.isEmpty(buyMinCount) && TextUtils.isEmpty(buyMaxCount) ||
                        TextUtils.isEmpty(buyMinCount) && !TextUtils.isEmpty(buyMaxCount)) {
                    ToastUtils.showToast(mActivity, "请填写完整的购胎数");
                    return;
                }

                if (!TextUtils.isEmpty(buyMinCount) && !TextUtils.isEmpty(buyMaxCount)) {
                    // A field that does not parse as an int stops confirm with the same message
                    // as a max below min.
                    int buyMaxCount1 = 0;
                    int buyMinCount1 = 0;
                    // Integer.parseInt also throws for text outside the int range or text with
                    // surrounding spaces, so those inputs reach this toast as well.
                    try {
                        buyMinCount1 = Integer.parseInt(buyMinCount);
                    } catch (NumberFormatException e) {
                        ToastUtils.showToast(mActivity, "请填写正确的购胎数");
                        return;
                    }
                    try {
                        buyMaxCount1 = Integer.parseInt(buyMaxCount);
                    } catch (NumberFormatException e) {
                        ToastUtils.showToast(mActivity, "请填写正确的购胎数");
                        return;
                    }
                    // Example: min 5 and max 3 gives 3 < 5 and is rejected, while min 5 and max 5
                    // passes.
                    if (buyMaxCount1 < buyMinCount1) {
                        ToastUtils.showToast(mActivity, "请填写正确的购胎数");
                        return;
                    }
                }

                // The reg dates follow the same both-or-neither rule and the same string ordering
                // as the buy dates above.
                if (!TextUtils.isEmpty(mEtRegstarttime.getText().toString()) && TextUtils.isEmpty(mEtRegendtime.getText().toString()) ||
                        TextUtils.isEmpty(mEtRegstarttime.getText().toString()) && !TextUtils.isEmpty(mEtRegendtime.getText().toString())) {
                    ToastUtils.showToast(mActivity, "请填写完整的注册日期");
                    return;
                }

                if (!TextUtils.isEmpty(mEtRegstarttime.getText().toString()) && !TextUtils.isEmpty(mEtRegendtime.getText().toString())) {
                    if (mEtRegendtime.getText().toString().compareTo(mEtRegstarttime.getText().toString()) < 0) {
                        ToastUtils.showToast(mActivity, "请填写正确的注册日期");
                        return;
                    }
                }

                // The day count is checked after trimming, matching the trimmed parse in the
                // callback below. Surrounding spaces are therefore accepted here, though the count
                // fields reject them.
                if (!TextUtils.isEmpty(mEtLastday.getText().toString())) {
                    try {
                        Integer.parseInt(mEtLastday.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        ToastUtils.showToast(mActivity, "请填写正确的天数");
                        return;
                    }
                }

                // Dismissing fires the listener set in onResume, so the callback's onDismiss is
                // called after a confirm too, not only after a cancel.
                dismiss();

                if (mCallback != null) {
                    // Each number is parsed again from the field text, and the checks above ensure
                    // these parses succeed. Empty number fields are sent as null, while empty date
                    // fields are sent as empty strings.
                    mCallback.onConfirmCustomer(customerType, TextUtils.isEmpty(mEtLastday.getText().toString()) ? null : Integer.valueOf(Integer.parseInt(mEtLastday.getText().toString().trim())),
                            mEtBuystarttime.getText().toString(), mEtBuyendtime.getText().toString(),
                            TextUtils.isEmpty(mEtBuymincount.getText().toString()) ? null : Integer.valueOf(Integer.parseInt(mEtBuymincount.getText().toString())),
                            TextUtils.isEmpty(mEtBuyMaxCount.getText().toString()) ? null : Integer.valueOf(Integer.parseInt(mEtBuyMaxCount.getText().toString())),
                            mEtRegstarttime.getText().toString(), mEtRegendtime.getText().toString());
                }
                break;
            case R.id.tv_reg30day:
                // Marks the pressed shortcut as selected, then fills the reg range from that many
                // days back up to today.
                changeRegDay(mTvReg30day, mTvReg60day, mTvReg90day);
                String previousStartDate30 = preHowDay(30);
                String cuttentDate = getCutternTime();
                setRegTime(previousStartDate30, cuttentDate);
                break;
            case R.id.tv_reg60day:
                changeRegDay(mTvReg60day, mTvReg30day, mTvReg90day);
                String previousStartDate60 = preHowDay(60);
                String cuttentDate60 = getCutternTime();
                setRegTime(previousStartDate60, cuttentDate60);
                break;
            case R.id.tv_reg90day:
                changeRegDay(mTvReg90day, mTvReg60day, mTvReg30day);
                String previousStartDate90 = preHowDay(90);
                String cuttentDate90 = getCutternTime();
                setRegTime(previousStartDate90, cuttentDate90);
                break;
            case R.id.tv_buy30day:
                // Same as the reg shortcuts, applied to the buy range and its shortcut row.
                changeBuyDay(mTvBuy30day, mTvBuy60day, mTvBuy90day);
                String previousStartDate1 = preHowDay(30);
                String cuttentDate1 = getCutternTime();
                setBuyTime(previousStartDate1, cuttentDate1);
                break;
            case R.id.tv_buy60day:
                changeBuyDay(mTvBuy60day, mTvBuy30day, mTvBuy90day);
                String previousStartDate2 = preHowDay(60);
                String cuttentDate2 = getCutternTime();
                setBuyTime(previousStartDate2, cuttentDate2);
                break;
            case R.id.tv_buy90day:
                changeBuyDay(mTvBuy90day, mTvBuy60day, mTvBuy30day);
                String previousStartDate3 = preHowDay(90);
                String cuttentDate3 = getCutternTime();
                setBuyTime(previousStartDate3, cuttentDate3);
                break;
            case R.id.et_buystarttime:
                // The flag must be set before the picker is shown, because onTimeSelect reads it
                // to choose the target field.
                mClickTimeFlag = 1;
                pvCustomTime.getDialog().show();
                break;
            case R.id.et_buyendtime:
                mClickTimeFlag = 2;
                pvCustomTime.getDialog().show();
                break;
            case R.id.et_regstarttime:
                mClickTimeFlag = 3;
                pvCustomTime.getDialog().show();
                break;
            case R.id.et_regendtime:
                mClickTimeFlag = 4;
                pvCustomTime.getDialog().show();
                break;
            default:
                break;
        }

    }

    /**
     * Stores the type, gives the first view the checked icon and gives the other two the normal
     * icon. The argument order decides which view is shown checked.
     */
    private void onClickCustomerTypeTv(String customerType, TextView customerType1, TextView customerType2, TextView customerType3) {
        this.customerType = customerType;
        changeCustomerSource(customerType1, customerType2, customerType3);
    }


    /**
     * Returns the dialog to its empty state and also removes the filter keys from the caller's
     * map. That change to the shared map stays even if the user then cancels instead of
     * confirming. Keys whose value is null are left in place, and no callback is made.
     */
    private void setChongZhiInit() {
        onClickCustomerTypeTv("ALL", mTvAll, mTvOwn, mTvPlatform);
        mEtLastday.setText("");
        mEtBuystarttime.setText("");
        mEtBuyendtime.setText("");
        mTvBuy30day.setSelected(false);
        mTvBuy60day.setSelected(false);
        mTvBuy90day.setSelected(false);
        mEtBuymincount.setText("");
        mEtBuyMaxCount.setText("");
        mEtRegstarttime.setText("");
        mEtRegendtime.setText("");
        mTvReg30day.setSelected(false);
        mTvReg60day.setSelected(false);
        mTvReg90day.setSelected(false);
        if (mQueryMap.containsKey("customerType") && mQueryMap.get("customerType") != null) {
            mQueryMap.remove("customerType");
        }
        if (mQueryMap.containsKey("lastDay") && mQueryMap.get("lastDay") != null) {
            mQueryMap.remove("lastDay");
        }
        if (mQueryMap.containsKey("buyStartTime") && mQueryMap.get("buyStartTime") != null) {
            mQueryMap.remove("buyStartTime");
        }
        if (mQueryMap.containsKey("buyEndTime") && mQueryMap.get("buyEndTime") != null) {
            mQueryMap.remove("buyEndTime");
        }
        if (mQueryMap.containsKey("buyMinCount") && mQueryMap.get("buyMinCount") != null) {
            mQueryMap.remove("buyMinCount");
        }
        if (mQueryMap.containsKey("buyMaxCount") && mQueryMap.get("buyMaxCount") != null) {
            mQueryMap.remove("buyMaxCount");
        }
        if (mQueryMap.containsKey("regStartTime") && mQueryMap.get("regStartTime") != null) {
            mQueryMap.remove("regStartTime");
        }
        if (mQueryMap.containsKey("regEndTime") && mQueryMap.get("regEndTime") != null) {
            mQueryMap.remove("regEndTime");
        }
    }


    /**
     * Writes a computed range into the reg fields and leaves the shortcut selection alone.
     * setBuyTime below does the same for the buy fields.
     */
    private void setRegTime(String previousStartDate, String cuttentDate) {
        mEtRegstarttime.setText(previousStartDate);
        mEtRegendtime.setText(cuttentDate);
    }

    private void setBuyTime(String previousStartDate1, String cuttentDate1) {
        mEtBuystarttime.setText(previousStartDate1);
        mEtBuyendtime.setText(cuttentDate1);
    }

    /**
     * Returns the date the given number of days before now, as yyyy-MM-dd. Calendar.add carries
     * across month and year boundaries, so going 30 days back from early in a month lands in the
     * previous month. The result is also printed to standard output.
     */
    private String preHowDay(int previous) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -previous);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String date = format.format(calendar.getTime());
        System.out.println(date);
        return date;
    }

    /**
     * Today in the same yyyy-MM-dd pattern, so shortcut end dates compare correctly against their
     * start dates.
     */
    private String getCutternTime() {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Formats a date picked in the picker with the shared yyyy-MM-dd pattern.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Normalizes a stored date string by parsing it and formatting it again with the same pattern.
     * The parse reads only the leading date and ignores any trailing text. Any exception is
     * printed and leaves the result null.
     */
    private String getYMDTime(String time) {
        Date date = null;
        String format1 = null;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat format1Test = new SimpleDateFormat("yyyy-MM-dd");
            date = format.parse(time);
            format1 = format1Test.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return format1;
    }


    /**
     * Radio-style selection for a shortcut row: the first view is selected and the other two are
     * cleared. changeRegDay below does the same for the reg row.
     */
    private void changeBuyDay(TextView one, TextView two, TextView three) {
        one.setSelected(true);
        two.setSelected(false);
        three.setSelected(false);
    }

    private void changeRegDay(TextView one, TextView two, TextView three) {
        one.setSelected(true);
        two.setSelected(false);
        three.setSelected(false);
    }

    private void changeCustomerSource(TextView textView, TextView text1, TextView text2) {
        // setCompoundDrawables draws each drawable at its own bounds, so the bounds are set from
        // the minimum size first. Without them the bounds are empty and no icon is drawn.
        Drawable checkDrawable = getResources().getDrawable(R.drawable.radio_check);
        Drawable normalDrawable = getResources().getDrawable(R.drawable.radio_normal);
        checkDrawable.setBounds(0, 0, checkDrawable.getMinimumWidth(), checkDrawable.getMinimumHeight());
        normalDrawable.setBounds(0, 0, normalDrawable.getMinimumWidth(), normalDrawable.getMinimumHeight());
        textView.setCompoundDrawables(checkDrawable, null, null, null);
        text1.setCompoundDrawables(normalDrawable, null, null, null);
        text2.setCompoundDrawables(normalDrawable, null, null, null);
    }


    /**
     * Builds the shared date picker. A confirmed selection arrives in onTimeSelect, which
     * dismisses the picker and then writes the date to the field named by mClickTimeFlag.
     */
    private void initCustomTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Earliest date the picker allows; Calendar months are zero-based. The range passed below
        // ends at now, and the picker opens on now as well.
        startDate.set(2019, 0, 23);
        pvCustomTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                pvCustomTime.dismiss();
                if (mClickTimeFlag == 1) {
                    mEtBuystarttime.setText(getTime(date));
                } else if (mClickTimeFlag == 2) {
                    mEtBuyendtime.setText(getTime(date));
                } else if (mClickTimeFlag == 3) {
                    mEtRegstarttime.setText(getTime(date));
                } else {
                    mEtRegendtime.setText(getTime(date));
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_time1, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own finish and cancel views. Finish calls
                        // returnData, which hands the current wheel date to onTimeSelect. Cancel
                        // closes the picker without writing to any field.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(20)
                .isDialog(true)
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setOutSideCancelable(true)
                .build();
    }
}
