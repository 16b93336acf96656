/*
 * Fills one row of a return-goods list from a ReturnDataBean and sends the row's button taps back
 * through the adapter's callback. The constructor stores the page flag and callback and caches the
 * display density and four colours; getInflateView() inflates the row and binds its fields, and
 * bindData() then sets the text, visibility and listeners for one position. Which buttons, hints
 * and divider show depends on the bean's ButtVO flags and status text. Each tap calls one private
 * method that forwards a fixed action code (1 to 4) and the bean to the callback.
 */
package com.galvino.movingrescue.holder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.ReturnRecordAdapter;
import com.galvino.movingrescue.bean.ReturnDataBean;
import com.galvino.movingrescue.view.ReturnRecordView;

import gov.lanrario.lunzi.base.adapter.BasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;
import gov.lanrario.lunzi.util.LanrarioLogUtils;

import java.util.List;

public class ReturnRecordViewHolder extends BasicViewHolder<ReturnDataBean, ReturnRecordView>{

    @BindView(R.id.ll_return_item_root)
    LinearLayout mRootLinearLayout;
    @BindView(R.id.tv_title_time)
    TextView mTitleTimeTextView;
    @BindView(R.id.tv_title_statues)
    TextView mTitleStatuesTextView;
    @BindView(R.id.ll_tick_statues_layout)
    LinearLayout mTickStatuesLayout;
    @BindView(R.id.ll_return_code_layout)
    LinearLayout mReturnCodeLayout;

    @BindView(R.id.tv_commit_tick_log2)
    TextView mTickLog2TextView;

    @BindView(R.id.tv_commit_tick_log1)
    TextView mTickLog1TextView;

    @BindView(R.id.tv_return_goods_scan_code)
    TextView mReturnGoodsTextView;
    @BindView(R.id.tv_reduce_return_flag)
    TextView mReturnFlagTextView;
    @BindView(R.id.tv_reduce_return_flag2)
    TextView mReturnFlag2TextView;

    @BindView(R.id.tv_show_tick_address)
    TextView mShowTickAddressTextView;

    @BindView(R.id.ll_return_goods_list)
    LinearLayout mReturnGoodsListLayout;

    @BindView(R.id.v_divi_flag)
    View mFlagView;


    /**
     * Four colours resolved once from resources in the constructor rather than on every bind.
     */
    private final int mStatue0Color;
    private final int mStatue1Color;
    private final int mStatue2Color;
    private final int mStatue3Color;

    private ReturnRecordAdapter.OnReturnGoodCallBack mOnReturnGoodCallBack;
    /**
     * When this is 1, the "待退款"/"分仓已收货" hint stays hidden even for statuses that would otherwise
     * show it.
     */
    private int mPageFlag;
    private final Context mContext;

    public ReturnRecordViewHolder(BasicAdapter<ReturnDataBean, ReturnRecordView> basicAdapter, ReturnRecordView iView, int pageFlag, ReturnRecordAdapter.OnReturnGoodCallBack onReturnGoodCallBack) {
        super(basicAdapter, iView);

        this.mPageFlag = pageFlag;
        this.mOnReturnGoodCallBack = onReturnGoodCallBack;
        mContext = iView.getContext();

        // The cast drops the fraction, so a scaledDensity of 2.75 becomes 2 and the 10/5 padding
        // on goods rows becomes 20/10 pixels.
        mScaledDensity = (int) mContext.getResources().getDisplayMetrics().scaledDensity;
        Resources resources = iView.getContext().getResources();

        mStatue0Color = resources.getColor(R.color.font_2483F9);
        mStatue1Color = resources.getColor(R.color.color_0DC78F);
        mStatue2Color = resources.getColor(R.color.font_DF1818);
        mStatue3Color = resources.getColor(R.color.font_E4E4E4);
    }



