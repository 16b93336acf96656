/*
 * Lists the user's delivery addresses, and lets each row be picked, deleted, set as default or
 * opened for editing. MyAddressPresenter loads the data on every onResume and reports back through
 * loadDataSuccess, deleteSuccess and setDefaultSuccess. Those callbacks edit the list shared with
 * the adapter and then refresh the affected rows. mDefault tracks the default row's index as rows
 * move.
 */
package com.qs.moduleshop.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qs.moduleshop.R;
import com.qs.moduleshop.R2;
import com.qs.moduleshop.base.IActivity;
import com.qs.moduleshop.model.bean.MyAddressBean;
import com.qs.moduleshop.model.contract.MyAddressContract;
import com.qs.moduleshop.model.helper.MsgEvent;
import com.qs.moduleshop.model.helper.RxBus;
import com.qs.moduleshop.presenter.MyAddressPresenter;
import com.qs.moduleshop.ui.adapter.MyAddressAdapter;

import gov.lanrario.lunzi.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyAddressActivity extends IActivity<MyAddressPresenter> implements MyAddressContract.View {
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_add)
    TextView tvAdd;
    @BindView(R2.id.rv_list)
    RecyclerView recyclerView;
    private MyAddressAdapter adapter;
    /**
     * This is the same list object handed to the adapter, so clear, addAll and remove here change
     * what the adapter shows; the notify calls are what redraw the rows.
     */
    private List<MyAddressBean.ListBean> list = new ArrayList<>();
    /**
     * Index of the row marked default, or -1 after that row was deleted. It starts at 0 until
     * setDefaultItem or setDefaultSuccess changes it.
     */
    private int mDefault = 0;

    @Override
    public void initPresenter() {
        mPresenter = new MyAddressPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_address;
    }

    @Override
    public void initData() {
        // With type 1 a row tap returns the address and closes; any other value, including the
        // default 0, makes row taps do nothing.
        int type = getIntent().getIntExtra("type", 0);
        tvTitle.setText("收货地址");
        tvAdd.setOnClickListener(v -> startActivity(MyAddressEditActivity.class));
        adapter = new MyAddressAdapter(list, this);
        //根据type判断是订单确认页跳转还是地址管理
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (type == 1) {
                //订单确认页跳转
                RxBus.post(new MsgEvent(10002, String.valueOf(list.get(position).getId())));
                finish();
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_delete) {
                //删除地址
                mPresenter.deleteAddress(list.get(position).getId(), position);
            } else if (view.getId() == R.id.cb_choose) {
                mPresenter.defaultAddress(list.get(position).getId(), position);
            } else {
                //编辑地址
                Intent intent = new Intent(this, MyAddressEditActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("data", list.get(position));
                startActivity(intent);
            }
        });
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume rebuilds the list from the presenter, including after
        // returning from the edit screen.
        mPresenter.loadData();
    }


    @Override
    public void loadDataSuccess(MyAddressBean result) {
        list.clear();
        list.addAll(result.getList());
        adapter.setNewData(list);
    }

    @Override
    public void deleteSuccess(int position) {
        ToastUtils.showShort("删除成功");
        list.remove(position);
        adapter.notifyItemRemoved(position);
        // Example: with mDefault 3, deleting row 1 shifts the default to index 2. Deleting row 3
        // itself sets -1, so setDefaultSuccess skips clearing an old mark. Deleting a later row
        // leaves the index unchanged.
        if (position < mDefault) {
            mDefault--;
        } else if (position == mDefault) {
            mDefault = -1;
        }
    }

    @Override
    public void setDefaultSuccess(int position) {
        // Clears the old default mark first; mDefault is a valid index set by setDefaultItem
        // or an earlier success, or -1 when the default row was deleted.
        if (mDefault >= 0) {
            list.get(mDefault).setIsdefault(false);
            adapter.notifyItemChanged(mDefault);
        }
        mDefault = position;
        list.get(position).setIsdefault(true);
        adapter.notifyItemChanged(mDefault);
    }

    /**
     * Public so code outside this class can record which row is default. It only stores the index
     * and redraws nothing.
     */
    public void setDefaultItem(int position) {
        mDefault = position;
    }
}
