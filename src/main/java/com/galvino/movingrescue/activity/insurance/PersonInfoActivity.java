/*
 * Collects a person's name and ID card number for a service car and sends them through
 * PersonInfoPresenter. A sticky ServiceCarBean event fills the form: without an ID number the
 * fields stay editable and the photo and save controls are shown; with one, the form becomes
 * read-only. Text watchers enable saving only while both fields have text. Saving checks the ID
 * format and builds the request map, and on success the page returns RESULT_OK and closes. The
 * photo control starts ID card OCR, which fills both fields.
 */
package com.galvino.movingrescue.activity.insurance;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCaptureResult;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.insurance.ServiceCarBean;
import com.galvino.movingrescue.presenter.insurance.PersonInfoPresenter;
import com.galvino.movingrescue.util.PermissionFastUtils;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.util.ocr.OcrUtils;
import com.galvino.movingrescue.view.insurance.PersonInfoView;
import com.obvirel.fancybutton.FancyButton;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 个人信息的页面
 */
public class PersonInfoActivity extends BaseActivity<PersonInfoPresenter>
    implements PersonInfoView {

  @BindView(R.id.et_name)
  EditText etName;
  @BindView(R.id.et_contact_id)
  EditText etContactId;
  @BindView(R.id.image_photo)
  ImageView imagePhoto;
  @BindView(R.id.fb_save)
  FancyButton fbSave;
  /**
   * Car id from the starting Intent, 0 when the extra is absent; it is sent with every save.
   */
  private int serviceCarId;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_person_info;
  }

  @Override
  protected void afterCreate(Bundle savedInstanceState) {
    setTitleBar("个人信息");
    mPresenter = new PersonInfoPresenter(this);
    serviceCarId = getIntent().getIntExtra("serviceCarId", 0);
    initView();
    // Registered after initView, so the watchers already exist when the sticky event sets the text
    // and the save button's state matches the filled values.
    EventBus.getDefault().register(this);
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onGetMessage(ServiceCarBean event) {
    // With no ID number on record, only the name is prefilled and the user types or scans the
    // number.
    if (LanrarioStringUtils.isBlank(event.getIdCardNo())) {
      etName.setText(LanrarioStringUtils.nullStrToEmpty(event.getDriverName()));
      imagePhoto.setVisibility(View.VISIBLE);
      fbSave.setVisibility(View.VISIBLE);
    } else {
      etName.setText(LanrarioStringUtils.nullStrToEmpty(event.getDriverName()));
      etContactId.setText(LanrarioStringUtils.nullStrToEmpty(event.getIdCardNo()));
      imagePhoto.setVisibility(View.GONE);
      fbSave.setVisibility(View.GONE);

      // Disabling both fields stops edits to a record that already holds an ID number.
      etContactId.setEnabled(false);
      etName.setEnabled(false);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  private void initView() {
    etContactId.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        changeEt();
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
    etName.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        changeEt();
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
  }

  /**
   * Both values are trimmed first, so whitespace-only input counts as empty; e.g. a filled name
   * with a blank ID field leaves save disabled.
   */
  private void changeEt() {
    String name = etName.getText().toString().trim();
    String phone = etContactId.getText().toString().trim();
    if (StringUtils.isEmpty(name) || StringUtils.isEmpty(phone)) {
      fbSave.setEnabled(false);
    } else {
      fbSave.setEnabled(true);
    }
  }

  @OnClick({R.id.fb_save, R.id.image_photo})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.fb_save:
        String name = etName.getText().toString().trim();
        String contactId = etContactId.getText().toString().trim();
        // An invalid number stops here with a toast, and no request reaches the presenter.
        if (!Utils.isIdCard(contactId)) {
          ToastUtils.showToast(PersonInfoActivity.this, "身份证格式错误");
          return;
        }
        // The map carries the car id and the trimmed number and name under these keys for
        // updateInfo.
        Map<String, Object> map = new HashMap<>();
        map.put("serviceCarId", serviceCarId);
        map.put("idCardNo", contactId);
        map.put("idCardName", name);
        mPresenter.updateInfo(map);
        break;
      case R.id.image_photo: //身份证拍照
        // The callback writes the recognised number and name into the fields, and those edits
        // re-run the save-button check through the watchers.
        OcrUtils.startIdentificationCertificate(21, PersonInfoActivity.this, new com.galvino.movingrescue.util.Callback() {
          @Override
          public void onOcrScanResult(MLCnIcrCaptureResult idCardResult) {
            //身份证识别结果
            if (idCardResult != null) {
              // A null result leaves both fields as they were.
              etContactId.setText(idCardResult.idNum);
              etName.setText(idCardResult.name);
            }
          }
        });
        break;
      default:
        break;
    }
  }

  /**
   * PersonInfoView callback for a completed update; RESULT_OK with an empty Intent tells the
   * caller that saving finished, just before the page closes.
   */
  @Override
  public void success() {
    setResult(RESULT_OK, new Intent());
    finish();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Forwards the result to the shared PermissionFastUtils instance so that permission requests
    // made through it can complete.
    PermissionFastUtils.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }
}