    @Override
    public View getInflateView() {
        View rootView = View.inflate(mIView.getContext(), R.layout.item_return_goods_list, null);
        // Fills the @BindView fields from this row, so bindData() must only run after this
        // inflation.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    private final int mScaledDensity;

    @Override
    public void bindData(int position) {

        // Null or empty values from the bean fall back to placeholder text below, so a partial
        // record still renders.
        final ReturnDataBean returnDataBean = getItem(position);
        String createTime = returnDataBean.getCreateTime();
        if (createTime == null || createTime.isEmpty())
            createTime = "--:--:--";
        mTitleTimeTextView.setText(createTime);
        ReturnDataBean.ButtVOBean buttVOBean = returnDataBean.getButtVO();
        if (buttVOBean != null) {
            String statusDesc = buttVOBean.getStatusDesc(); // 状态文案
            if (statusDesc == null || statusDesc.equals(""))
                statusDesc = "未知状态";
            String statusColor = buttVOBean.getStatusColor(); // 状态的颜色
            if (statusColor == null || statusColor.equals(""))
                statusColor = "#ffeeeeee";
            mTitleStatuesTextView.setVisibility(View.VISIBLE);
            mTitleStatuesTextView.setText(statusDesc); // 赋值文案

            // Color.parseColor throws on a malformed string; catching it leaves the status text
            // with whatever colour it already had.
            try {
                mTitleStatuesTextView.setTextColor(Color.parseColor(statusColor));// 赋值颜色
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The second hint shows only if the status text contains one of these phrases and the
            // page flag is not 1; otherwise it is hidden.
            if (statusDesc.contains("待退款") || statusDesc.contains("分仓已收货") || statusDesc.contains("分仓已收货")) {
                if (mPageFlag != 1) {
                    mReturnFlag2TextView.setVisibility(View.VISIBLE);
                } else {
                    mReturnFlag2TextView.setVisibility(View.GONE);
                }
            } else {
                mReturnFlag2TextView.setVisibility(View.GONE);
            }

            // The "received, awaiting refund" text is used only when a warehouse status exists,
            // the hint is visible and that status contains "分仓已收货"; every other case sets the
            // scanned-out text.
            if (returnDataBean.getStockOut() != null) {
                String warehouseStatus = returnDataBean.getStockOut().getWarehouseStatus();
                if (warehouseStatus != null &&  mReturnFlag2TextView.getVisibility() == View.VISIBLE) {
                    if (warehouseStatus.contains("分仓已收货")) {
                        mReturnFlag2TextView.setText("退货的商品分仓已收货，等待退款");
                    } else {
                        mReturnFlag2TextView.setText("退货的商品已扫码出库，待分仓收货");
                    }
                } else {
                    mReturnFlag2TextView.setText("退货的商品已扫码出库，待分仓收货");
                }
            } else {
                mReturnFlag2TextView.setText("退货的商品已扫码出库，待分仓收货");
            }

            // 处理展示扫码和填写物流信息状态
            if (buttVOBean.isShowScanButton()) {
                mReturnFlagTextView.setVisibility(View.VISIBLE);
                mReturnCodeLayout.setVisibility(View.VISIBLE);
            } else {
                mReturnFlagTextView.setVisibility(View.GONE);
                mReturnCodeLayout.setVisibility(View.GONE);
            }
            if (buttVOBean.isShowExpressButton()) {
                mTickStatuesLayout.setVisibility(View.VISIBLE);
                mTickLog2TextView.setVisibility(View.VISIBLE);
            } else {
                mTickStatuesLayout.setVisibility(View.GONE);
                mTickLog2TextView.setVisibility(View.GONE);
            }
            // The first logistics button shows unless both buttons are enabled, in which case only
            // the second one inside the express layout remains.
            if (buttVOBean.isShowExpressButton() && buttVOBean.isShowScanButton()) { // 如果两个都显示，这个按钮不显示
                mTickLog1TextView.setVisibility(View.GONE);
            } else {
                mTickLog1TextView.setVisibility(View.VISIBLE);
            }

        } else { // 不显示填写物流单号按钮和扫码按钮
            // With no ButtVO all action areas and the status label are hidden, but the second
            // hint's text set above is still kept.
            mTitleStatuesTextView.setVisibility(View.GONE);
            mReturnFlagTextView.setVisibility(View.GONE);
            mReturnFlag2TextView.setVisibility(View.GONE);
            mTickLog1TextView.setVisibility(View.GONE);
            mTickStatuesLayout.setVisibility(View.GONE);
            mReturnCodeLayout.setVisibility(View.GONE);
        }

        // 处理分割线的显示和隐藏
        if (mReturnCodeLayout.getVisibility() == View.GONE && mTickStatuesLayout.getVisibility() == View.GONE) {
            mFlagView.setVisibility(View.GONE);
        } else {
            mFlagView.setVisibility(View.VISIBLE);
        }

        // 显示商品列表
        List<ReturnDataBean.ItemsBean> items = returnDataBean.getItems();
        if (items != null && items.size() != 0) {
            mReturnGoodsListLayout.setVisibility(View.VISIBLE);
            // Rows are reused for other positions, so old goods lines must be removed or they
            // would pile up under the new ones.
            mReturnGoodsListLayout.removeAllViews();
            for (ReturnDataBean.ItemsBean bean : items) {
                String itemTitle = bean.getItemTitle();
                if (itemTitle == null || itemTitle.equals("")) {
                    itemTitle = "未知";
                }
                TextView textView = new TextView(mContext);
                textView.setPadding(10 * mScaledDensity, 5 * mScaledDensity, 10 * mScaledDensity, 5 * mScaledDensity);
                textView.setTextColor(Color.parseColor("#ff333333"));
                // Each line reads title plus quantity, e.g. title "A" and quantity 2 give "A x2".
                textView.setText(itemTitle + " x" + bean.getReturnItemQuantity());
                mReturnGoodsListLayout.addView(textView);
            }
        } else {
            mReturnGoodsListLayout.setVisibility(View.GONE);
        }


        // 点击事件处理
        // 提交物流信息按钮
        mTickLog2TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commitReturnLogFunction(returnDataBean);
            }
        });

