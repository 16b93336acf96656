/*
 * Shows the progress of one balance withdrawal. afterCreate reads the withdrawal id from the
 * launching intent and asks YueTiXianProgressPresenter for the audit record. The presenter answers
 * through onWithdrawalAuditRecordSuccess, which fills in the texts and amounts and recolors a
 * four-step indicator by the record's status. The stored record is then used by the download tap,
 * which checks storage permission and saves the certificate image into the device gallery.
 */
package com.galvino.movingrescue.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.EctoolsWithdrawalAuditVO;
import com.galvino.movingrescue.presenter.YueTiXianProgressPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.ImageCache;
import com.galvino.movingrescue.util.PermissionFastUtils;
import com.galvino.movingrescue.view.IYueTiXianProgressView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.DecimalFormat;

/**
 * 余额提现进度
 */

public class YueTiXianProgressActivity extends BaseActivity<YueTiXianProgressPresenter> implements IYueTiXianProgressView, View.OnClickListener {

    /**
     * Read from the "extrestr" intent extra and passed unchanged to the presenter; it is null if
     * the extra is absent.
     */
    private String withdrawalId;
    /**
     * Built in afterCreate with pattern "#0.00", so every amount shows exactly two decimals and at
     * least one integer digit.
     */
    private DecimalFormat df;
    /**
     * Stays null until the presenter's success callback runs; saveBitmap reads the certificate URL
     * from it.
     */
    private EctoolsWithdrawalAuditVO mEctoolsWithdrawalAuditVO;
    @BindView(R.id.tv_withdrawalType)
    TextView mTvWithdrawalType;
    @BindView(R.id.tv_withdrawalId)
    TextView mTvWithdrawalId;
    @BindView(R.id.tv_createTime)
    TextView mTvCreateTime;
    @BindView(R.id.tv_auditRemarkAndauditTime)
    TextView mTvAuditRemarkAndauditTime;
    @BindView(R.id.tv_remarkandconfirmTime)
    TextView mTvRemarkandconfirmTime;
    @BindView(R.id.tv_download)
    TextView mTvDownload;
    @BindView(R.id.tv_curMoney)
    TextView mTvCurMoney;
    @BindView(R.id.tv_serviceCharge)
    TextView mTvServiceCharge;
    @BindView(R.id.tv_actuallyWithdrawalMoney)
    TextView mTvActuallyWithdrawalMoney;
    /**
     * Step indicator: mView1–mView4 are the dots, mView1Line–mView3Line the connectors, and
     * mTv2–mTv4 the step labels, all recolored per status.
     */
    @BindView(R.id.view_1)
    View mView1;
    @BindView(R.id.view_1_line)
    View mView1Line;
    @BindView(R.id.view_2)
    View mView2;
    @BindView(R.id.view_2_line)
    View mView2Line;
    @BindView(R.id.tv_2)
    TextView mTv2;
    @BindView(R.id.view_3_line)
    View mView3Line;
    @BindView(R.id.view_3)
    View mView3;
    @BindView(R.id.tv_time)
    TextView mTv3;
    @BindView(R.id.tv_infos)
    TextView mTvDakuaiTime;
    @BindView(R.id.view_4)
    View mView4;
    @BindView(R.id.tv_4)
    TextView mTv4;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("提现进度");
        withdrawalId = getIntent().getStringExtra("extrestr");
        df = new DecimalFormat("#0.00");
        // The presenter is created before the request is sent, and the reply comes back
        // asynchronously through onWithdrawalAuditRecordSuccess.
        mPresenter = new YueTiXianProgressPresenter(this);
        mPresenter.sendWithdrawalAuditRecord(withdrawalId);
        mTvDownload.setOnClickListener(this);
    }

    @Override
    public void onWithdrawalAuditRecordSuccess(EctoolsWithdrawalAuditVO mEctoolsWithdrawalAuditVO) {
        this.mEctoolsWithdrawalAuditVO = mEctoolsWithdrawalAuditVO;
        mTvWithdrawalId.setText(mEctoolsWithdrawalAuditVO.getWithdrawalId());
        // The download button is shown only when a certificate URL is present, so a null or empty
        // certificate hides it.
        mTvDownload.setVisibility(TextUtils.isEmpty(mEctoolsWithdrawalAuditVO.getCertificate()) ? View.GONE : View.VISIBLE);
        mTvWithdrawalType.setText(mEctoolsWithdrawalAuditVO.getWithdrawalType());
        mTvCreateTime.setText(mEctoolsWithdrawalAuditVO.getCreateTime());
        // A null remark becomes "" so the concatenations below don't print the literal "null".
        if (TextUtils.isEmpty(mEctoolsWithdrawalAuditVO.getAuditRemark())) {
            mEctoolsWithdrawalAuditVO.setAuditRemark("");
        }
        // Filled when the status is "reject" or an audit time exists, otherwise cleared; e.g.
        // remark "ok" and time "10:00" give "ok10:00".
        mTvDakuaiTime.setText(("reject".equals(mEctoolsWithdrawalAuditVO.getStatus())
                || !TextUtils.isEmpty(mEctoolsWithdrawalAuditVO.getAuditTime()))
                ? mEctoolsWithdrawalAuditVO.getAuditRemark() + mEctoolsWithdrawalAuditVO.getAuditTime() : "");
        // Remark goes in parentheses only when non-empty: pass with remark "ok" and time "10:00"
        // gives the passed label + "(ok)10:00".
        if ("pass".equals(mEctoolsWithdrawalAuditVO.getStatus()) || "reject".equals(mEctoolsWithdrawalAuditVO.getStatus())) {
            String auditType = "pass".equals(mEctoolsWithdrawalAuditVO.getStatus()) ? "审核通过" : "审核拒绝";
            String remark = TextUtils.isEmpty(mEctoolsWithdrawalAuditVO.getAuditRemark()) ? "" : "(" + mEctoolsWithdrawalAuditVO.getAuditRemark() + ")";
            mTvAuditRemarkAndauditTime.setText(auditType + remark + mEctoolsWithdrawalAuditVO.getAuditTime());
        }
        // After payment the audit line always shows the passed label, whatever the remark.
        if ("succ".equals(mEctoolsWithdrawalAuditVO.getStatus())) {
            String remark = TextUtils.isEmpty(mEctoolsWithdrawalAuditVO.getRemark()) ? "" : "(" + mEctoolsWithdrawalAuditVO.getRemark() + ")";
            mTvRemarkandconfirmTime.setText("已打款" + remark + mEctoolsWithdrawalAuditVO.getConfirmTime());
            String s = TextUtils.isEmpty(mEctoolsWithdrawalAuditVO.getAuditRemark()) ? "" : "(" + mEctoolsWithdrawalAuditVO.getAuditRemark() + ")";
            mTvAuditRemarkAndauditTime.setText("审核通过" + s + mEctoolsWithdrawalAuditVO.getAuditTime());
        }
        if ("payment_failed".equals(mEctoolsWithdrawalAuditVO.getStatus())) {
            // Unlike the succ case, the remark here has no parentheses and no label, e.g. remark
            // "bank error" and time "11:00" give "bank error11:00".
            mTvRemarkandconfirmTime.setText((TextUtils.isEmpty(mEctoolsWithdrawalAuditVO.getRemark()) ? "" : mEctoolsWithdrawalAuditVO.getRemark()) + mEctoolsWithdrawalAuditVO.getConfirmTime());
            String s = TextUtils.isEmpty(mEctoolsWithdrawalAuditVO.getAuditRemark()) ? "" : "(" + mEctoolsWithdrawalAuditVO.getAuditRemark() + ")";
            mTvAuditRemarkAndauditTime.setText("审核通过" + s + mEctoolsWithdrawalAuditVO.getAuditTime());
        }
        // Each amount is prefixed with ￥ and formatted by df, e.g. 12.5 becomes "￥12.50".
        mTvActuallyWithdrawalMoney.setText("￥" + df.format(mEctoolsWithdrawalAuditVO.getActuallyWithdrawalMoney()));
        mTvServiceCharge.setText("￥" + df.format(mEctoolsWithdrawalAuditVO.getServiceCharge()));
        mTvCurMoney.setText("￥" + df.format(mEctoolsWithdrawalAuditVO.getCurMoney()));
        // Each branch recolors the indicator up to the reached step; a status matching no branch
        // leaves the layout's initial colors.
        if ("ready".equals(mEctoolsWithdrawalAuditVO.getStatus())) {
            mView1.setBackground(getResources().getDrawable(R.drawable.circle_green_shape));
            mView1Line.setBackgroundColor(Color.parseColor("#0DC78F"));
            mView2.setBackground(getResources().getDrawable(R.drawable.circle_gray_shape));
            mView2Line.setBackgroundColor(Color.parseColor("#DDDDDD"));
            mView3.setBackground(getResources().getDrawable(R.drawable.circle_gray_shape));
            mView3Line.setBackgroundColor(Color.parseColor("#DDDDDD"));
            mTv2.setTextColor(Color.parseColor("#666666"));
            mTv3.setTextColor(Color.parseColor("#666666"));
            mTv4.setTextColor(Color.parseColor("#666666"));
        } else if ("pass".equals(mEctoolsWithdrawalAuditVO.getStatus()) || "reject".equals(mEctoolsWithdrawalAuditVO.getStatus())) {
            mView1.setBackground(getResources().getDrawable(R.drawable.circle_green_shape));
            mView1Line.setBackgroundColor(Color.parseColor("#0DC78F"));
            mView2.setBackground(getResources().getDrawable(R.drawable.circle_green_shape));
            mView2Line.setBackgroundColor(Color.parseColor("#0DC78F"));
            // Set after the green drawable, so for "reject" the second dot ends up red.
            if ("reject".equals(mEctoolsWithdrawalAuditVO.getStatus())) {
                mView2.setBackground(getResources().getDrawable(R.drawable.circle_red_shape));
            }
            mView3.setBackground(getResources().getDrawable(R.drawable.circle_gray_shape));
            mView3Line.setBackgroundColor(Color.parseColor("#DDDDDD"));
            mTv2.setTextColor(Color.parseColor("#666666"));
            mTv3.setTextColor(Color.parseColor("#666666"));
            mTv4.setTextColor(Color.parseColor("#666666"));
        } else if ("payment_processing".equals(mEctoolsWithdrawalAuditVO.getStatus())) {
            mView1.setBackground(getResources().getDrawable(R.drawable.circle_green_shape));
            mView1Line.setBackgroundColor(Color.parseColor("#0DC78F"));
            mView2.setBackground(getResources().getDrawable(R.drawable.circle_green_shape));
            mView2Line.setBackgroundColor(Color.parseColor("#0DC78F"));
            mView3.setBackground(getResources().getDrawable(R.drawable.circle_green_shape));
            mView3Line.setBackgroundColor(Color.parseColor("#0DC78F"));
            mTv2.setTextColor(Color.parseColor("#333333"));
            mTv3.setTextColor(Color.parseColor("#333333"));
            mTv4.setTextColor(Color.parseColor("#666666"));
        } else if ("succ".equals(mEctoolsWithdrawalAuditVO.getStatus()) || "payment_failed".equals(mEctoolsWithdrawalAuditVO.getStatus())) {
            mView1.setBackground(getResources().getDrawable(R.drawable.circle_green_shape));
            mView1Line.setBackgroundColor(Color.parseColor("#0DC78F"));
            mView2.setBackground(getResources().getDrawable(R.drawable.circle_green_shape));
            mView2Line.setBackgroundColor(Color.parseColor("#0DC78F"));
            mView3.setBackground(getResources().getDrawable(R.drawable.circle_green_shape));
            mView3Line.setBackgroundColor(Color.parseColor("#0DC78F"));
            mTv2.setTextColor(Color.parseColor("#333333"));
            mTv3.setTextColor(Color.parseColor("#333333"));
            // Only this branch touches mView4: red dot for a failed payment, green for success.
            if ("payment_failed".equals(mEctoolsWithdrawalAuditVO.getStatus())) {//打款失败
                mTv4.setTextColor(Color.parseColor("#666666"));
                mView4.setBackground(getResources().getDrawable(R.drawable.circle_red_shape));
            } else {
                mTv4.setTextColor(Color.parseColor("#333333"));
                mView4.setBackground(getResources().getDrawable(R.drawable.circle_green_shape));
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yue_ti_xian_progress;
    }

    @Override
    public void onClick(View v) {
        // The superclass gets the click first; this method then handles only the download view.
        super.onClick(v);
        if (v.getId() == R.id.tv_download) {
            // Saving starts only if the permission check returns true; otherwise this tap ends
            // here and the user must tap again.
            if (!PermissionFastUtils.getInstance().checkExternalStoragePermissionsFunction(this)) {
                return;
            }
            saveBitmap();
        }
    }

    /**
     * Needs mEctoolsWithdrawalAuditVO to be set, so it relies on the success callback having run
     * first.
     */
    public void saveBitmap() {
        // ImageCache loads the certificate URL into the "/img" subfolder and reports the saved
        // file's directory and name through the callback.
        new ImageCache(this).onImgLoad(mEctoolsWithdrawalAuditVO.getCertificate(), "/img", new Callback() {
            @Override
            public void onResponseDirctAndFileName(String dirPath, String fileName) {
                super.onResponseDirctAndFileName(dirPath, fileName);
                try {
                    // runOnUiThread shows the toast on the main thread whichever thread runs the
                    // callback; it is posted before the insert, so it appears even if the insert
                    // throws.
                    YueTiXianProgressActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(YueTiXianProgressActivity.this,"已保存到相册");
                        }
                    });
                    // Copies the saved file into the MediaStore image collection, titled with the
                    // file name and described by the current time in milliseconds.
                    MediaStore.Images.Media.insertImage(YueTiXianProgressActivity.this.getContentResolver(), dirPath + File.separator + fileName, fileName, String.valueOf(System.currentTimeMillis()));
                    YueTiXianProgressActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + dirPath + "/" + fileName)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the permission result to PermissionFastUtils after the default handling.
        PermissionFastUtils.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
