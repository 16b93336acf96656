/*
 * Shows the detail page of one goods-return record. The record arrives as a serialized
 * ReturnDataBean in the launching intent, is passed to ReturnGoodsAddresTickPresenter for loading,
 * and comes back through onSuccess, where updatePage rebuilds each section from it: status header,
 * tips, invoice logistics, returned items, reason and photos, stock-out and refund. A receiver for
 * the "update_return" broadcast repeats that load, so the page refreshes when another screen sends
 * the action. mReturnDataBean is the shared state: the header buttons hand it to
 * ReturnRecordItemHelper, and every load result replaces it.
 */
package com.galvino.movingrescue.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.ReturnDataBean;
import com.galvino.movingrescue.fragment.dialog.ViewPagerDialogFragment;
import com.galvino.movingrescue.item.ReturnRecordItemHelper;
import com.galvino.movingrescue.presenter.ReturnGoodsAddresTickPresenter;
import com.galvino.movingrescue.util.GlideOptionUtils;
import com.galvino.movingrescue.util.GlideRoundTransform;
import com.galvino.movingrescue.view.IReturnGoodsAddresTickView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.base.CommonViewOnClickLiserner;
import gov.lanrario.lunzi.util.LogUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;

import java.util.List;

/**
 * Implements IReturnGoodsAddresTickView so the presenter can deliver loaded details back through
 * onSuccess.
 */
public class ReturnGoodsDesActivity extends BaseActivity<ReturnGoodsAddresTickPresenter> implements IReturnGoodsAddresTickView {
    @BindView(R.id.tv_title_statues)
    TextView mRecordStatueTextView;

    @BindView(R.id.tv_show_tick_address)
    TextView mShowTickAddresTextView;
    @BindView(R.id.tv_commit_tick_log1)
    TextView mCommitTicklogTextView;
    @BindView(R.id.tv_apply_return_goods)
    TextView mScanOutTextView;

    @BindView(R.id.ll_title_flag_list)
    LinearLayout mTitlFlagLinearLayout;

    @BindView(R.id.tv_invoice_time)
    TextView mInvoiceTimeTextView;
    @BindView(R.id.tv_invoice_express)
    TextView mInvoiceExpressTextView;
    @BindView(R.id.tv_invoice_express_no)
    TextView mInvoiceExpressNoTextView;
    @BindView(R.id.tv_invoice_express_statue)
    TextView mInvoiceExpressStatueTextView;
    @BindView(R.id.ll_invoice_root)
    LinearLayout mInvoiceLinearLayout;

    @BindView(R.id.ll_out_store_root)
    LinearLayout mOutStoreLinearLayout;
    @BindView(R.id.tv_out_store_express)
    TextView mOutStoreExpressTextView;
    @BindView(R.id.tv_out_store_statue)
    TextView mOutStoreStatueTextView;
    @BindView(R.id.tv_out_store__time)
    TextView mOutStoreTimeTextView;

    @BindView(R.id.tv_return_money2)
    TextView mReturnMoney2TextView;
    @BindView(R.id.ll_return_money)
    LinearLayout mReturnMoneyLayout;

    @BindView(R.id.ll_return_time_root)
    LinearLayout mReturnMoneyLinearLayout;
    @BindView(R.id.tv_return_time)
    TextView mReturnMoneyTimeTextView;
    @BindView(R.id.tv_return_way)
    TextView mReturnMoneyWayTextView;

    @BindView(R.id.ll_return_goods_list)
    LinearLayout mReturnGoodsLinearLayout;
    @BindView(R.id.ll_return_goods)
    LinearLayout mReturnGoodsRootLinearLayout;

    @BindView(R.id.tv_return_goods_time)
    TextView mReturnTimeTextView;
    @BindView(R.id.tv_return_reason)
    TextView mReturnReasonTextView;
    @BindView(R.id.tv_return_reason_flag)
    TextView mReturnReasonDesTextView;
    @BindView(R.id.rv_return_pic)
    RecyclerView mReturnPicRecyclerView;
    @BindView(R.id.ll_return_pic_root)
    LinearLayout mReturnPicLinearLayout;

