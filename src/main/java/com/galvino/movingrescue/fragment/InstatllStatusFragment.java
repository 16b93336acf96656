/*
 * Shows one page of install orders for the status passed to newInstance. The status goes into a
 * request map that InstallStatusAdapter loads with the presenter's auto-load listener. Orders are
 * fetched only when the app's index data reports the teach status "Authorized" or a pick-up point.
 * Otherwise the adapter is given null data. On visibility and refresh it reloads where allowed and
 * tells the parent InstallFragment to refresh its counts, so this page must be hosted inside an
 * InstallFragment.
 */
package com.galvino.movingrescue.fragment;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.InstallStatusAdapter;
import com.galvino.movingrescue.presenter.InstallStatusPresenter;
import com.galvino.movingrescue.view.IInstatllStatusView;
import com.umeng.analytics.MobclickAgent;

import gov.lanrario.lunzi.base.fragment.BaseFragment;

import java.util.HashMap;
import java.util.Map;

public class InstatllStatusFragment extends BaseFragment<InstallStatusPresenter> implements IInstatllStatusView {
    @BindView(R.id.lv_orders)
    ListView mLvOrders;
    private InstallStatusAdapter mInstallStatusAdapter;
    private String mStatus;
    /**
     * True only while the authorization check passes. onViewVisible recomputes it and onRefresh
     * reads it.
     */
    private boolean mShouldRequest;

    public static InstatllStatusFragment newInstance(String status) {
        InstatllStatusFragment fragment = new InstatllStatusFragment();
        Bundle bundle = new Bundle();
        // The status travels in the arguments Bundle, so afterCreate reads it back from there.
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        mPresenter = new InstallStatusPresenter(this);

        // Non-null only when the fragment was built through newInstance.
        mStatus = getArguments().getString("status");

        // These parameters go to the adapter with every load, 10 orders per page.
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 10);
        map.put("status", mStatus); //INSTALLED已安装 WAIT_FIX待安装，其余为已取消
        map.put("orderType", "INSTALL_ORDER");

        // mShouldRequest keeps its false default unless the index data exists and passes one of
        // the two tests.
        if (MyApplication.myApplication.getMoonIndexData() != null && (
                "Authorized".equals(MyApplication.myApplication.getMoonIndexData().getTeachStatus())
                        || MyApplication.myApplication.getMoonIndexData().isPickUpPoint())) {// 资格认证通过
            mShouldRequest = true;
        }

        mInstallStatusAdapter = new InstallStatusAdapter(this, mPresenter.getAutoLoadListener(), map);
        // Only the waiting-for-install page gets the adapter's extra display turned on.
        mInstallStatusAdapter.setShow("WAIT_FIX".equals(mStatus));

        // Any status other than WAIT_FIX or INSTALLED, null included, gets the third label.
        mInstallStatusAdapter.setStatusText("WAIT_FIX".equals(mStatus) ? "待安装" : ("INSTALLED".equals(mStatus) ? "已安装" : "已取消"));
        mInstallStatusAdapter.setEmptyViewResourceId(R.layout.order_empty);
        mLvOrders.setAdapter(mInstallStatusAdapter);
        if (mShouldRequest) {
            mInstallStatusAdapter.startLoad();
        } else {
            // No request is made here. The adapter is given null data instead.
            mInstallStatusAdapter.addData(true, null, 1, false);
        }
    }

    @Override
    public void onViewVisible() {
        super.onViewVisible();
        if (rootView != null) {
            // The flag is reset before the check, so a page that lost authorization stops loading
            // on later visits.
            mShouldRequest = false;
            if (MyApplication.myApplication.getMoonIndexData() != null && (
                    "Authorized".equals(MyApplication.myApplication.getMoonIndexData().getTeachStatus())
                            || MyApplication.myApplication.getMoonIndexData().isPickUpPoint())) {// 资格认证通过
                mShouldRequest = true;
            }

            // A null adapter also blocks the load, because startLoad would have nothing to call.
            mShouldRequest = mShouldRequest && mInstallStatusAdapter != null;
            if (mShouldRequest) {
                mInstallStatusAdapter.startLoad();
            }
            // The cast needs the parent to be an InstallFragment. The isAdded check skips the call
            // once this fragment is detached.
            if (isAdded()) {
                ((InstallFragment) getParentFragment()).onRefreshStatueInstall();
            }
        }
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.order_list;
    }

    /**
     * Forwards the tapped order's id to the presenter.
     */
    @Override
    public void onClickInstallInfo(int id) {
        mPresenter.sendInstallInfoById(id);
    }

    /**
     * Uses the mShouldRequest value from the last afterCreate or onViewVisible, without checking
     * authorization again.
     */
    @Override
    public void onRefresh() {
        if (mShouldRequest) {
            mInstallStatusAdapter.startLoad();
        } else {
            mInstallStatusAdapter.addData(true, null, 1, false);
        }

        ((InstallFragment) getParentFragment()).onRefreshStatueInstall();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("InstatllStatusFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("InstatllStatusFragment");
    }
}
