/*
 * Lists the detail rows of one stock item and filters them by keyword and status. The item comes
 * in as the "extraobj" intent extra, and its title, stock count and skuId fill the header and
 * scope every query. doSearch rebuilds mMap from skuId, keyword and status and passes it to the
 * presenter's sendStockDetail. onSuccess then refills mBankBranches, the list the adapter was
 * built on, and switches between the list and the empty view. A search runs at start, on the
 * keyboard search key, on the search button, when the box becomes empty and after a status is
 * picked.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.KuCunMingXiAapter;
import com.galvino.movingrescue.bean.MyStocksData;
import com.galvino.movingrescue.bean.StockDetailVO;
import com.galvino.movingrescue.bean.WalletDetailTypeData;
import com.galvino.movingrescue.fragment.dialog.WalletDetailTypeDialogFragment;
import com.galvino.movingrescue.presenter.KuCunMingXiPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.view.IKuCunMingXiView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KucunMingXiAct extends BaseActivity<KuCunMingXiPresenter> implements IKuCunMingXiView {
    @BindView(R.id.et_kc_tyre_search)
    EditText mEtName;
    @BindView(R.id.listview)
    ListView mListview;
    @BindView(R.id.tv_kucuncount)
    TextView mTvKucuncount;
    @BindView(R.id.tv_goodtitle)
    TextView tv_goodtitle;
    @BindView(R.id.tv_kc_tyre_status)
    TextView mTvStatus;
    @BindView(R.id.tv_kc_tyre_search)
    TextView mTvSearch;
    @BindView(R.id.ll_kc_title)
    LinearLayout mLlTitle;
    @BindView(R.id.ll_no_data)
    LinearLayout mLlEmpty;

    private KuCunMingXiAapter mKuCunMingXiAdapter;
    /**
     * Null until a search sets it, and "" after the box is cleared; both fail isNotBlank, so no
     * keyword is sent.
     */
    private String keyword;
    /**
     * "-1" is the value of the "全部" option and means no tyreStatus filter is sent.
     */
    private String status = "-1";
    /**
     * Cleared at the start of each doSearch so a keyword or status dropped since the last query is
     * not sent again.
     */
    private Map<String, Object> mMap = new HashMap<>();
    /**
     * onSuccess clears and refills this same instance, then notifies the adapter that was
     * constructed with it.
     */
    private List<StockDetailVO> mBankBranches = new ArrayList<>();
    private int skuId;
    private MyStocksData.MyStockData mMyStockData;

    private WalletDetailTypeDialogFragment mTyreStatusDialog;
    private List<WalletDetailTypeData> mTyreStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kucun_ming_xi;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("库存明细");
        mPresenter = new KuCunMingXiPresenter(this);
        // The starting screen must supply this extra; title, stock count and skuId are read from
        // it right away.
        mMyStockData = (MyStocksData.MyStockData) getIntent().getSerializableExtra("extraobj");
        tv_goodtitle.setText(mMyStockData.getTitle());
        mTvKucuncount.setText("当前库存:" + mMyStockData.getStock());
        skuId = mMyStockData.getSkuId();

        mKuCunMingXiAdapter = new KuCunMingXiAapter(mBankBranches, this);
        mListview.setAdapter(mKuCunMingXiAdapter);
        // Acts only on the search action with non-empty trimmed text; returning false leaves other
        // actions to the default handling. An empty box is handled by the TextWatcher below
        // instead.
        mEtName.setOnEditorActionListener((v, actionId, event) -> {
            //点击搜索按钮
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    && (mEtName.getText().toString().trim()).length() > 0) {
                keyword = mEtName.getText().toString().trim();
                closeInput();
                doSearch();
                return true;
            }
            return false;
        });
        //监听输入框变化
        mEtName.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs after every edit but only acts when the text becomes empty, so clearing the box
            // reloads the unfiltered list; typed text is searched only when confirmed.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() == 0) {//如果自己的keyword长度为0 重新调接口
                    keyword = "";
                    closeInput();
                    doSearch();
                }
            }
        });

        doSearch();

    }


    /**
     * 更新数据
     */
    private void doSearch() {
        mMap.clear();
        // One page of up to 2000 rows; no later page is ever requested.
        mMap.put("pageSize", 2000);
        mMap.put("pageNum", 1);
        mMap.put("skuId", skuId);
        if (StringUtils.isNotBlank(keyword)) {
            mMap.put("keyword", keyword);
        }
        // Example: picking the option with type "2" adds tyreStatus=2; picking "-1" again drops
        // the key.
        if (!"-1".equals(status)) {
            mMap.put("tyreStatus", status);
        }
        mPresenter.sendStockDetail(mMap);
    }

    @OnClick({R.id.tv_kc_tyre_status, R.id.tv_kc_tyre_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_kc_tyre_status:

                // Built once, on the first tap: isEnableRent false gives two options ("-1", "1")
                // and true gives five ("-1" to "4"). A later change to the flag is not picked up
                // because the list is kept.
                if (mTyreStatus == null) {
                    mTyreStatus = new ArrayList<>();
                    if (!SpUtil.getInstance().getBoolean("isEnableRent")) {
                        mTyreStatus.add(new WalletDetailTypeData("全部", "-1"));
                        mTyreStatus.add(new WalletDetailTypeData("在库新胎", "1"));
                    } else {
                        mTyreStatus.add(new WalletDetailTypeData("全部", "-1"));
                        mTyreStatus.add(new WalletDetailTypeData("在库新胎", "1"));
                        mTyreStatus.add(new WalletDetailTypeData("在库旧胎", "2"));
                        mTyreStatus.add(new WalletDetailTypeData("在库翻新胎", "3"));
                        mTyreStatus.add(new WalletDetailTypeData("在库报废胎", "4"));
                    }
                }

                mTyreStatusDialog = new WalletDetailTypeDialogFragment(KucunMingXiAct.this, mTyreStatus, new Callback() {
                    @Override
                    public void onWalletDetailType(String name, String type) {
                        super.onWalletDetailType(name, type);
                        mTvStatus.setText(name);
                        status = type;
                        doSearch();
                    }
                });
                mTyreStatusDialog.show(getSupportFragmentManager(), "WalletDetailTypeDialogFragment");
                break;
            case R.id.tv_kc_tyre_search:
                // Unlike the keyboard action, this also runs with an empty box, which clears the
                // keyword filter.
                keyword = mEtName.getText().toString().trim();
                closeInput();
                doSearch();
                break;
        }
    }

    @Override
    public void onSuccess(List<StockDetailVO> bankBranches) {
        // Cleared before the check so a null or empty result leaves no old rows; that case hides
        // the header and list and shows the empty view and a toast. notifyDataSetChanged runs on
        // both paths.
        mBankBranches.clear();
        if (bankBranches != null && bankBranches.size() > 0) {
            mBankBranches.addAll(bankBranches);

            mLlTitle.setVisibility(View.VISIBLE);
            mLlEmpty.setVisibility(View.GONE);
            mListview.setVisibility(View.VISIBLE);
        } else {
            ToastUtils.showToast(this, "未查询到库存");
            mLlTitle.setVisibility(View.GONE);
            mLlEmpty.setVisibility(View.VISIBLE);
            mListview.setVisibility(View.GONE);
        }
        mKuCunMingXiAdapter.notifyDataSetChanged();
    }

}
