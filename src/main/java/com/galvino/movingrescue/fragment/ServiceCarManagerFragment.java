/*
 * Shows one service vehicle's profile as read-only data: driver name and phone, work status,
 * today's order count, praise rate, plate, car model, service items, service radius, and four
 * photos of the car and the driving licence. The data object arrives through newInstance, which
 * stores it in the fragment arguments. afterCreate reads it back once and copies each field into
 * the views bound from the layout. The presenter is created but not called here. Page start and
 * end are reported to the analytics agent on resume and pause.
 */
package com.galvino.movingrescue.fragment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.ServiceCarData;
import com.galvino.movingrescue.presenter.ServiceCarManagerFragmentPresenter;
import com.galvino.movingrescue.util.GlideOptionUtils;
import com.galvino.movingrescue.util.GlideRoundTransform;
import com.galvino.movingrescue.view.IServiceCarManagerFragmentView;
import com.umeng.analytics.MobclickAgent;

import gov.lanrario.lunzi.base.fragment.BaseFragment;

/**
 * 服务车辆管理
 */
public class ServiceCarManagerFragment extends BaseFragment<ServiceCarManagerFragmentPresenter>
    implements IServiceCarManagerFragmentView {

  @BindView(R.id.tv_username)
  TextView mTvName;
  @BindView(R.id.tv_contact_phone)
  TextView mTvContactPhone;
  @BindView(R.id.iv_workstatus)
  ImageView mIvWorkstatus;
  @BindView(R.id.tv_workstatus)
  TextView mTvWorkstatus;

  @BindView(R.id.tv_praiserate)
  TextView mTvPraiserate;
  @BindView(R.id.tv_carno)
  TextView mTvCarno;

  @BindView(R.id.iv_carpositive)
  ImageView mIvCarpositive;
  @BindView(R.id.iv_carback)
  ImageView mIvCarback;
  @BindView(R.id.iv_drivinglicensepositive)
  ImageView mIvDrivinglicensepositive;
  @BindView(R.id.iv_drivinglicenseback)
  ImageView mIvDrivinglicenseback;
  @BindView(R.id.tv_service_distance)
  TextView mTvServiceDistance;
  @BindView(R.id.tv_servicestr)
  TextView mTvServicestr;
  @BindView(R.id.tv_car_model)
  TextView mTvCarModel;
  @BindView(R.id.tv_todayordercount)
  TextView mTvTodayordercount;


  /**
   * Vehicle data read from the arguments in afterCreate; the views are filled from it once and are
   * not refreshed afterwards.
   */
  private ServiceCarData mListServiceCarStatisticsData;
  Unbinder unbinder;


  /**
   * Data reaches the fragment only through this method. It goes into the arguments Bundle under
   * "serializablekey", the same key afterCreate reads, so it is kept when the system recreates the
   * fragment. A fragment built with the plain constructor has no arguments, and afterCreate would
   * then have no data to read.
   */
  public static ServiceCarManagerFragment newInstance(ServiceCarData listServiceCarStatisticsData) {
    ServiceCarManagerFragment fragment = new ServiceCarManagerFragment();
    Bundle arguments = new Bundle();
    arguments.putSerializable("serializablekey", listServiceCarStatisticsData);
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  protected void afterCreate(Bundle savedInstanceState) {
    mPresenter = new ServiceCarManagerFragmentPresenter(this);
    mListServiceCarStatisticsData = (ServiceCarData) getArguments()
        .getSerializable("serializablekey");

    // Only the exact string "UNWORK" counts as resting. Null or any other status shows the working
    // icon and text, because "UNWORK".equals(...) is false for them.
    mIvWorkstatus.setBackgroundResource("UNWORK".equals(mListServiceCarStatisticsData.getWorkStatus())?R.drawable.ic_home_unwork:R.drawable.ic_home_work);
    mTvWorkstatus.setText("UNWORK".equals(mListServiceCarStatisticsData.getWorkStatus())?"休息中":"工作中");
    // Appending "" hands setText a String; a number passed alone to setText(int) would be taken as
    // a string resource id. On the next line, a praise rate of 98 shows as "98%".
    mTvTodayordercount.setText(mListServiceCarStatisticsData.getTodayOrderCount()+"");
    mTvPraiserate.setText(mListServiceCarStatisticsData.getPraiseRate()+"%");
    mTvCarno.setText(mListServiceCarStatisticsData.getLicensePlate());
    mTvCarModel.setText(mListServiceCarStatisticsData.getCarBrandSort());
    mTvName.setText(mListServiceCarStatisticsData.getDriverName());
    mTvContactPhone.setText(mListServiceCarStatisticsData.getDriverPhone());
    // Each photo URL gets a query asking the image host for a 100 by 100 fill-resized copy. The
    // request uses the basic options built around the default banner drawable plus a
    // GlideRoundTransform of 4. Glide.with(this) ties the load to this fragment's lifecycle.
    Glide.with(ServiceCarManagerFragment.this)
        .load(mListServiceCarStatisticsData.getCarPositive()+"?x-oss-process=image/resize,m_fill,h_100,w_100")
        .apply(
            GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                .transform(new GlideRoundTransform(4)))
        .into(mIvCarpositive);
    Glide.with(ServiceCarManagerFragment.this)
        .load(mListServiceCarStatisticsData.getCarBack()+"?x-oss-process=image/resize,m_fill,h_100,w_100")
        .apply(
            GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                .transform(new GlideRoundTransform(4)))
        .into(mIvCarback);

    Glide.with(ServiceCarManagerFragment.this)
        .load(mListServiceCarStatisticsData.getDrivingLicenseBack()+"?x-oss-process=image/resize,m_fill,h_100,w_100")
        .apply(
            GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                .transform(new GlideRoundTransform(4)))
        .into(mIvDrivinglicenseback);

    Glide.with(ServiceCarManagerFragment.this)
        .load(mListServiceCarStatisticsData.getDrivingLicensePositive()+"?x-oss-process=image/resize,m_fill,h_100,w_100")
        .apply(
            GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                .transform(new GlideRoundTransform(4)))
        .into(mIvDrivinglicensepositive);

    mTvServicestr.setText(mListServiceCarStatisticsData.getServiceItemStr());
    // The radius object may be absent; the distance view then keeps whatever text the layout gives
    // it. A radius of 5 shows as "5km".
    if(mListServiceCarStatisticsData.getServiceRadiusVO()!=null){
      mTvServiceDistance.setText(mListServiceCarStatisticsData.getServiceRadiusVO().getKilometre()+"km");
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Paired with onPageEnd in onPause under the same page name, so each visible span is reported
    // as one page view.
    MobclickAgent.onPageStart("ServiceCarManagerFragment");
  }

  @Override
  public void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd("ServiceCarManagerFragment");
  }

  @Override
  public int getLayoutResourceId() {
    return R.layout.fragment_service_car_manager;
  }
}
