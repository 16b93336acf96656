/*
 * Shows one month's record list with a barcode search. afterCreate builds a query map, holding
 * yearMonth only when one is given, and hands it to OutStorageRecordListAdapter together with the
 * presenter's auto-load listener. The search button and onRefresh both rewrite the barcode key and
 * push the map back through setParams.
 */
package com.galvino.movingrescue.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.OutStorageRecordListAdapter;
import com.galvino.movingrescue.presenter.OutStorageRecordFragmentPresenter;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.view.IOutStorageRecordFragmentView;
import com.umeng.analytics.MobclickAgent;

import gov.lanrario.lunzi.base.fragment.BaseFragment;

import java.util.HashMap;
import java.util.Map;

public class OutStorageRecordTabFragment extends BaseFragment<OutStorageRecordFragmentPresenter>
        implements IOutStorageRecordFragmentView, View.OnClickListener {

    @BindView(R.id.listview1)
    ListView mListview1;
    private String mYearMonth;
    private OutStorageRecordListAdapter mOutStorageRecordListAdapter;
    @BindView(R.id.et_search_storage_record)
    EditText mEtSearchContent;
    @BindView(R.id.tv_search_storage_record)
    TextView mTvSearch;
    @BindView(R.id.cv_search_storage_record)
    CardView mCvSearch;
    @BindView(R.id.tv_record_tip)
    TextView mTvTip;
    private String mOrderSn;
    /**
     * The same instance is given to the adapter and later passed to setParams. It holds at most
     * the keys yearMonth and barcode.
     */
    private Map<String, Object> map;

    public static OutStorageRecordTabFragment newInstance(String yearMonth, String orderSn) {
        OutStorageRecordTabFragment fragment = new OutStorageRecordTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("yearMonth", yearMonth);
        bundle.putString("orderSn", orderSn);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // The tip is shown only when the stored isEnableRent flag is true. Otherwise the view
        // keeps the visibility from its layout.
        if (SpUtil.getInstance().getBoolean("isEnableRent")) {
            mTvTip.setVisibility(View.VISIBLE);
            mTvTip.setText("* 出库记录包含非租赁工单轮胎销售和维保工单新胎使用");
        }

        mYearMonth = getArguments().getString("yearMonth");
        if (getArguments() != null && getArguments().containsKey("orderSn")) {
            mOrderSn = getArguments().getString("orderSn");
        }
        map = new HashMap<>();
        // A null or empty month, as on the single "全部" tab, adds no yearMonth key at all rather
        // than an empty filter.
        if (!TextUtils.isEmpty(mYearMonth)) {
            map.put("yearMonth", mYearMonth);
        }
        // Built here with the order number and before the adapter, because the adapter takes the
        // presenter's auto-load listener.
        mPresenter = new OutStorageRecordFragmentPresenter(this, mOrderSn);
        mOutStorageRecordListAdapter = new OutStorageRecordListAdapter(this, mPresenter.getAutoLoadListener(), map);
        mListview1.setAdapter(mOutStorageRecordListAdapter);
        mOutStorageRecordListAdapter.setEmptyViewResourceId(R.layout.empty_no_data);
        mOutStorageRecordListAdapter.startLoad();
        mTvSearch.setOnClickListener(this::onClick);
    }

    @Override
    public void onRefresh() {
        handleSearchContentAndRefresh();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.yuebalancefragment;
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("OutStorageRecordTabFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("OutStorageRecordTabFragment");
    }

    @Override
    public void onClick(View v) {
        handleSearchContentAndRefresh();
    }

    // Applies the barcode filter from the search box and reloads the list
    private void handleSearchContentAndRefresh() {
        // The text is trimmed before both the check and the put, so "  A12 " filters on "A12", and
        // a box holding only spaces removes the filter.
        if (!mEtSearchContent.getText().toString().trim().isEmpty()) {
            map.put("barcode", mEtSearchContent.getText().toString().trim());
        } else {
            if (map.containsKey("barcode")) {
                map.remove("barcode");
            }
        }
        if (mOutStorageRecordListAdapter != null) {
            mOutStorageRecordListAdapter.setParams(map);
        }
    }

}