    /**
     * Starts as the intent extra and is replaced by each loaded result, so button clicks and
     * broadcast reloads always use the most recent bean.
     */
    private ReturnDataBean mReturnDataBean;
    /**
     * Bound to the looper of the thread that constructs the activity; used both to delay finish()
     * and to run broadcast-triggered reloads on that thread.
     */
    private Handler mHandler = new Handler(Looper.myLooper());
    private UpdateBroadcast mUpdateBroadcast;
    /**
     * Kept as a field so toShowBigPage can pass the whole photo list to the pager dialog, not just
     * the tapped URL.
     */
    private List<String> mReturnCertificates;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration in afterCreate happens before the null-extra check, so the receiver is
        // registered on every path through afterCreate, including the early-finish one.
        unregisterReceiver(mUpdateBroadcast);
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("退货记录详情");

        // Registered before the extra is read, so it exists even when the page is about to close
        // because the data is missing.
        mUpdateBroadcast = new UpdateBroadcast();
        IntentFilter intentFilter = new IntentFilter("update_return");
        registerReceiver(mUpdateBroadcast, intentFilter);

        Intent intent = getIntent();
        // The record comes from the "returnData" extra; a missing extra or a non-serializable one
        // yields null here.
        mReturnDataBean = (ReturnDataBean) intent.getSerializableExtra("returnData");

        // Without a record, the page shows a toast and closes one second later; the return skips
        // presenter creation and all click wiring.
        if (mReturnDataBean == null) {
            ToastUtils.showToast(this, "数据服务异常 ");
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
            return;
        }


        // The load result arrives asynchronously through onSuccess, which then builds the page;
        // nothing is filled in before that.
        mPresenter = new ReturnGoodsAddresTickPresenter(this);
        mPresenter.loadingReturnGoodsDes(mReturnDataBean);

        // Each of the three header buttons logs a click event with the page id and its own button
        // id, then delegates to ReturnRecordItemHelper. The listeners read mReturnDataBean at
        // click time, so they use the latest loaded bean.
        mShowTickAddresTextView.setOnClickListener(new CommonViewOnClickLiserner() {
            @Override
            public void onCommonClick(View v) {
                SingleLogUtil.normalButton(ReturnGoodsDesActivity.this, "pg1586498437", "退货-退货记录详情", "bt1586498644", "查看寄送地址和发票要求", null);
                ReturnRecordItemHelper.getInstance().showTickAdress(ReturnGoodsDesActivity.this, mReturnDataBean);
            }
        });

        mCommitTicklogTextView.setOnClickListener(new CommonViewOnClickLiserner() {
            @Override
            public void onCommonClick(View v) {
                SingleLogUtil.normalButton(ReturnGoodsDesActivity.this, "pg1586498437", "退货-退货记录详情", "bt1586498643", "提交退票物流", null);
                ReturnRecordItemHelper.getInstance().showTickLog(ReturnGoodsDesActivity.this, mReturnDataBean);
            }
        });

