/*
 * Shows three counts in a fragment and opens the order screen when its container is tapped. After
 * creation it makes an InstallPresenter bound to itself and asks it for the counts. The presenter
 * answers through onInstallStatusSuccess, which writes the numbers into the bound text views and,
 * when the first count is positive, posts an event on the default EventBus. Page start and end are
 * reported to MobclickAgent on resume and pause.
 */
package com.galvino.movingrescue.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.OrderActivity;
import com.galvino.movingrescue.presenter.InstallPresenter;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.view.IInstallView;
import com.umeng.analytics.MobclickAgent;

import gov.lanrario.lunzi.base.fragment.BaseFragment;
import gov.lanrario.lunzi.event.Event;

import org.greenrobot.eventbus.EventBus;

public class MineInstallFragment extends BaseFragment<InstallPresenter> implements IInstallView {
    @BindView(R.id.tv_install_wait)
    TextView tvInstallWait;
    @BindView(R.id.tv_install_wait_title)
    TextView tvInstallWaitTitle;
    @BindView(R.id.rl_install_wait)
    RelativeLayout rlInstallWait;
    @BindView(R.id.tv_install_doing)
    TextView tvInstallDoing;
    @BindView(R.id.tv_install_doing_title)
    TextView tvInstallDoingTitle;
    @BindView(R.id.rl_install_doing)
    RelativeLayout rlInstallDoing;
    @BindView(R.id.tv_install_cancel)
    TextView tvInstallCancel;
    @BindView(R.id.tv_install_cancel_wait)
    TextView tvInstallCancelWait;
    @BindView(R.id.rl_install_cancel)
    RelativeLayout rlInstallCancel;
    @BindView(R.id.ll_mine_install)
    LinearLayout llInstall;//可点击布局

    /**
     * Builds the fragment with no arguments at all, unlike the order and service fragments, which
     * attach an empty Bundle.
     */
    public static MineInstallFragment newInstance() {
        MineInstallFragment fragment = new MineInstallFragment();
        return fragment;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // The presenter must exist before sendStatusOrder is called; its reply comes later through
        // onInstallStatusSuccess, which writes to the bound views.
        mPresenter = new InstallPresenter(this);
        mPresenter.sendStatusOrder();
    }

    @Override
    public void onViewVisible() {
        super.onViewVisible();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name "InstallFragment" must match the one passed to onPageEnd in onPause so the
        // two calls pair up.
        MobclickAgent.onPageStart("InstallFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("InstallFragment");
    }

    @OnClick(R.id.ll_mine_install)
    public void onViewClicked(View view) {
        // Passes OrderActivity with the extra key "position" and value 1; the order and service
        // fragments pass 3 and 0 for the same key.
        IntentUtil.pushExtra(getActivity(), OrderActivity.class, "position", 1, -1);
    }

    @Override
    public void onInstallStatusSuccess(int data0, int data1, int data2) {
        // Appending "" turns each int into its decimal text, so 5 becomes "5"; calling setText
        // with a bare int would treat it as a string resource id instead.
        tvInstallWait.setText(data0 + "");
        tvInstallDoing.setText(data1 + "");
        tvInstallCancel.setText(data2 + "");
        // Only a positive first count posts Event.MineOrderRedEvent, with tag 0 and that count; a
        // count of 0 posts nothing.
        if (data0 > 0) {
            EventBus.getDefault().post(new Event.MineOrderRedEvent(0, data0));
        }
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.mine_instatll_fragment;
    }
}
