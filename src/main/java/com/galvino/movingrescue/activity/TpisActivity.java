/*
 * Shows a tyre-photo tip screen, takes a photo of the tyre with PictureSelector and passes the
 * uploaded image on to LaunchClaimSheet2Act. Confirm opens the camera. onActivityResult builds a
 * storage key and asks CheckTirePresenter to upload the chosen file, and onFileUpload receives the
 * resulting url through ICheckTireView. The CheckQualityAssuranceVO read from the starting intent
 * is passed on unchanged to the next screen. mProgressTextView reports each stage: taking the
 * photo, recognising, success, failure or cancellation.
 */
package com.galvino.movingrescue.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.CheckQualityAssuranceVO;
import com.galvino.movingrescue.fragment.dialog.ViewPagerDialogFragment;
import com.galvino.movingrescue.presenter.CheckTirePresenter;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.view.ICheckTireView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import gov.lanrario.lunzi.activity.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class TpisActivity extends BaseActivity<CheckTirePresenter> implements ICheckTireView {


    @Override
    public void onCheckQrcodeSuccess() {

    }

    @Override
    public void onCheckQrcodeFail() {

    }

    @Override
    public void onFileUpload(String url) {
        // Reached with the uploaded image url. Both the url and the VO received in afterCreate go
        // to LaunchClaimSheet2Act, and finish removes this screen so Back does not return to it.
        mProgressTextView.setText("识别成功");

        Intent intent = new Intent(TpisActivity.this, LaunchClaimSheet2Act.class);
        intent.putExtra("extrestr", url);
        intent.putExtra("extraobj", mCheckQualityAssuranceVO);
        startActivity(intent);
        finish();
    }

    /**
     * Request code given to PictureSelector.forResult and matched in onActivityResult to tell
     * camera results apart from others.
     */
    private static final int TAKEPHOTO_RESULT = 1;


    private TextView tvConfirm;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvCancel;
    private ImageView ivSample;
    private TextView mProgressTextView;
    /**
     * Kept so the sample-image click lambda can hand the activity to ViewPagerDialogFragment.
     */
    private Activity mActivity;

    /**
     * Read from the "extraobj" extra in afterCreate and forwarded under the same key in
     * onFileUpload. It stays null if the starting intent had no such extra.
     */
    private CheckQualityAssuranceVO mCheckQualityAssuranceVO;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tips;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {

        setTitleBar("提示");

        mActivity = this;


        tvConfirm = findViewById(R.id.tv_custom_confirm);
        tvContent = findViewById(R.id.tv_custom_content);
        tvCancel = findViewById(R.id.tv_custom_cancel);
        tvTitle = findViewById(R.id.tv_custom_title);
        ivSample = findViewById(R.id.iv_tyre_sample);
        mProgressTextView = findViewById(R.id.tv_progress_con);
        tvTitle.setText("温馨提示");


        // Html.fromHtml is needed so the font tag shows the tyre-number phrase in red bold instead
        // of as literal markup.
        tvContent.setText(
                Html.fromHtml("拍照<font color='red'><b>轮胎胎号</b></font>必须清晰可见，否则会影响轮胎三包。"));

        ivSample.setVisibility(View.VISIBLE);
        // Opens a pager dialog with the single entry "tyre_sample", starting at index 0.
        ivSample.setOnClickListener(v ->

                new ViewPagerDialogFragment(mActivity, Arrays.asList("tyre_sample"), 0)
                        .show(getSupportFragmentManager(), "ViewPagerDialogFragment"));

        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        // onActivityResult calls asyncPutImage on this presenter, so it must be set before any
        // photo result can arrive.
        mPresenter = new CheckTirePresenter(this);

        mCheckQualityAssuranceVO = (CheckQualityAssuranceVO) getIntent().getSerializableExtra("extraobj");
    }


    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.getId() == R.id.btn_modifi) {
            IntentUtil.starActivity(this, ModifyServiceCarRecordActivity.class);
        } else if (v.getId() == R.id.tv_custom_cancel) {
            finish();
        } else if (v.getId() == R.id.tv_custom_confirm) {

            // Confirm does not upload anything directly. It only opens the camera, and the rest of
            // the flow continues in onActivityResult.
            onTakeCamera();

        }
    }

    /**
     * 打开相机
     */
    private void onTakeCamera() {
        mProgressTextView.setText("正在拍照中");

        // Opens the camera for images only, with cropping and compression on and crop output
        // quality 80. The result comes back to onActivityResult under TAKEPHOTO_RESULT.
        PictureSelector.create(getRxAppCompatActivity())
                .openCamera(PictureMimeType.ofImage())
                .isEnableCrop(true)
                .isCompress(true)
                .showCropFrame(true)
                .cutOutQuality(80)
                .theme(R.style.Widget_AppCompat_ActionBar_Solid)
                .forResult(TAKEPHOTO_RESULT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A camera result that is not RESULT_OK falls to the last branch and is reported as a
        // cancelled photo.
        if (requestCode == TAKEPHOTO_RESULT && resultCode == RESULT_OK) {

            // A null data intent, even with RESULT_OK, is treated the same as a cancelled photo.
            if (data != null) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first selected item is uploaded. An empty or null list shows the retry
                // toast and message instead.
                if (selectList != null && selectList.size() > 0) {

                    mProgressTextView.setText("正在识别中");

                    // The key splits "yyyyMMdd" into a year-month folder and a day folder. An
                    // 8-character date gives substring(0, 6) for yyyyMM and substring(6, 8) for
                    // dd, so the full key is
                    // upload/images/yyyyMM/dd/Android/<nanoTime><phone>.png.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
                    Date date = new Date(System.currentTimeMillis());
                    String formatDateStr = formatter.format(date);

                    String uuid = formatDateStr.substring(0, 6) + "/"
                            + formatDateStr.substring(6, 8)
                            + "/Android/"
                            + System.nanoTime()
                            + SpUtil.getInstance().getString("phone")
                            + ".png"; // 文件名由时间戳和手机号组成

                    // The compressed copy is uploaded when PictureSelector produced one, otherwise
                    // the original path is used.
                    mPresenter.asyncPutImage("upload/images/" + uuid,
                            selectList.get(0).isCompressed() ? selectList.get(0).getCompressPath() : selectList.get(0).getPath());
                } else {
                    showErrorToast("图片上传失败了 请重新上传吧");
                    mProgressTextView.setText("图片上传失败了 请重新拍照");
                }
            } else {
                mProgressTextView.setText("已取消拍照");
            }
        } else if (requestCode == TAKEPHOTO_RESULT) {
            mProgressTextView.setText("已取消拍照");
        }
    }
}
