/*
 * Shows the rights detail screen and lets the store ask for the rights to be opened. afterCreate
 * builds the presenter and the list adapter, then asks the presenter for the rights detail and for
 * the rights item list. The presenter answers through onRightsDetail and onListRightsItem.
 * onRightsDetail keeps the status string in storeRightsStatus, and the bottom-right button's click
 * handler reads it to choose between dialing a phone number (CANCEL) and confirming a request
 * (WAIT_PASS). A confirmed request calls sendRightsPassApi, which is answered by onRightsPass,
 * while onRightsError reissues both first requests to reload the screen.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.ExclusiveEquityDesAdapter;
import com.galvino.movingrescue.bean.RightsDetailVO;
import com.galvino.movingrescue.bean.RightsItemVO;
import com.galvino.movingrescue.fragment.dialog.CommonBothDialogFragment;
import com.galvino.movingrescue.presenter.ExclusiveEquityDesPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.IExclusiveEquityDesView;
import com.galvino.movingrescue.view.customerview.MyListView;

import gov.lanrario.lunzi.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

//专属权益详情
public class ExclusiveEquityDesAct extends BaseActivity<ExclusiveEquityDesPresenter> implements IExclusiveEquityDesView {

    @BindView(R.id.listview)
    MyListView mListview;
    @BindView(R.id.tv_bottom_left)
    TextView mTvBottomLeft;
    @BindView(R.id.tv_bottom_right)
    TextView mTvBottomRight;
    @BindView(R.id.tv_msg)
    TextView mTvMsg;
    @BindView(R.id.tv_des)
    TextView mTvDes;
    @BindView(R.id.tv_des_detail)
    TextView tvDesDetail;
    private ExclusiveEquityDesAdapter mExclusiveEquityDesAdapter;
    List<RightsItemVO> mRightsItemVODatas = new ArrayList<>();
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    /**
     * Last status delivered by onRightsDetail. It is null until the first detail arrives, so a
     * click on the bottom-right button before then matches neither branch and does nothing.
     */
    private String storeRightsStatus;


    @Override
    protected int getLayoutId() {
        // Sets FLAG_TRANSLUCENT_STATUS on the window while supplying the layout id, so this screen
        // gets a translucent status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        return R.layout.activity_exclusive_equity_des;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // The presenter has to exist before the two requests below and before any click can reach
        // sendRightsPassApi.
        mPresenter = new ExclusiveEquityDesPresenter(this);
        // The adapter holds this same list instance. onListRightsItem refills it, so the list
        // must never be reassigned or the adapter would stop seeing new items.
        mExclusiveEquityDesAdapter = new ExclusiveEquityDesAdapter(mRightsItemVODatas);
        mListview.setAdapter(mExclusiveEquityDesAdapter);
        //返回
        mIvBack.setOnClickListener((View v) -> {
            finish();
        });
        // Nothing here orders the two responses, and each callback touches only its own views, so
        // either one may arrive first.
        mPresenter.sendRightsDetail();
        mPresenter.sendListRightsItemApi();

        //申请开通
        mTvBottomRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For CANCEL the button dials: the tel: URI is built from Constant.PHONE with
                // every hyphen removed, so a value 12-34 becomes tel:1234.
                if ("CANCEL".equals(storeRightsStatus)) {
                    Utils.openOhtherSchema(ExclusiveEquityDesAct.this, "tel:" + Constant.PHONE.replace("-", ""));

                } else if ("WAIT_PASS".equals(storeRightsStatus)) {
                    // For WAIT_PASS the pass request is sent only from onConfirm, so dismissing
                    // the dialog changes nothing. Any other status, PASSED included, makes the
                    // click a no-op.
                    new CommonBothDialogFragment(ExclusiveEquityDesAct.this, "您确定申请开通专属司机权益？申请后，平台即默认开通", "取消", "确定", new Callback() {
                        @Override
                        public void onConfirm() {
                            super.onConfirm();
                            mPresenter.sendRightsPassApi();
                        }
                    }).show(getSupportFragmentManager(), "CommonBothDialogFragment");

                }
            }
        });

    }

    @Override
    public void onRightsDetail(RightsDetailVO vo) {
        // Every status shows the required sale count in the description. For example, saleCount 50
        // puts 50 on the middle of three lines.
        mTvDes.setText("门店销量达到\n" + vo.getSaleCount() + "条网红轮胎的销售\n可申请开通");
        // All three status views are hidden first, so each branch below only reveals the ones it
        // uses. Without this, views from an earlier status would stay visible after a refresh
        // through onRightsError.
        mTvBottomLeft.setVisibility(View.GONE);
        mTvBottomRight.setVisibility(View.GONE);
        mTvMsg.setVisibility(View.GONE);
        // Stored for the click handler, which branches on this same string.
        storeRightsStatus = vo.getStoreRightsStatus();

        // PASSED shows only the message line with the opening time and no buttons, so nothing
        // further can be requested.
        if ("PASSED".equals(vo.getStoreRightsStatus())) {
            mTvMsg.setVisibility(View.VISIBLE);
            mTvMsg.setText(vo.getRightsTime() + " 已开通");
        } else if ("CANCEL".equals(vo.getStoreRightsStatus())) {

            // CANCEL shows the cancel time on the left and relabels the right button, whose click
            // handler dials the phone number.
            mTvBottomLeft.setVisibility(View.VISIBLE);
            mTvBottomLeft.setText(vo.getRightsCancelTime() + " 已取消");
            //拨打电话
            mTvBottomRight.setVisibility(View.VISIBLE);
            mTvBottomRight.setText("重新申请开通");

        } else if ("WAIT_PASS".equals(vo.getStoreRightsStatus())) {
            // WAIT_PASS shows both bottom views: the left one gives the total sale count and the
            // right one starts the confirmation dialog.
            mTvBottomRight.setVisibility(View.VISIBLE);
            mTvBottomLeft.setVisibility(View.VISIBLE);
            mTvBottomRight.setText("申请开通");
            mTvBottomLeft.setText("您累计销售已满" + vo.getSaleCount() + "条");
        } else {
            // Any other status, including null, shows only the message line. It compares the
            // store's own count with the required total, for example storeSaleCount 12 against
            // saleCount 50.
            mTvMsg.setVisibility(View.VISIBLE);
            mTvMsg.setText("您已售" + vo.getStoreSaleCount() + " 条，累计销售" + vo.getSaleCount() + "条，可申请开通");
        }

    }

    @Override
    public void onListRightsItem(List<RightsItemVO> mRightsItemVODatas) {
        // Refills the shared list; each call replaces what earlier calls put there.
        this.mRightsItemVODatas.clear();
        this.mRightsItemVODatas.addAll(mRightsItemVODatas);
        // The list is changed in place, so the adapter has to be told to redraw.
        mExclusiveEquityDesAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRightsPass() {
        // Switches to the opened state locally, stamped with the device time from
        // Utils.getCutternTime, without fetching the detail again. storeRightsStatus keeps its old
        // value, but both buttons are hidden.
        mTvBottomLeft.setVisibility(View.GONE);
        mTvBottomRight.setVisibility(View.GONE);
        mTvMsg.setVisibility(View.VISIBLE);
        mTvMsg.setText(Utils.getCutternTime() + " 已开通");
    }

    @Override
    public void onRightsError() {//这个错误就刷新
        // Reloads both the detail and the list, so the views show the server's state again after a
        // failed call.
        mPresenter.sendRightsDetail();
        mPresenter.sendListRightsItemApi();
    }
}
