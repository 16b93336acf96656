/*
 * Lists invoice headers. Depending on the "type" extra, tapping a header returns it over RxBus,
 * applies it to an order after a confirm dialog, or opens it for editing. MyBillPresenter loads
 * the headers on every onResume and reports back through four success callbacks. Those callbacks
 * edit the list shared with the adapter and keep mDefault pointing at the default row. The
 * tv_voicetaitou label is shown only while the list has rows.
 */
package com.qs.moduleshop.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qs.moduleshop.R;
import com.qs.moduleshop.R2;
import com.qs.moduleshop.base.IActivity;
import com.qs.moduleshop.model.bean.MyBillBean;
import com.qs.moduleshop.model.contract.MyBillContract;
import com.qs.moduleshop.model.helper.MsgEvent;
import com.qs.moduleshop.model.helper.RxBus;
import com.qs.moduleshop.presenter.MyBillPresenter;
import com.qs.moduleshop.ui.adapter.MyBillAdapter;

import gov.lanrario.lunzi.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发票页面
 */
public class MyBillActivity extends IActivity<MyBillPresenter> implements MyBillContract.View {
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_add)
    TextView tvAdd;
    @BindView(R2.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R2.id.tv_voicetaitou)
    TextView mTvVoicetaitou;
    private MyBillAdapter adapter;
    /**
     * Index of the row marked default. After that row is deleted it falls back to 0, the first
     * remaining row.
     */
    private int mDefault = 0;
    /**
     * Order id from the launching intent, 0 when absent; it is used only when applying a header to
     * an order.
     */
    private long orderId = 0;
    private List<MyBillBean.ListBean> list = new ArrayList<>();

    @Override
    public void initPresenter() {
        mPresenter = new MyBillPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_bill;
    }

    @Override
    public void initData() {
        //type判断由那个页面跳转过来，1为订单确认页面，2为申请发票页面
        int type = getIntent().getIntExtra("type", 0);
        orderId = getIntent().getLongExtra("orderId", 0);
        tvTitle.setText("发票抬头");
        tvAdd.setOnClickListener(v -> startActivity(MyBillAddActivity.class));
        adapter = new MyBillAdapter(list, this);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (type == 1) {
                MyBillBean.ListBean listBean = list.get(position);
                // Two events with code 10003 are posted: the first carries the tax number and
                // title, and the second carries the id twice plus the title and tax number.
                RxBus.post(new MsgEvent(10003, listBean.getTaxNumber(), listBean.getInvoiceTitle()));
                RxBus.post(new MsgEvent(10003, ((listBean.getId()) + ""), ((listBean.getId()) + ""), listBean.getInvoiceTitle(), listBean.getTaxNumber()));
                finish();
            } else if (type == 2) {
                //申请发票
                showConfirmDialog(position);
            } else {
                // Any type other than 1 or 2 opens the header editor in edit mode with the
                // header's id.
                Intent intent = new Intent(this, MyBillAddActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("id", list.get(position).getId());
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_delete) {
                //删除发票抬头
                mPresenter.deleteInvoices(list.get(position).getId(), position);
            } else {
                // Any child click other than delete is treated as a request to make that header
                // the default.
                mPresenter.updateDefault(list.get(position).getId(), position);
            }
        });
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume rebuilds the list from the presenter, including after
        // returning from another screen.
        mPresenter.loadData();
    }

    public void setDefaultItem(int position) {
        mDefault = position;
    }

    @Override
    public void loadDataSuccess(MyBillBean result) {
        list.clear();
        // A null list in the result is treated as empty, so the adapter gets an empty list and the
        // label below is hidden.
        if (result.getList() != null) {
            list.addAll(result.getList());
        }
        adapter.setNewData(list);
        if (result.getList() != null && result.getList().size() != 0){
            mTvVoicetaitou.setVisibility(View.VISIBLE);
        }else {
            mTvVoicetaitou.setVisibility(View.GONE);
        }
    }

    @Override
    public void deleteInvoicesSuccess(int position) {
        ToastUtils.showShort("删除成功");
        list.remove(position);
        adapter.notifyItemRemoved(position);
        // Example: with mDefault 2, deleting row 0 moves it to 1, while deleting row 2 resets it
        // to 0.
        if (position < mDefault) {
            mDefault--;
        } else if (position == mDefault) {
            mDefault = 0;
        }
        if (list.size() == 0){
            mTvVoicetaitou.setVisibility(View.GONE);
        }else {
            mTvVoicetaitou.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateSuccess(int position) {
        // Clears the flag on the previous default row before marking the new one, and redraws both
        // rows through notifyItemChanged.
        list.get(mDefault).setIsDefault(0);
        adapter.notifyItemChanged(mDefault);
        mDefault = position;
        list.get(position).setIsDefault(1);
        adapter.notifyItemChanged(mDefault);
    }
    //申请发票对话框
    private void showConfirmDialog(int position) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage("确定申请发票")
                .setPositiveButton("确定申请", (dialog, which) -> mPresenter.orderInvoiceReply(orderId, list.get(position).getId(), position))
                .setNegativeButton("不申请", null);
        // Not cancelable, so the dialog closes only through one of its two buttons.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.create();
        alertDialogBuilder.show();
    }

    @Override
    public void orderInvoiceReplySuccess(int position) {
        ToastUtils.showShort("申请成功");
        // Posts code 10004 with the applied header's id, then closes.
        RxBus.post(new MsgEvent(10004, String.valueOf(list.get(position).getId())));
        finish();
    }
}