        // 提交物流信息按钮
        mTickLog1TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commitReturnLogFunction(returnDataBean);
            }
        });

        // 退货扫码出库按钮
        mReturnGoodsTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commitScanCodeOutFunction(returnDataBean);
            }
        });

        // 点击查看发票和寄送地址按钮
        mShowTickAddressTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLogAddressFunction(returnDataBean);
            }
        });

        // 查看退货单详情
        mRootLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               showDesFunction(returnDataBean);
            }
        });
    }


    /**
     * Tapping the row sends action code 4 with the bean; without a callback the tap is only
     * logged.
     */
    private void showDesFunction(ReturnDataBean returnDataBean) {
        LanrarioLogUtils.d("查看详情");
        if (mOnReturnGoodCallBack != null)
            mOnReturnGoodCallBack.onItemClick(4, returnDataBean);
    }

    /**
     * Sends action code 1 when the address and invoice-requirements button is tapped.
     */
    private void showLogAddressFunction(ReturnDataBean returnDataBean) {
        LanrarioLogUtils.d("查看寄送地址和发票要求");
        if (mOnReturnGoodCallBack != null)
            mOnReturnGoodCallBack.onItemClick(1, returnDataBean);
    }

    /**
     * Sends action code 3 when the scan-out button is tapped.
     */
    private void commitScanCodeOutFunction(ReturnDataBean returnDataBean) {
        LanrarioLogUtils.d("退货扫码出库");
        if (mOnReturnGoodCallBack != null)
            mOnReturnGoodCallBack.onItemClick(3, returnDataBean);

    }

    /**
     * Both logistics buttons go through here and share action code 2.
     */
    private void commitReturnLogFunction(ReturnDataBean returnDataBean) {
        LanrarioLogUtils.d("提交退票物流信息");
        if (mOnReturnGoodCallBack != null)
            mOnReturnGoodCallBack.onItemClick(2, returnDataBean);
    }
}
