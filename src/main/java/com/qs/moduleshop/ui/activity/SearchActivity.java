/*
 * Search entry screen where the user types a keyword or taps a past one, and the screen opens a
 * commodity or shop result screen with that keyword as the name extra. The type field, 0 for
 * commodities and 1 for shops, is set through a two-item dialog and decides which result screen
 * opens. Search history is loaded, added to and cleared through the presenter, and each of its
 * callbacks replaces the adapter data. Button taps and the page visit are reported through
 * SingleLogUtil.
 */
package com.qs.moduleshop.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.qs.moduleshop.R;
import com.qs.moduleshop.base.IActivity;
import com.qs.moduleshop.model.contract.SearchContract;
import com.qs.moduleshop.presenter.SearchPresenter;
import com.qs.moduleshop.ui.adapter.SearchRecordAdapter;

import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends IActivity<SearchPresenter> implements SearchContract.View {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    // 切换店铺或者商品，默认0是商品
    @BindView(R.id.tv_type)
    TextView tvType;

    @BindView(R.id.rv_list)
    RecyclerView recyclerView;

    private List<String> list = new ArrayList<>();
    private SearchRecordAdapter adapter;

    // 默认搜索商品
    private int type = 0;

    @Override
    public void initPresenter() {
        mPresenter = new SearchPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initData() {
        // Extra type 1 hides the toggle, so type stays at its default 0 and every search goes to
        // commodity results; a missing extra reads as -1 and leaves the toggle shown.
        if (getIntent().getIntExtra("type", -1) == 1) {
            tvType.setVisibility(View.GONE);
        }

        etSearch.requestFocus();
        // The header holds the clear-history button, and setHeaderAndEmpty keeps it visible even
        // when the history is empty.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.head_search_history, null);

        ImageView ivDelete = headView.findViewById(R.id.iv_delete);
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.deleteHistory();
                SingleLogUtil.normalButton(mContext, "pg1586591547",
                        "配件商城-商城首页搜索页面", "bt1586740264",
                        "删除历史搜索", null);
            }
        });

        adapter = new SearchRecordAdapter(list);
        adapter.setHeaderView(headView);
        adapter.setHeaderAndEmpty(true);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, type == 0 ? SearchResultCommodityActivity.class :
                    SearchResultShopActivity.class);
            intent.putExtra("name", list.get(position));
            startActivity(intent);

            SingleLogUtil.normalButton(mContext, "pg1586591547",
                    "配件商城-商城首页搜索页面", "bt1586740263",
                    "历史搜索点击", null);
        });
        ivSearch.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(etSearch.getText())) {
                Intent intent = new Intent(mContext, type == 0 ? SearchResultCommodityActivity.class :
                        SearchResultShopActivity.class);
                intent.putExtra("name", etSearch.getText().toString());
                startActivity(intent);
                // The keyword is added to history after the result screen starts, and only for
                // typed searches, not for history taps.
                mPresenter.addHistory(etSearch.getText().toString());

                SingleLogUtil.normalButton(mContext, "pg1586591547",
                        "配件商城-商城首页搜索页面", "bt1586740265",
                        "输入关键字搜索", null);
            } else {
                ToastUtils.showShort("请输入搜索关键字");
            }
        });

        tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSecondListDialog();

                SingleLogUtil.normalButton(mContext, "pg1586591547",
                        "配件商城-商城首页搜索页面", "bt1586740262",
                        "商品店铺切换", null);
            }
        });

        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3,
                StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        // History is requested after the adapter is attached, so the callback has an adapter to
        // fill.
        mPresenter.getHistory();
    }

    @Override
    public void getHistorySuccess(List<String> list) {
        // Each callback copies the returned entries into the activity's own list instead of
        // keeping the presenter's list.
        this.list.clear();
        this.list.addAll(list);
        adapter.setNewData(this.list);
    }

    @Override
    public void deleteSuccess() {
        list.clear();
        adapter.setNewData(list);
    }

    @Override
    public void addHistorySuccess(List<String> list) {
        this.list.clear();
        this.list.addAll(list);
        adapter.setNewData(this.list);
    }


    private void showSecondListDialog() {
        final String[] items = {"商品", "店铺"};
        AlertDialog.Builder mSecondDialog = new AlertDialog.Builder(mContext);
        // The chosen index doubles as the search type, 0 for commodities and 1 for shops, matching
        // the item order.
        mSecondDialog.setItems(items, (dialogInterface, i) -> {
            tvType.setText(items[i]);
            type = i;
        });

        //创建alertDialog
        AlertDialog alertDialog2 = mSecondDialog.create();
        //显示dialog
        alertDialog2.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the page visit, measured from getStartTime, on every pause.
        SingleLogUtil.normalPage(mContext, getStartTime(), "pg1586591547",
                "配件商城-商城首页搜索页面", null);
    }

}
