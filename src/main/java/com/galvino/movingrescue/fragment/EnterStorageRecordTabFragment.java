/*
 * Shows one month's entry records as a paged list with a barcode search box. afterCreate builds a
 * shared query map from the arguments: barcode from the search key, yearMonth if given, and a page
 * size of 10. It then gives the map and the presenter's auto-load listener to the list adapter and
 * starts the first load. A tap on the search button and onRefresh both rewrite the barcode entry
 * from the text box and pass the map back to the adapter.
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
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.EnterStorageRecordListAdapter;
import com.galvino.movingrescue.presenter.EnterStorageRecordFragmentPresenter;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.view.IEnterStorageRecordFragmentView;
import com.umeng.analytics.MobclickAgent;

import gov.lanrario.lunzi.base.fragment.BaseFragment;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 货主入库记录中的tab
 */

public class EnterStorageRecordTabFragment extends BaseFragment<EnterStorageRecordFragmentPresenter> implements IEnterStorageRecordFragmentView, View.OnClickListener {
    @BindView(R.id.listview1)
    ListView mListview1;
    private EnterStorageRecordListAdapter mEnterStorageRecordListAdapter;
    private String mYearMonth;
    /**
     * Query parameters shared with the adapter; the keys in use are "barcode", "yearMonth" and
     * "pageSize".
     */
    private Map<String,Object> map;
    @BindView(R.id.et_search_storage_record)
    EditText mEtSearchContent;
    @BindView(R.id.tv_search_storage_record)
    TextView mTvSearch;
    @BindView(R.id.cv_search_storage_record)
    CardView mCvSearch;
    @BindView(R.id.tv_record_tip)
    TextView mTvTip;
    private String mSearchKey;

    public static EnterStorageRecordTabFragment newInstance(String yearMonth, String searchKey){
        EnterStorageRecordTabFragment enterStorageRecordTabFragment = new EnterStorageRecordTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("yearMonth",yearMonth);
        bundle.putString("searchKey",searchKey);

        enterStorageRecordTabFragment.setArguments(bundle);
        return enterStorageRecordTabFragment;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.yuebalancefragment;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // The tip line is shown only when the stored "isEnableRent" flag is true.
        boolean isEnableRent = SpUtil.getInstance().getBoolean("isEnableRent");
        mTvTip.setVisibility(isEnableRent ? View.VISIBLE : View.GONE);
        map = new HashMap<>();
        // Relies on arguments being set, as newInstance does; a fragment without arguments would
        // fail here.
        mYearMonth = getArguments().getString("yearMonth");
        // The key is read into mSearchKey only when the argument exists, and it goes into the text
        // box and the "barcode" entry only when it is non-empty.
        if(getArguments().containsKey("searchKey") && StringUtils.isNotEmpty(mSearchKey = getArguments().getString("searchKey"))){
            mEtSearchContent.setText(mSearchKey);
            map.put("barcode",mSearchKey);
        }
        mPresenter = new EnterStorageRecordFragmentPresenter(this);
        // An empty or missing month leaves out yearMonth, so the query is not limited to one
        // month.
        if (!TextUtils.isEmpty(mYearMonth)) {
            map.put("yearMonth",mYearMonth);
        }
        map.put("pageSize",10);

        // The presenter has to exist before this line because the adapter takes its auto-load
        // listener.
        mEnterStorageRecordListAdapter = new EnterStorageRecordListAdapter(this, mPresenter.getAutoLoadListener(),map);
        mListview1.setAdapter(mEnterStorageRecordListAdapter);
        // The empty view is set before startLoad, so a first load that returns nothing already
        // shows the no-data layout.
        mEnterStorageRecordListAdapter.setEmptyViewResourceId(R.layout.empty_no_data);
        mEnterStorageRecordListAdapter.startLoad();
        //搜索条形码信息
        mCvSearch.setVisibility(View.VISIBLE);
        mTvSearch.setOnClickListener(this);
    }

    @Override
    public void onRefresh() {
        handleSearchContentAndRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("EnterStorageRecordTabFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("EnterStorageRecordTabFragment");
    }

    @Override
    public void onClick(View v) {
        handleSearchContentAndRefresh();
    }

    /**
     * Trimmed text decides the filter, e.g. "  AB12 " sets barcode to "AB12", while blank text
     * drops barcode so the next query covers every barcode.
     */
    private void handleSearchContentAndRefresh() {
        if(!mEtSearchContent.getText().toString().trim().isEmpty()){
            map.put("barcode",mEtSearchContent.getText().toString().trim());
        }else{
            if(map.containsKey("barcode")){
                map.remove("barcode");
            }
        }
        // Null check covers a call made before afterCreate has created the adapter.
        if (mEnterStorageRecordListAdapter != null) {
            mEnterStorageRecordListAdapter.setParams(map);
        }
    }
}