        mScanOutTextView.setOnClickListener(new CommonViewOnClickLiserner() {
            @Override
            public void onCommonClick(View v) {
                SingleLogUtil.normalButton(ReturnGoodsDesActivity.this, "pg1586498437", "退货-退货记录详情", "bt1586498642", "退货扫码出库", null);
                ReturnRecordItemHelper.getInstance().showReturnGoodsScanOut(ReturnGoodsDesActivity.this, mReturnDataBean);
            }
        });

    }

    @Override
    public void onSuccess(int code, Object result) {
        // Assumes the presenter always returns a ReturnDataBean; any other result type would throw
        // ClassCastException here.
        ReturnDataBean returnDataBean = (ReturnDataBean) result;
        updatePage(returnDataBean);
    }

    @Override
    public void commitFaile(int code, String erro) {

    }

    /**
     * Reacts to the "update_return" action by posting a reload to mHandler, so the presenter call
     * runs on the handler's thread and uses whatever bean the page currently holds.
     */
    public class UpdateBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    LogUtils.d("详情接收到刷新 页面的消息");
                    mPresenter.loadingReturnGoodsDes(mReturnDataBean);
                }
            });
        }
    }

    /**
     * The field must be assigned first: buildReturnOtherFunction reads the refund fee from
     * mReturnDataBean, not from its parameter. Each builder shows or hides its own section, so the
     * calls are independent of each other.
     */
    private void updatePage(ReturnDataBean returnDataBean) {
        mReturnDataBean = returnDataBean;
        buildHeaderButtonStatuesFunction(returnDataBean);
        buildHeaderTipsFunction(returnDataBean);
        buildExpressFunction(returnDataBean);
        buildReturnGoodesFunction(returnDataBean);

        buildReturnOtherFunction(returnDataBean);
        buildOutStoreFunction(returnDataBean);
        buildReturnMoneyFunction(returnDataBean);

    }

    /**
     * Empty or null creation time, reason and description each fall back to the placeholder text
     * instead of leaving stale values from an earlier load.
     */
    private void buildReturnOtherFunction(ReturnDataBean returnDataBean) {

        String createTimeString = returnDataBean.getCreateTime();
        if (createTimeString == null || createTimeString.equals("")) {
            createTimeString = "暂无";
        }
        mReturnTimeTextView.setText(createTimeString);

        String returnReason = returnDataBean.getReturnReason();
        if (returnReason == null || returnReason.equals("")) {
            returnReason = "暂无";
        }
        mReturnReasonTextView.setText(returnReason);

        String returnDes = returnDataBean.getReturnDesc();
        if (returnDes == null || returnDes.equals("")) {
            returnDes = "暂无";
        }
        mReturnReasonDesTextView.setText(returnDes);


        mReturnCertificates = returnDataBean.getReturnCertificates();
        // Photos appear in a three-column grid with a fresh adapter on every load; with no photos,
        // the whole photo block is hidden.
        if (mReturnCertificates != null && mReturnCertificates.size() != 0) {
            mReturnPicLinearLayout.setVisibility(View.VISIBLE);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            mReturnPicRecyclerView.setLayoutManager(gridLayoutManager);
            PicAdapter picAdapter = new PicAdapter(mReturnCertificates, this);
            mReturnPicRecyclerView.setAdapter(picAdapter);
        } else {
            mReturnPicLinearLayout.setVisibility(View.GONE);
        }

        // The refund amount row is hidden when the fee is empty or equals one of the literal
        // strings "0", "0.0" or "0.00". For example, "12.50" shows both views with that text,
        // while an empty fee sets "--" but keeps both views hidden. Other zero spellings such as
        // "0.000" are treated as non-zero.
        String refundFee = mReturnDataBean.getRefundFee();
        if (refundFee == null || refundFee.equals("")) {
            refundFee = "--";
            mReturnMoney2TextView.setVisibility(View.GONE);
            mReturnMoneyLayout.setVisibility(View.GONE);
        } else {
            if (refundFee.equals("0.0") || refundFee.equals("0") || refundFee.equals("0.00")) {
                mReturnMoney2TextView.setVisibility(View.GONE);
                mReturnMoneyLayout.setVisibility(View.GONE);
            } else {
                mReturnMoney2TextView.setVisibility(View.VISIBLE);
                mReturnMoneyLayout.setVisibility(View.VISIBLE);
            }
        }
        mReturnMoney2TextView.setText(refundFee);

    }

    /**
     * Rebuilds the returned-items list with one inflated row per item, or hides the section when
     * there are no items.
     */
    private void buildReturnGoodesFunction(ReturnDataBean returnDataBean) {
        List<ReturnDataBean.ItemsBean> items = returnDataBean.getItems();
        if (items == null || items.size() == 0) {
            mReturnGoodsRootLinearLayout.setVisibility(View.GONE);
            return;
        } else {
            mReturnGoodsRootLinearLayout.setVisibility(View.VISIBLE);
        }
        // Clearing is needed because a broadcast reload calls this again; without it, the rows
        // would be appended a second time.
        mReturnGoodsLinearLayout.removeAllViews();
        for (ReturnDataBean.ItemsBean itemsBean : items) {
            View view = View.inflate(this, R.layout.item_return_des_layout, null);
            TextView titleFlagTextView = view.findViewById(R.id.tv_des_title_flag);
            TextView titleCountTextView = view.findViewById(R.id.tv_des_title_count);

            String titleString = itemsBean.getItemTitle();
            if (titleString == null || titleString.equals("")) {
                titleString = "--";
            }
            titleFlagTextView.setText(titleString);

            // The invoice breakdown is shown only when at least one invoice quantity is non-zero.
            // For example, return 3 with both invoice counts 0 shows "3", while return 3,
            // no-invoice 1 and invoice 2 shows "3(无需退票数量:1,需要退票数量:2)".
            if (itemsBean.getUnReturnInvoiceQuantity() == 0 && itemsBean.getReturnInvoiceQuantity() == 0) {
                titleCountTextView.setText(itemsBean.getReturnItemQuantity() + "");
            } else {
                titleCountTextView.setText(itemsBean.getReturnItemQuantity() + "(无需退票数量:" + itemsBean.getUnReturnInvoiceQuantity() + ",需要退票数量:" + itemsBean.getReturnInvoiceQuantity() + ")");
            }


            mReturnGoodsLinearLayout.addView(view);
        }


    }

    /**
     * Each tip string is rendered as HTML in its own inflated row, and the section is hidden when
     * the list is null or empty.
     */
    private void buildHeaderTipsFunction(ReturnDataBean returnDataBean) {
        List<String> friendshipTips = returnDataBean.getFriendshipTips();
        if (friendshipTips == null || friendshipTips.size() == 0) {
            mTitlFlagLinearLayout.setVisibility(View.GONE);
            return;
        } else {
            mTitlFlagLinearLayout.setVisibility(View.VISIBLE);
        }
        // Old rows are removed so that repeated loads replace the tips instead of stacking them.
        mTitlFlagLinearLayout.removeAllViews();
        for (String tipString : friendshipTips) {
            View titleFlagView = View.inflate(ReturnGoodsDesActivity.this, R.layout.item_return_tip_layout, null);
            TextView titleFlagTv = titleFlagView.findViewById(R.id.tv_title_flag);
            titleFlagTv.setText(Html.fromHtml(tipString));
            mTitlFlagLinearLayout.addView(titleFlagView);

            //滑动
            titleFlagTv.setMovementMethod(ScrollingMovementMethod.getInstance());

        }


    }

    /**
     * A null button object hides the status text and both logistics buttons, but leaves the
     * scan-out button's visibility as it was. Otherwise, the express flag controls the address and
     * logistics buttons together, and the scan flag controls the scan-out button.
     */
    private void buildHeaderButtonStatuesFunction(ReturnDataBean returnDataBean) {
        ReturnDataBean.ButtVOBean buttVO = returnDataBean.getButtVO();
        if (buttVO == null) {
            mRecordStatueTextView.setVisibility(View.GONE);
            mShowTickAddresTextView.setVisibility(View.GONE);
            mCommitTicklogTextView.setVisibility(View.GONE);
        } else {
            mRecordStatueTextView.setVisibility(View.VISIBLE);
            // Appending "" turns a null status description into the text "null" instead of passing
            // null to setText.
            mRecordStatueTextView.setText(buttVO.getStatusDesc() + "");

            // Color.parseColor throws for a null or unrecognized color string; catching it keeps
            // the previous text color and lets the rest of the header still build.
            try {
                mRecordStatueTextView.setTextColor(Color.parseColor(buttVO.getStatusColor()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (buttVO.isShowExpressButton()) {
                mShowTickAddresTextView.setVisibility(View.VISIBLE);
                mCommitTicklogTextView.setVisibility(View.VISIBLE);
            } else {
                mShowTickAddresTextView.setVisibility(View.GONE);
                mCommitTicklogTextView.setVisibility(View.GONE);
            }

            if (buttVO.isShowScanButton()) {
                mScanOutTextView.setVisibility(View.VISIBLE);
            } else {
                mScanOutTextView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the invoice logistics block only when invoice details exist. Each missing time,
     * carrier, tracking number or status is replaced with "未知".
     */
    private void buildExpressFunction(ReturnDataBean returnDataBean) {
        //退票物流
        ReturnDataBean.InvoiceDetailBean expressData = returnDataBean.getInvoiceDetail();
        if (expressData == null) {
            mInvoiceLinearLayout.setVisibility(View.GONE);
        } else {
            //退票物流
            mInvoiceLinearLayout.setVisibility(View.VISIBLE);
            String expressTime = expressData.getExpressTime();
            if (expressTime == null || expressTime.equals("")) {
                expressTime = "未知";
            }

            String expressComapy = expressData.getExpress();
            if (expressComapy == null || expressComapy.equals("")) {
                expressComapy = "未知";
            }

            String expressNo = expressData.getExpressNo();
            if (expressNo == null || expressNo.equals("")) {
                expressNo = "未知";
            }

            String expressStatue = expressData.getInvoiceStatus();
            if (expressStatue == null || expressStatue.equals("")) {
                expressStatue = "未知";
            }

            mInvoiceTimeTextView.setText(expressTime);
            mInvoiceExpressTextView.setText(expressComapy);
            mInvoiceExpressNoTextView.setText(expressNo);
            mInvoiceExpressStatueTextView.setText(expressStatue);

        }

    }

    /**
     * Shows the stock-out block only when stock-out data exists, with placeholders for a missing
     * scan time or warehouse status.
     */
    private void buildOutStoreFunction(ReturnDataBean returnDataBean) {
        ReturnDataBean.ItemReturnStockOutVO stockOut = returnDataBean.getStockOut();
        if (stockOut == null) {
            mOutStoreLinearLayout.setVisibility(View.GONE);
        } else {
            mOutStoreLinearLayout.setVisibility(View.VISIBLE);
            String date = stockOut.getScanTime();
            if (date == null || date.equals("")) {
                date = "暂无时间";
            }

            List<String> strings = stockOut.getBarcodes();
            String express = "暂无条码";
            // Joins barcodes with commas and no spaces; for example, ["A1","B2"] becomes "A1,B2".
            // A null or empty list keeps "暂无条码".
            if (strings != null && strings.size() != 0) {
                for (int i = 0; i < strings.size(); i++) {
                    if (i == 0) {
                        express = strings.get(i);
                    } else {
                        express = express + "," + strings.get(i);
                    }
                }
            }

            String stateString = stockOut.getWarehouseStatus();
            if (stateString == null || stateString.equals("")) {
                stateString = "未知状态";
            }


            mOutStoreTimeTextView.setText(date);
            mOutStoreStatueTextView.setText(stateString);
            mOutStoreExpressTextView.setText(express);

        }
    }

    /**
     * Shows the refund time and method block only when refund data exists, with "未知" for either
     * missing value.
     */
    private void buildReturnMoneyFunction(ReturnDataBean returnDataBean) {
        ReturnDataBean.ItemReturnFundOutVO returnMonery = returnDataBean.getReturnRefund();
        if (returnMonery == null) {
            mReturnMoneyLinearLayout.setVisibility(View.GONE);
        } else {
            mReturnMoneyLinearLayout.setVisibility(View.VISIBLE);
            String refundMethod = returnMonery.getRefundMethod();
            String refundTime = returnMonery.getRefundTime();
            if (refundMethod == null || refundMethod.equals("")) {
                refundMethod = "未知";
            }

            if (refundTime == null || refundTime.equals("")) {
                refundTime = "未知";
            }


            mReturnMoneyTimeTextView.setText(refundTime);
            mReturnMoneyWayTextView.setText(refundMethod);

        }
    }


    /**
     * Opens a pager dialog over the full photo list, starting at the tapped index.
     */
    private void toShowBigPage(int position) {
        final ViewPagerDialogFragment fragment =
                new ViewPagerDialogFragment(this, mReturnCertificates, position);

        fragment.show(getSupportFragmentManager(), "ViewPagerDialogFragment");
    }

    /**
     * Holds a reference to the list passed in; the item count and each bound URL come from that
     * same list.
     */
    class PicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<String> mRreturnCertificates;
        private Context mContext;

        public PicAdapter(List<String> returnCertificates, Context context) {
            mRreturnCertificates = returnCertificates;
            mContext = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so the root layout parameters from the item XML are not
            // applied against the RecyclerView.
            return new PicViewHolder(View.inflate(mContext, R.layout.item_return_pic_layout, null), mContext, mRreturnCertificates);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            ((PicViewHolder) holder).setDatas(mRreturnCertificates.get(position), position);

        }

        @Override
        public int getItemCount() {
            return mRreturnCertificates.size();
        }
    }

    /**
     * Binds one photo thumbnail and forwards taps to the activity's full-screen viewer.
     */
    class PicViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mImageView;
        private Context mContext;

        public PicViewHolder(View itemView, Context context, List<String> datas) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.iv_return_img);
            mContext = context;
        }

        /**
         * A non-empty URL is loaded by Glide with basic options, the default banner drawable and
         * corners rounded with radius 4. An empty or null URL shows the default drawable directly.
         * The click listener is replaced on every bind, so a recycled holder opens the position it
         * was last bound to.
         */
        public void setDatas(String url, final int positon) {


            if (url != null && !url.equals("")) {
                Glide.with(mContext).load(url).apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                        .transform(new GlideRoundTransform(4))).into(mImageView);
            } else {
                mImageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.default_banner_background));
            }

            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toShowBigPage(positon);
                }
            });

        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Reports a page-view event on every pause, using startTime together with the page id that
        // the button events also use.
        SingleLogUtil.normalPage(this, startTime, "pg1586498437", "退货-退货记录详情", null);

    }

    @Override
    protected int getLayoutId() {
        // Supplies the layout resource; the @BindView fields above refer to views in this layout.
        return R.layout.activity_return_goods_des_layout;
    }

}
