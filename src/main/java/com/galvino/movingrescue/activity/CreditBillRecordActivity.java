/*
 * Lists the user's credit bill history and, in download mode, lets the user tick monthly bills and
 * request them by email. The presenter loads the records and reports back through
 * getCreditBillRecordSuccess or getCreditBillRecordFailed, which switch between the list and the
 * empty view. Each DownloadCreditRecordMonthChecked event makes onEvent recount the checked
 * months, their total and the selected bill ids. The email text and that count together set the
 * download button's look. Events are handled only between onStart and onStop. The click handler
 * checks the email and then the count before sending billIds to the presenter.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.CreditBillRecordAdapter;
import com.galvino.movingrescue.bean.CreditBillRecordData;
import com.galvino.movingrescue.bean.CreditBillRecordMonthData;
import com.galvino.movingrescue.bean.DownloadCreditRecordParams;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.presenter.CreditBillRecordPresenter;
import com.galvino.movingrescue.view.ICreditBillRecordView;
import com.qs.moduleshop.model.helper.TextChange;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.event.Event;
import gov.lanrario.lunzi.util.SingleLogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreditBillRecordActivity extends BaseActivity<CreditBillRecordPresenter> implements ICreditBillRecordView {

    @BindView(R.id.rv_credit_bill_record)
    RecyclerView rvCreditBillRecord;

    @BindView(R.id.et_credit_bill_download_mail)
    EditText etCreditBillDownloadMail;

    @BindView(R.id.tv_credit_bill_record_download)
    TextView tvCreditBillRecordDownload;

    @BindView(R.id.tv_credit_bill_record_download_detail)
    TextView tvCreditBillRecordDownloadDetail;

    @BindView(R.id.ll_credit_bill_record_download)
    LinearLayout llCreditBillRecordDownload;

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private CreditBillRecordAdapter adapter;
    private String mRightTitle;

    /**
     * Taken from the "download" intent extra. When true, the adapter is built in selection mode
     * and initDownloadView shows the download panel.
     */
    private Boolean mDownload = false;
    /**
     * Holds the records loaded last. onEvent and initDownloadView walk every month inside it to
     * read or reset its check state.
     */
    private List<CreditBillRecordData> list = new ArrayList<>();
    /**
     * Count and sum of the checked months, rebuilt from scratch on each event. For example,
     * checked months of 120.5 and 80.0 give num 2 and amount 200.5.
     */
    private Integer num = 0;
    private Double amount = 0.0;
    /**
     * Ids of the checked months, kept across events without duplicates. The download request sends
     * this list, not num.
     */
    private List<Integer> billIds = new ArrayList<>();
    private Boolean mIsEmpty = true;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // The presenter is created before the load call below, which reports back through this
        // activity's view callbacks.
        mPresenter = new CreditBillRecordPresenter(this);
        setTitleBar(getString(R.string.credit_bill_record));


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCreditBillRecord.setLayoutManager(linearLayoutManager);

        if (getIntent() != null) {
            mDownload = getIntent().getBooleanExtra("download", false);
        }

        mPresenter.getCreditBillRecord();

        // Re-evaluates the button look on every edit, since the look depends on both the email
        // text and the checked count.
        etCreditBillDownloadMail.addTextChangedListener(new TextChange() {
            @Override
            public void afterTextChanged(Editable s) {
                changeMailButtonStatus();
            }
        });

    }


    public void setThisRightTitle() {
    }

    /**
     * Rebuilds the adapter in the current mode, shows or hides the panel, and zeroes the count and
     * total. It then clears the email, unchecks every month, and logs the action as cancel or
     * download depending on the mode.
     */
    private void initDownloadView() {
        adapter = new CreditBillRecordAdapter(this, list, mDownload);
        rvCreditBillRecord.setAdapter(adapter);
        llCreditBillRecordDownload.setVisibility(mDownload ? View.VISIBLE : View.GONE);
        num = 0;
        amount = 0.0;
        etCreditBillDownloadMail.getText().clear();
        for (CreditBillRecordData data : list) {
            for (CreditBillRecordMonthData data1 : data.getList()) {
                data1.setCheck(false);
            }
        }
        tvCreditBillRecordDownloadDetail.setText("已选择" + num + "个账单，累计" + amount + "元");
        SingleLogUtil.normalButton(getContext(), "pg1584968700", "历史账单",
                mDownload ? "bt1584968702" : "bt1584968701", mDownload ? "取消" : "下载账单", null);
    }

    @Override
    public void getCreditBillRecordSuccess(List<CreditBillRecordData> data) {
        // A null or empty result shows the empty view.
        showEmptyView(data == null || data.isEmpty());
        if (data != null && data.size() > 0) {
            // Keeps the loaded list so that later check events count against these records.
            list = data;
            mIsEmpty = false;
            // The adapter is rebuilt so it reflects both the new data and the current download
            // mode.
            adapter = new CreditBillRecordAdapter(this, data, mDownload);
            rvCreditBillRecord.setAdapter(adapter);
        } else {
            mIsEmpty = true;
        }
    }

    @Override
    public void getCreditBillRecordFailed() {
        showEmptyView(true);
    }

    /**
     * Shows exactly one of the empty layout and the list.
     */
    private void showEmptyView(Boolean show) {
        llNoData.setVisibility(show ? View.VISIBLE : View.GONE);
        rvCreditBillRecord.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_bill_record;
    }

    @Override
    public void downloadCreditBillRecordSuccess() {
        // The toast names the trimmed address still in the field, and the screen then leaves
        // download mode.
        Toast.makeText(this, "账单已发送至" + etCreditBillDownloadMail.getText().toString().trim() + "邮箱,请查收", Toast.LENGTH_SHORT).show();
        mDownload = false;
    }

    @Override
    public void downloadCreditBillRecordFailed() {

    }

    /**
     * The button looks active only when at least one month is checked and the email is not blank.
     * Only the background changes, and onViewClicked repeats these checks itself.
     */
    private void changeMailButtonStatus() {
        if (num != null && num >= 1 && etCreditBillDownloadMail.getText().toString().trim() != null && !etCreditBillDownloadMail.getText().toString().trim().isEmpty()) {
            tvCreditBillRecordDownload.setBackground(getDrawable(R.drawable.bg_ffa411_radius));
        } else {
            tvCreditBillRecordDownload.setBackground(getDrawable(R.drawable.gray_btn_bg));
        }
    }

    /**
     * Delivered on the main thread, so the view updates below are allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event.DownloadCreditRecordMonthChecked event) {
        num = 0;
        amount = 0.0;
        for (CreditBillRecordData data : list) {
            for (CreditBillRecordMonthData data1 : data.getList()) {
                // A checked month adds to the count and total and joins billIds once. An unchecked
                // month is dropped from billIds, so the ids stay in step with the check boxes.
                if (data1.getCheck()) {
                    num++;
                    amount += data1.getAccountPrice();
                    if (!billIds.contains(data1.getId())) {
                        billIds.add(data1.getId());
                    }
                } else {
                    if (billIds.contains(data1.getId())) {
                        // Removing at the position found by indexOf deletes the matching id value
                        // instead of treating the id as a position.
                        billIds.remove(billIds.indexOf(data1.getId()));
                    }
                }
            }
        }

        tvCreditBillRecordDownloadDetail.setText("已选择" + num + "个账单，累计" + amount + "元");
        changeMailButtonStatus();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop limits event handling to the time the
        // activity is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    @OnClick(R.id.tv_credit_bill_record_download)
    public void onViewClicked() {
        // The checks run in order: non-blank email, then email format, then at least one checked
        // month. Each failed check shows its own toast.
        if (etCreditBillDownloadMail.getText().toString().trim() != null && !etCreditBillDownloadMail.getText().toString().trim().isEmpty()) {
            if (isValidEmail(etCreditBillDownloadMail.getText().toString().trim())) {
                if (num != null && num >= 1) {
                    SingleLogUtil.normalButton(getContext(), "pg1584968700", "我的账单", "bt1584968705", "邮箱接收账单", null);
                    DownloadCreditRecordParams params = new DownloadCreditRecordParams();
                    params.setBillIds(billIds);
                    params.setEmail(etCreditBillDownloadMail.getText().toString().trim());
                    // The store user id comes from the index data held by the app-wide instance.
                    params.setStoreUserId(SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getUserId());
                    mPresenter.downloadCreditBill(params);
                } else {
                    Toast.makeText(this, "请选择需要下载的账单", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "邮箱不符合规则", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "请填写接收账单的邮箱", Toast.LENGTH_SHORT).show();
        }
    }

    public static boolean isValidEmail(String email) {
        if (email == null || email.isEmpty()) {
            return false;
        }
        return Pattern.matches("^(?=[\\w.-]*?\\w\\w(?:\\w|[\\w.-]*?\\w\\w))\\w(?:\\w|[-.][A-Za-z0-9])*@\\w+([-.][A-Za-z0-9]+)*\\." + "\\w+([-.][A-Za-z0-9]+)*$", email);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the page visit with the start time kept by the base activity.
        SingleLogUtil.normalPage(getContext(), startTime, "pg1584968700",
                "历史账单", null);
    }
}
