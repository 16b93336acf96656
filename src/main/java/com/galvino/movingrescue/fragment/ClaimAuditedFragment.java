/*
 * Lists audited claims and lets the user submit a tracking number for a claim. afterCreate builds
 * the presenter and an adapter whose row callback forwards the claim sn and tracking number to
 * commitTrackingNumber. The presenter reports back through commitTrackSuccessful, which shows a
 * toast and reloads the list on success. The list reloads on every start, and between onStart and
 * onStop the fragment receives scan-result events and shows their text as a toast.
 */
package com.galvino.movingrescue.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.ClaimListAuditedAdapter;
import com.galvino.movingrescue.holder.ClaimAuditedListHolder;
import com.galvino.movingrescue.presenter.ClaimAuditedPresenter;
import com.galvino.movingrescue.view.IClaimAuditedFragmentView;
import com.umeng.analytics.MobclickAgent;

import gov.lanrario.lunzi.base.fragment.BaseFragment;
import gov.lanrario.lunzi.event.Event;
import gov.lanrario.lunzi.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClaimAuditedFragment extends BaseFragment<ClaimAuditedPresenter> implements IClaimAuditedFragmentView {

    @BindView(R.id.lv_claim_audited_list)
    ListView mList;

    /**
     * Built in afterCreate; onRefresh checks it for null so a refresh before that point does
     * nothing.
     */
    private ClaimListAuditedAdapter claimListAdapter;


    public ClaimAuditedFragment() {
        // Required empty public constructor
    }

    public static ClaimAuditedFragment newInstance() {
        return new ClaimAuditedFragment();
    }


    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_claim_audited;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {

        mPresenter = new ClaimAuditedPresenter(this);
        // Row clicks reach the presenter only through this callback, which passes the claim sn and
        // the entered tracking number unchanged.
        claimListAdapter = new ClaimListAuditedAdapter(this, mPresenter.getAutoLoadListener(), false, new ClaimAuditedListHolder.TrackingCallBack() {
            @Override
            public void clickCallBack(String claimsSn,String trackingNumber) {
                mPresenter.commitTrackingNumber(claimsSn,trackingNumber);
            }
        });
        mList.setAdapter(claimListAdapter);
        // The item_claim_empty layout is registered with the adapter as its empty-view resource.
        claimListAdapter.setEmptyViewResourceId(R.layout.item_claim_empty);
    }

    @Override
    public void onRefresh() {
        if (claimListAdapter != null) {
            claimListAdapter.startLoad();
        }
    }

    @Override
    public void commitTrackSuccessful(String state) {

        // The null check comes first so that the equals call below is never made on null.
        if (state == null){
            ToastUtils.showToast(getContext(),"刷新下试试");
        }else if (state.equals("SUCCESS")){
            ToastUtils.showToast(getContext(), "提交成功");
            onRefresh();
        }else {
            ToastUtils.showToast(getContext(), "提交失败 请重试");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers before reloading, so each start both subscribes and fetches a fresh list.
        EventBus.getDefault().register(this);
        onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ClaimAuditedFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ClaimAuditedFragment");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(Event.ScanResultEvent event) {
        // Ignores events whose result text is missing.
        if (event != null && event.getResult() != null){
            ToastUtils.showToast(getContext(), event.getResult());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the called screen is left without a result
        if (requestCode == 4371 && data != null){
            String result = data.getStringExtra("result");
            ToastUtils.showToast(getContext(), result);
        }
    }



}
