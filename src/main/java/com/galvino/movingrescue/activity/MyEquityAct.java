/*
 * Shows the store's rights, promotional banners and insurance policies. afterCreate creates the
 * presenter and asks it for all three, and each success callback fills its own list. After each
 * result the empty-state view constraintView is hidden if any of the three lists has items, and
 * shown otherwise. Banners become rounded-corner images loaded with Glide; a tap opens the banner
 * URL through H5Utils, with taps throttled to one per second. The policy list is shown only when
 * the index data's user type is STORE.
 */
package com.galvino.movingrescue.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.MyEquityAdapter;
import com.galvino.movingrescue.bean.HomeBannerData;
import com.galvino.movingrescue.bean.MyPolicyData;
import com.galvino.movingrescue.bean.StoreRightsVO;
import com.galvino.movingrescue.enums.UserTypeEnum;
import com.galvino.movingrescue.holder.MyPolicyListAdapter;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.presenter.MyEquityPresenter;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.H5Utils;
import com.galvino.movingrescue.view.IMyEquityView;
import com.galvino.movingrescue.view.customerview.MyListView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.LogUtils;
import gov.lanrario.lunzi.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class MyEquityAct extends BaseActivity<MyEquityPresenter> implements IMyEquityView {

    @BindView(R.id.lv_listview)
    MyListView mListview;
    @BindView(R.id.ll_banner_myequity)
    LinearLayout mBannerLayout;
    @BindView(R.id.lv_policy)
    MyListView mLvPolicy;
    @BindView(R.id.rl_con)
    RelativeLayout constraintView;

    /**
     * Created with two null arguments and then backed by mStoreRightsVOList, so refreshing that
     * list and calling notifyDataSetChanged updates the rows.
     */
    private MyEquityAdapter mAdapter;
    /**
     * Stays null until the banner callback runs, and counts as empty in the empty-state checks
     * until then.
     */
    List<HomeBannerData> mHomeBannerData;
    private List<StoreRightsVO> mStoreRightsVOList = new ArrayList<StoreRightsVO>();

    private List<MyPolicyData.ListBean> mMyPolicyList = new ArrayList<>();
    private MyPolicyListAdapter mPolicyAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_equity2;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("我的权益");
        mPresenter = new MyEquityPresenter(this);
        mAdapter = new MyEquityAdapter(this, null, null);
        mAdapter.setList(mStoreRightsVOList);
        mListview.setAdapter(mAdapter);

        mPresenter.sendMyEquityBannerApi(); //门店权益banner
        mPresenter.sendMyRightsApi(); //我的权益
        mPresenter.sendMyPolicyApi(Constant.USER_ID); //保险单
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onMyRightsSuccess(StoreRightsVO vo) {

        // The list holds at most one entry, the returned rights object, and only when its status
        // is set.
        mStoreRightsVOList.clear();
        if (vo != null) {
            if (vo.getStoreRightsStatus() != null) {
                mStoreRightsVOList.add(vo);
            }
            mAdapter.notifyDataSetChanged();
        }

        // The empty-state view is hidden as soon as any of rights, policies or banners has items.
        // Lists whose callbacks have not arrived yet count as empty.
        if (mStoreRightsVOList != null && mStoreRightsVOList.size() != 0
                || mMyPolicyList != null && mMyPolicyList.size() != 0
                || mHomeBannerData != null && mHomeBannerData.size() != 0) {
            constraintView.setVisibility(View.GONE);
        } else {
            constraintView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onMyRightsBannerSuccess(List<HomeBannerData> data) {
        LogUtils.d("门店权益banner");
        initBanner(data);
    }



    @Override
    public void onMyPolicySuccess(MyPolicyData vo) {
        mMyPolicyList.clear();
        // A non-empty result replaces the list reference with the response's own list; otherwise
        // the list just cleared stays in place.
        if (vo.getList() != null) {
            mMyPolicyList = vo.getList();
        }

        if (UserTypeEnum.STORE == SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getUserType()){
            mLvPolicy.setVisibility(View.VISIBLE);
            // A new policy adapter is set on each call, built on the current mMyPolicyList
            // reference.
            mPolicyAdapter = new MyPolicyListAdapter(mMyPolicyList,this);
            mLvPolicy.setAdapter(mPolicyAdapter);
        }else {
            mLvPolicy.setVisibility(View.GONE);
        }

        if (mStoreRightsVOList != null && mStoreRightsVOList.size() != 0
                || mMyPolicyList != null && mMyPolicyList.size() != 0
                || mHomeBannerData != null && mHomeBannerData.size() != 0) {
            constraintView.setVisibility(View.GONE);
        } else {
            constraintView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 横幅
     *
     */
    private void initBanner(List<HomeBannerData> data) {
        // Stored so that the empty-state checks in the other two callbacks can see whether banners
        // arrived.
        this.mHomeBannerData = data;
        if (data != null && data.size() != 0) {
            constraintView.setVisibility(View.GONE);
            mBannerLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < data.size(); i++) {
                HomeBannerData bannerData = data.get(i);
                RoundImageView imgBanner = new RoundImageView(this);
                Glide.with(this).load(bannerData.getImage()).into(imgBanner);
                // mPreClickTime is shared by all banners, so any tap within 1000 ms of the last
                // accepted tap is dropped. Trace: a tap at 0 ms opens, a tap at 600 ms is ignored,
                // and a tap at 1200 ms opens.
                imgBanner.setOnClickListener(v -> {
                    long curTime = System.currentTimeMillis();
                    if (curTime - mPreClickTime < 1000) return;
                    mPreClickTime = curTime;
                    String url = bannerData.getUrl();
                    if (StringUtils.isEmpty(url)) {
                        ToastUtils.showToast(this, "暂不可查看详情");
                    } else {
                        H5Utils.open(this, url);
                    }
                });
                // The view is added before its layout params are read. addView without params
                // gives the child default LinearLayout params, so the cast below finds an object
                // to set the 10 dp bottom margin on.
                mBannerLayout.addView(imgBanner);
                if (imgBanner.getLayoutParams() != null) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imgBanner.getLayoutParams();
                    params.bottomMargin = dip2px(this, 10);
                    imgBanner.setLayoutParams(params);
                }
            }
        } else {
            mBannerLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Draws its image stretched to the view size (FIT_XY) and clipped to a rectangle with 24 px
     * rounded corners.
     */
    public static class RoundImageView extends AppCompatImageView {

        float width, height;

        public RoundImageView(Context context) {
            this(context, null);
        }

        public RoundImageView(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);

            // Below API 18, clipPath is not supported on hardware-accelerated canvases, so
            // software rendering is used there.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
            setScaleType(ScaleType.FIT_XY);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);

            // The size is cached after layout for onDraw to build the clip path.
            width = getWidth();
            height = getHeight();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The clip is skipped unless both sides exceed 24 px, because otherwise the corner
            // arcs would overlap. The path runs clockwise from (24, 0) and uses quadratic curves
            // controlled by each corner point.
            if (width > 24 && height > 24) {
                Path path = new Path();
                path.moveTo(24, 0);
                path.lineTo(width - 24, 0);
                path.quadTo(width, 0, width, 24);
                path.lineTo(width, height - 24);
                path.quadTo(width, height, width - 24, height);
                path.lineTo(24, height);
                path.quadTo(0, height, 0, height - 24);
                path.lineTo(0, 24);
                path.quadTo(0, 0, 24, 0);
                canvas.clipPath(path);
            }
            super.onDraw(canvas);
        }
    }

    /**
     * Converts dp to pixels using the display density, truncating the result: 10 dp at density 2.0
     * gives 20 px.
     */
    private int dip2px(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Time of the last accepted banner tap. It starts at 0, so the first tap always passes the
     * 1000 ms check.
     */
    private long mPreClickTime = 0L;
}
