/*
 * Shows invoiceable orders with check marks, totals the checked ones and submits their numbers for
 * merging. afterCreate sets up the list and a disabled submit button, then asks the presenter for
 * orders. onInvoiceOrdersSuccess fills the list, notifyDataPrice recomputes the count and total
 * and enables the button, and a throttled click runs onSubmit.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding4.view.RxView;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.KaiJuInvoiceAdapter;
import com.galvino.movingrescue.bean.InvoiceOrderVO;
import com.galvino.movingrescue.bean.MergeOrderRequest;
import com.galvino.movingrescue.fragment.dialog.Iknow1DialogFragment;
import com.galvino.movingrescue.presenter.KaiJuInvoicePresenter;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.IKaiJuInvoiceView;

import gov.lanrario.lunzi.activity.BaseActivity;

import io.reactivex.rxjava3.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class KaiJuInvoiceActivity extends BaseActivity<KaiJuInvoicePresenter> implements IKaiJuInvoiceView {
    @BindView(R.id.lv_message)
    ListView mMessageLv;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_totalmoney)
    TextView mTvTotalmoney;
    @BindView(R.id.tv_next)
    TextView mTvNext;
    private List<InvoiceOrderVO> mInvoiceOrderVOS = new ArrayList<>();
    KaiJuInvoiceAdapter adapter;
    /**
     * Total of the checked prices, set only in notifyDataPrice. onSubmit can read it safely
     * because notifyDataPrice is also the only place that enables the button.
     */
    private BigDecimal mBigDecimal;
    @BindView(R.id.empty)
    View empty;
    @BindView(R.id.rl_content)
    LinearLayout mRlContent;


    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("开具发票");
        mPresenter = new KaiJuInvoicePresenter(this);
        disableSwipeRefresh();
        // throttleFirst passes the first click and ignores further clicks for 2 seconds, so a
        // double tap submits only once.
        RxView.clicks(mTvNext).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object object) {
                onSubmit();
            }
        });
        adapter = new KaiJuInvoiceAdapter(mInvoiceOrderVOS, this);
        mMessageLv.setAdapter(adapter);
        // The button starts grey and disabled until notifyDataPrice finds a positive checked
        // total.
        mTvNext.setBackgroundColor(getResources().getColor(R.color.line));
        mTvNext.setEnabled(false);
        mPresenter.sendinvoiceOrders();
    }

    /**
     * Recomputed from scratch on every call. Checked prices of 30.00 and 20.50 give count 2 and
     * total 50.50, which enables the button. A single checked order priced 0.00 gives count 1 but
     * total 0, so the button stays disabled.
     */
    public void notifyDataPrice() {
        mBigDecimal = new BigDecimal("0.00");
        int totalDay = 0;
        for (InvoiceOrderVO item : mInvoiceOrderVOS
        ) {
            if (item.isCheck()) {
                totalDay++;
                mBigDecimal = mBigDecimal.add(item.getInvoicePrice());
            }
        }
        mTvNum.setText("" + totalDay);
        mTvTotalmoney.setText("￥" + Utils.bigDecimalToTwo(mBigDecimal));

        boolean enableNext = totalDay != 0 && mBigDecimal.compareTo(new BigDecimal("0.00")) > 0;
        mTvNext.setBackgroundColor(!enableNext ? getResources().getColor(R.color.line) : getResources().getColor(R.color.font_FFA411));
        mTvNext.setEnabled(enableNext);
    }

    @Override
    public void onInvoiceOrdersSuccess(List<InvoiceOrderVO> list) {

        if (list != null && list.size() > 0) {
            mRlContent.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
            // Results are appended to the existing list rather than replacing it.
            mInvoiceOrderVOS.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            mRlContent.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);

        }

    }


    private void onSubmit() {
        MergeOrderRequest request = new MergeOrderRequest();
        List<String> strings = new ArrayList<>();
        for (InvoiceOrderVO item : mInvoiceOrderVOS
        ) {
            if (item.isCheck()) {
                strings.add(item.getSn());
            }
        }
        // Only a merge of two or more orders is blocked. Two orders totalling 100000.00 show the
        // dialog and nothing is sent, while a single order of any amount is submitted.
        if (strings.size() > 1 && mBigDecimal.compareTo(new BigDecimal(99999.99)) > 0) {
            Iknow1DialogFragment dialogFragment = new Iknow1DialogFragment(this, "提交异常", "多笔订单合计开票金额超过10万，请分开申请\n或联系客服处理。", null);
            dialogFragment.show(getSupportFragmentManager(), "Iknow1DialogFragment");
            return;
        }
        request.setOrderSns(strings);
        mPresenter.sendMerge(request);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kai_ju_invoice;
    }
}
