/*
 * Lets the user raise a claim for an item already checked for warranty: it shows the item's
 * details, takes one camera photo, uploads it and, after confirmation, sends the claim. The item
 * arrives as a CheckQualityAssuranceVO intent extra. The photo goes from the camera (after a
 * runtime permission on newer Android) to onActivityResult, then to the presenter's upload, which
 * calls back onFileUpload with the remote URL kept in mUrl. Submit requires mUrl. The presenter
 * reports success through onAddClaimsSuccess, and both back paths finish with the same result
 * code.
 */
package com.galvino.movingrescue.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.AddClaimsRequest;
import com.galvino.movingrescue.bean.AddClaimsResultVO;
import com.galvino.movingrescue.bean.CheckQualityAssuranceVO;
import com.galvino.movingrescue.fragment.dialog.CommonBothDialogFragment;
import com.galvino.movingrescue.fragment.dialog.ViewPagerDialogFragment;
import com.galvino.movingrescue.presenter.OffLineLIPeiPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.GlideOptionUtils;
import com.galvino.movingrescue.util.GlideRoundTransform;
import com.galvino.movingrescue.util.GlideUtils;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.view.IOffLineLiPeiView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class OffLineLiPeiAct extends BaseActivity<OffLineLIPeiPresenter> implements IOffLineLiPeiView {

  //页面回调
  public static final int OFFLINE_CLAIM_REQUEST_CODE = 0x9377;

  /**
   * 权限请求requestcode
   */
  private static final int REQUEST_PERMISSION = 0x01;
  /**
   * 拍摄回调
   */
  private static final int TAKEPHOTO_RESULT = 2;

  @BindView(R.id.tv_sn)
  TextView mTvSn;
  @BindView(R.id.tv_skuTitle)
  TextView mTvSkuTitle;
  @BindView(R.id.tv_tyrecode)
  TextView mTvTyrecode;
  @BindView(R.id.tv_barcode)
  TextView mTvBarcode;
  @BindView(R.id.tv_driverName)
  TextView mTvDriverName;
  @BindView(R.id.tv_driverPhone)
  TextView mTvDriverPhone;
  @BindView(R.id.tv_carLicense)
  TextView mTvCarLicense;
  @BindView(R.id.iv_carHeadPhoto)
  ImageView mIvCarHeadPhoto;
  @BindView(R.id.iv_photo)
  ImageView mIvPhoto;
  @BindView(R.id.ib_photo_del)
  ImageButton mIbPhotoDel;
  @BindView(R.id.et_remark)
  EditText mEtRemark;
  @BindView(R.id.tv_submit)
  TextView mTvSubmit;
  /**
   * Remote URL of the uploaded photo; null means no photo. It is set by onFileUpload and cleared
   * by the delete button, and submit refuses while it is null.
   */
  private String mUrl;
  /**
   * Read once from the extraobj extra; it supplies the displayed fields and the sn sent with the
   * claim, so setData fails if the extra is absent.
   */
  private CheckQualityAssuranceVO mCheckQualityAssuranceVO;


  @Override
  protected int getLayoutId() {
    return R.layout.activity_off_line_li_pei;
  }

  @Override
  protected void afterCreate(Bundle savedInstanceState) {
    setTitleBar("发起理赔单");
    mPresenter = new OffLineLIPeiPresenter(this);
    mCheckQualityAssuranceVO = (CheckQualityAssuranceVO) getIntent().getSerializableExtra("extraobj");
    setData();
  }

  private void setData() {
    mTvSn.setText(mCheckQualityAssuranceVO.getSn());
    mTvSkuTitle.setText(mCheckQualityAssuranceVO.getSkuTitle());
    mTvTyrecode.setText(mCheckQualityAssuranceVO.getTyrecode());
    mTvBarcode.setText(mCheckQualityAssuranceVO.getBarcode());
    mTvDriverName.setText(mCheckQualityAssuranceVO.getDriverName());
    mTvDriverPhone.setText(mCheckQualityAssuranceVO.getDriverPhone());
    mTvCarLicense.setText(mCheckQualityAssuranceVO.getCarLicense());
    GlideUtils.loadCircle4ImageDef(this, mCheckQualityAssuranceVO.getCarHeadPhoto(), mIvCarHeadPhoto);

    // All three clicks go to this activity's onClick, which tells them apart by view id.
    mIvPhoto.setOnClickListener(this);
    mIbPhotoDel.setOnClickListener(this);
    mTvSubmit.setOnClickListener(this);
  }


  @Override
  public void onClick(View v) {
    super.onClick(v);
    int vId = v.getId();
    if (vId == R.id.ib_photo_del) {
      mIbPhotoDel.setVisibility(View.INVISIBLE);
      mUrl = null;
      mIvPhoto.setImageResource(R.drawable.defalut_phont_small);
    } else if (vId == R.id.iv_photo) {
      // The delete button's visibility doubles as the photo-present flag. Visible means an upload
      // finished, so a tap previews mUrl; otherwise it starts the camera.
      if (mIbPhotoDel.getVisibility() == View.VISIBLE) {
        new ViewPagerDialogFragment(this, Arrays.asList(mUrl), 0)
            .show(getSupportFragmentManager(), "ViewPagerDialogFragment");
      } else {
        startTakeCamer();
      }
    } else if (vId == R.id.tv_submit) {
      if (mUrl == null) {
        ToastUtils.showToast(this, "请上传胎号照片");
        return;
      }
      // The claim is sent only from the dialog's confirm callback.
      CommonBothDialogFragment dialog = new CommonBothDialogFragment
          (this, "请确认收到了理赔胎体\n发起理赔后请将胎体送回分仓", "取消", "确认发起",
              new Callback() {
            @Override
            public void onConfirm() {
              super.onConfirm();
              AddClaimsRequest request = new AddClaimsRequest();
              request.setRemark(mEtRemark.getText().toString());
              // The request carries one picture URL, the remark text (possibly empty) and the
              // checked item's sn.
              request.setCheckPictureUrls(Arrays.asList(mUrl));
              request.setSn(mCheckQualityAssuranceVO.getSn());
              mPresenter.sendAddClaims(request);
            }

          });
      dialog.setTitle("确定发起理赔？");
      dialog.show(getSupportFragmentManager(), "CommonBothDialogFragment");
    }
  }

  private void startTakeCamer() {
    // Before API 23 the camera permission is granted at install, so the camera opens directly.
    // From API 23 on, a missing permission is requested first, and onRequestPermissionsResult
    // opens the camera once it is granted.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
      if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
        requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION);
      } else {
        // Opens the camera for one image, cropped and compressed at quality 80, returning to
        // onActivityResult under TAKEPHOTO_RESULT. The same chain appears in three places, so an
        // edit here must be repeated in the others.
        PictureSelector.create(getRxAppCompatActivity())
            .openCamera(PictureMimeType.ofImage())
            .enableCrop(true)// 是否裁剪
            .compress(true)// 是否压缩
            .showCropFrame(true)
            .cropCompressQuality(80)
            .forResult(TAKEPHOTO_RESULT);
      }
    } else {
      PictureSelector.create(getRxAppCompatActivity())
          .openCamera(PictureMimeType.ofImage())
          .enableCrop(true)// 是否裁剪
          .compress(true)// 是否压缩
          .showCropFrame(true)
          .cropCompressQuality(80)
          .forResult(TAKEPHOTO_RESULT);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a successful camera result carrying data is handled; a cancelled capture or any other
    // request code is ignored.
    if (requestCode == TAKEPHOTO_RESULT
        && resultCode == Activity.RESULT_OK
        && data != null) {
      List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
      // Only the first item is used: the compressed file when the selector marks it compressed,
      // otherwise the original path.
      if (localMediaList != null && localMediaList.size() > 0) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String formatDate = sdf.format(new Date());
        // The upload key is upload/images/, then the first six characters of the yyyyMMdd date
        // (year and month), a slash and the last two (day), then /Android/, the nanosecond clock,
        // the stored phone string and .png. Uploads are grouped by month and day and named apart
        // by the clock value.
        StringBuilder objectBuilder = new StringBuilder();
        objectBuilder.append("/Android/")
            .append(System.nanoTime())
            .append(SpUtil.getInstance().getString("phone"))
            .append(".png");
        String localPath = objectBuilder.toString();
        mPresenter.asyncPutImage("upload/images/"+formatDate.substring(0,6)+"/"+formatDate.substring(6,8)+localPath,
            localMediaList.get(0).isCompressed() ? localMediaList.get(0).getCompressPath() : localMediaList.get(0).getPath());
      } else {
        showErrorToast("图片上传失败了 请重新上传吧");
      }
    }
  }


  @Override
  public void onBackPressed() {
    // Returns the same result code and empty intent as the title-bar back handler.
    Intent intent = new Intent();
    this.setResult(OFFLINE_CLAIM_REQUEST_CODE, intent);
    this.finish();
  }

  @Override
  public void onFileUpload(String url) {
    // Runs on the UI thread because it changes views, and mUrl is set in the same step so the
    // thumbnail and the stored URL agree.
    runOnUiThread(() -> {
      mUrl = url;
      Glide.with(this)
          .load(url + "?x-oss-process=image/resize,m_fill,h_100,w_100")
          .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
              .transform(new GlideRoundTransform(4)))
          .into(mIvPhoto);
      mIbPhotoDel.setVisibility(View.VISIBLE);
    });
  }

  @Override
  public void onAddClaimsSuccess(AddClaimsResultVO addClaimsResultVO) {
    IntentUtil.pushExtra(this, OffLineSuccessAct.class, "extraobj", addClaimsResultVO, -1);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                         int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Handles only the camera request: a grant opens the camera and a denial shows a toast.
    if (requestCode == REQUEST_PERMISSION) {
      for (int i = 0; i < permissions.length; i++) {
        String permission = permissions[i];
        switch (permission) {
          case Manifest.permission.CAMERA:
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
              PictureSelector.create(getRxAppCompatActivity())
                  .openCamera(PictureMimeType.ofImage())
                  .enableCrop(true)// 是否裁剪
                  .compress(true)// 是否压缩
                  .showCropFrame(true)
                  .cropCompressQuality(80)
                  .forResult(TAKEPHOTO_RESULT);
            } else {
              ToastUtils.showToast(this, getString(R.string.no_camear_permission));
            }
            break;
          default:
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            break;
        }
      }
    }
  }

  @Override
  protected void onClickTitleBarBack() {
    Intent intent = new Intent();
    this.setResult(OFFLINE_CLAIM_REQUEST_CODE, intent);
    this.finish();
  }
}
