/*
 * Lists pickup points near the device's current location and lets the user add one. afterCreate
 * builds a request map from the location and the user type and hands it to the presenter. The
 * presenter calls getNearbyPickUpPointSuccessful with the list, which shows either the list or an
 * empty state. A confirmed tap sends an add request, and addPickUpPointSuccessful returns a result
 * to the caller and closes the screen.
 */
package com.galvino.movingrescue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.NearbyPickUpAdapter;
import com.galvino.movingrescue.bean.AddPickUpPointRequest;
import com.galvino.movingrescue.bean.NearRedStoreData;
import com.galvino.movingrescue.bean.NearRedStoreRequest;
import com.galvino.movingrescue.enums.UserTypeEnum;
import com.galvino.movingrescue.fragment.dialog.ModifyRecordDialogFragment;
import com.galvino.movingrescue.manager.LocationManager;
import com.galvino.movingrescue.presenter.NearbyPickUpPresenter;
import com.galvino.movingrescue.view.INearbyPickUpView;

import gov.lanrario.lunzi.activity.BaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NearbyPickUpActivity extends BaseActivity<NearbyPickUpPresenter> implements INearbyPickUpView {

  @BindView(R.id.ll_nearby_header)
  LinearLayout llNearbyHeader;
  @BindView(R.id.lv_nearby_address)
  ListView lvNearbyAddress;
  @BindView(R.id.ll_no_pickup_address)
  LinearLayout llNoPickupAddress;

  /**
   * Request parameters for the nearby search; null when the location check fails.
   */
  private Map<String, Object> map;
  private NearbyPickUpAdapter mAdapter;
  /**
   * Set only when a selection is confirmed, to the item whose id is then submitted.
   */
  private NearRedStoreData mData;
  private AddPickUpPointRequest mAddPickUpPointRequest;
  private NearRedStoreRequest mNearRedStoreRequest;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_nearby_pickup;
  }

  @Override
  protected void afterCreate(Bundle savedInstanceState) {
    setTitleBar(getString(R.string.pickup_nearby_pickup));
    mPresenter = new NearbyPickUpPresenter(this);
    // 定位不可用时不请求附近取件点
    if (!LocationManager.getInstance().chekcLocation(this)) {
      return;
    }
    LocationManager.getInstance().getAMapLocation();
    map = new HashMap<>();
    // Both the current and the search coordinates come from the same location; the distance of
    // 50000 is sent as given.
    map.put("currentLatitude", LocationManager.getInstance().getAMapLocation().getLatitude());
    map.put("currentLongitude", LocationManager.getInstance().getAMapLocation().getLongitude());
    map.put("distance", 50000);
    map.put("latitude", LocationManager.getInstance().getAMapLocation().getLatitude());
    map.put("longitude", LocationManager.getInstance().getAMapLocation().getLongitude());
    // The city comes from a static field on LocationManager, while the district comes from the
    // location's ad code.
    map.put("cityId", LocationManager.cityAdCode);
    map.put("districtId", LocationManager.getInstance().getAMapLocation().getAdCode());
    // These checks test one user type, so at most one matches. STORE sends "STORE", both
    // service-car types send "SERVICE_CAR", and any other type sends no "type" key.
    if (UserTypeEnum.STORE == MyApplication.myApplication.getMoonIndexData().getUserType()) {
      map.put("type", "STORE");
    }
    if (UserTypeEnum.STORE_SERVICE_CAR == MyApplication.myApplication.getMoonIndexData().getUserType()) {
      map.put("type", "SERVICE_CAR");
    }
    if (UserTypeEnum.SOCIALIZED_SERVICE_CAR == MyApplication.myApplication.getMoonIndexData().getUserType()) {
      map.put("type", "SERVICE_CAR");
    }
    mPresenter.getNearRedStore(map);
  }

  @Override
  public void getNearbyPickUpPointSuccessful(List<NearRedStoreData> data) {
    // A new adapter is built on each callback, replacing the earlier one.
    mAdapter = new NearbyPickUpAdapter(data, this);
    // An empty result shows the empty-state view and hides the header and the list.
    if (mAdapter.getCount() <= 0) {
      llNoPickupAddress.setVisibility(View.VISIBLE);
      llNearbyHeader.setVisibility(View.GONE);
      lvNearbyAddress.setVisibility(View.GONE);
    } else {
      llNoPickupAddress.setVisibility(View.GONE);
      llNearbyHeader.setVisibility(View.VISIBLE);
      lvNearbyAddress.setVisibility(View.VISIBLE);
      lvNearbyAddress.setAdapter(mAdapter);
      lvNearbyAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          // A new confirmation dialog is built for each tap; nothing is sent until the user
          // confirms.
          ModifyRecordDialogFragment modifyRecordDialogFragment = new ModifyRecordDialogFragment(NearbyPickUpActivity.this, getString(R.string.pickup_hint_title), getString(R.string.pickup_hint_submit), getString(R.string.confirm), getString(R.string.cancel), null);
          modifyRecordDialogFragment.setConfirmClickEvent(getString(R.string.confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {// 确认按钮点击事件
              modifyRecordDialogFragment.dismiss();
              mAddPickUpPointRequest = new AddPickUpPointRequest();
              // The item is read from the list captured in this callback at the tapped position,
              // and only its id goes into the request.
              mData = data.get(position);
              mAddPickUpPointRequest.setId(mData.getId());
              mPresenter.addPickUpPoint(mAddPickUpPointRequest);
            }
          });
          modifyRecordDialogFragment.setCancelClickEvent(getString(R.string.cancel), new View.OnClickListener() {// 取消按钮点击事件
            @Override
            public void onClick(View v) {
              modifyRecordDialogFragment.dismiss();
            }
          });
          modifyRecordDialogFragment.show(getSupportFragmentManager(), "ModifyRecordDialogFragment");
        }
      });
    }
  }


  @Override
  public void addPickUpPointSuccessful() {
    Intent intent = new Intent();
    intent.putExtra("pickup", "add_pickup_successful");
    // The caller gets result code 123 with "pickup" set to "add_pickup_successful".
    setResult(123, intent);
    finish();
  }
}
