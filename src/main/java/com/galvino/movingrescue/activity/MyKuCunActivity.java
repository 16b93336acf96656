/*
 * Shows an inventory list in one of two modes, picked by the "intent_key_inventory_type" extra
 * ("0" or "1"), which sets the title, the right-hand link and the adapter mode. The brand, spec
 * and keyword filters (the keyword is typed or scanned) live in fields. setOrRefreshData turns
 * them into query entries in one map instance that the adapter got when it was built. The
 * presenter's brand/spec response fills the two picker lists, and picking a brand narrows the spec
 * list to that brand's items. Each load reports a total for the count label, and a footer offers
 * two links to the return record page.
 */
package com.galvino.movingrescue.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.scan.ScanUtilActivity;
import com.galvino.movingrescue.adapter.MyKuCunAdapter;
import com.galvino.movingrescue.bean.InOutRecordData;
import com.galvino.movingrescue.bean.WalletDetailTypeData;
import com.galvino.movingrescue.fragment.dialog.WalletDetailTypeDialogFragment;
import com.galvino.movingrescue.presenter.MyKuCunPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.view.IMyKunCunView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.LogUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view: onRefresh, onRequestComplete and onBrandAndSpecComplete are the
 * callbacks it receives.
 */
public class MyKuCunActivity extends BaseActivity<MyKuCunPresenter> implements IMyKunCunView {

    private MyKuCunAdapter mMyKuCunAdapter;
    /**
     * Cleared and refilled in place, never replaced, because the adapter was handed this same
     * instance when it was constructed.
     */
    private Map<String, Object> mMap;
    /**
     * Only "0" and "1" are handled; with any other value no adapter is created and the list stays
     * unset.
     */
    private String type;
    private String mBrand;
    /**
     * "-1" means all brands and is left out of the query; it is null until the user first picks a
     * brand.
     */
    private String mBrandId;
    private String mSpec;
    private String mSpecId;
    private String keyword;
    /**
     * Once the presenter responds, the first entry is always "全部" with id "-1", followed by one
     * entry per brand.
     */
    private List<WalletDetailTypeData> mBrandTitles = new ArrayList<>();
    private List<WalletDetailTypeData> mSpecTitles = new ArrayList<>();
    private WalletDetailTypeDialogFragment mWalletTypeDialog;
    /**
     * The last brand/spec response, kept so the spec list can be rebuilt whenever a different
     * brand is picked.
     */
    private InOutRecordData brandsAndSpecData;
    private View endView;
    TextView mGoodsReduceTextView;
    TextView mGoodsRepairTextView;
    @BindView(R.id.lv_kucun)
    ListView mLvKucun;
    @BindView(R.id.tv_kc_brands)
    TextView mTvBrands;
    @BindView(R.id.tv_kc_spec)
    TextView mTvSpec;
    @BindView(R.id.et_kc_search)
    EditText mEtSearch;
    @BindView(R.id.iv_kc_scan)
    ImageView mTvScan;
    @BindView(R.id.tv_kc_search)
    TextView mTvSearch;
    @BindView(R.id.tv_kc_amount)
    TextView mTvAmount;

    private String TAG = "MyKuCunActivity";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ku_cun;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        type = getIntent().getStringExtra("intent_key_inventory_type");
        if ("0".equals(type)) {
            setTitleBar("我的库存");
            setRightTitle("出入库记录", v -> {
                IntentUtil.startExtraActivity(MyKuCunActivity.this, StorageRecordActivity.class, "intent_key_record_type", "1");
                SingleLogUtil.getInstance().onEvent(getRxAppCompatActivity(), true, "tv_titlebar_storageReord", null, new String[]{"出入库存记录"});
            });
        } else if ("1".equals(type)) {
            setTitleBar("取货点库存");
            setRightTitle("出库记录", v -> {
                IntentUtil.starActivity(MyKuCunActivity.this, OutInventoryRecordActivity.class);
                SingleLogUtil.getInstance().onEvent(getRxAppCompatActivity(), true, "tv_titlebar_outInventory", null, new String[]{"出库记录"});
            });
        }

        mMap = new HashMap<>();
        // The presenter must exist before setOrRefreshData, which asks it for the adapter's
        // auto-load listener.
        mPresenter = new MyKuCunPresenter(this);
        mPresenter.getBrandAndSpec();
        // false builds the map and adapter without loading; the first load starts at the end of
        // this method, once the footer is in place.
        setOrRefreshData(false);
        if (mMyKuCunAdapter != null) {
            mMyKuCunAdapter.setEmptyViewResourceId(R.layout.empty_kucun);
        }
        endView = View.inflate(MyKuCunActivity.this, R.layout.endview_kucun, null);
        // Highlight the clickable part of the footer hints
        mGoodsReduceTextView = endView.findViewById(R.id.tv_back_goods_reduce);
        SpannableString spannableString = new SpannableString(mGoodsReduceTextView.getText());
        // Colours characters 13 through 24 of the footer text; the offsets depend on the layout's
        // fixed string and must be kept in step with it.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2a86fa")), 13, 25, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mGoodsReduceTextView.setText(spannableString);
        // LinkMovementMethod lets the TextView handle touches on its spans.
        mGoodsReduceTextView.setMovementMethod(LinkMovementMethod.getInstance());
        mGoodsRepairTextView = endView.findViewById(R.id.tv_back_goods_repair);
        SpannableString spannableString1 = new SpannableString(mGoodsRepairTextView.getText());
        spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#2a86fa")), 19, 29, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mGoodsRepairTextView.setText(spannableString1);
        mGoodsRepairTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // Footer links pass page flag 0 for the reduce hint and 1 for the repair hint.
        mGoodsReduceTextView.setOnClickListener(v -> {
            toReturnRecordPage(0);
        });
        mGoodsRepairTextView.setOnClickListener(v -> {
            toReturnRecordPage(1);
        });
        // The footer is added before setAdapter; older Android versions reject footers added after
        // an adapter is set.
        mLvKucun.addFooterView(endView);

        if (mMyKuCunAdapter != null) {
            mLvKucun.setAdapter(mMyKuCunAdapter);
            mMyKuCunAdapter.startLoad();
        }
    }

    @OnClick({R.id.tv_kc_brands, R.id.tv_kc_spec, R.id.iv_kc_scan, R.id.tv_kc_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_kc_brands:
                // The brand list stays empty until onBrandAndSpecComplete has delivered a non-null
                // brand list.
                if (mBrandTitles == null || mBrandTitles.size() == 0) {
                    ToastUtils.showShort("暂无轮胎品牌");
                    return;
                }
                mWalletTypeDialog = new WalletDetailTypeDialogFragment(this, mBrandTitles, new Callback() {
                    @Override
                    public void onWalletDetailType(String mBrandTitle, String BrandId) {
                        super.onWalletDetailType(mBrandTitle, BrandId);
                        mBrand = mBrandTitle;
                        mBrandId = BrandId;
                        mTvBrands.setText(mBrandTitle);
                        Log.d(TAG, mBrandTitle + BrandId);
                        // Any brand change resets the spec filter to "全部"/"-1" so that a spec from
                        // another brand never stays selected.
                        mSpecTitles.clear();
                        mSpec = "全部";
                        mSpecId = "-1";
                        mTvSpec.setText("全部");
                        mSpecTitles.add(new WalletDetailTypeData("全部", "-1"));
                        // "-1" lists every item; otherwise ids are compared as strings, e.g. brand
                        // "7" keeps items whose getBrandId() + "" gives "7".
                        if (mBrandId.equals("-1")) {
                            if (brandsAndSpecData != null && brandsAndSpecData.getItemList() != null) {
                                for (InOutRecordData.ItemListVO itemListVO : brandsAndSpecData.getItemList()) {
                                    mSpecTitles.add(new WalletDetailTypeData(itemListVO.getItemName(), itemListVO.getItemId() + ""));
                                }
                            }
                        } else {
                            if (brandsAndSpecData != null && brandsAndSpecData.getItemList() != null) {
                                for (InOutRecordData.ItemListVO itemListVO : brandsAndSpecData.getItemList()) {
                                    if (mBrandId.equals(itemListVO.getBrandId() + "")) {
                                        mSpecTitles.add(new WalletDetailTypeData(itemListVO.getItemName(), itemListVO.getItemId() + ""));
                                    }
                                }
                            }
                        }
                        // Reloads with the new brand and the reset spec.
                        setOrRefreshData(true);
                    }
                });
                mWalletTypeDialog.show(getSupportFragmentManager(), "WalletDetailTypeDialogFragment");
                break;
            case R.id.tv_kc_spec:
                if (mSpecTitles == null || mSpecTitles.size() == 0) {
                    ToastUtils.showShort("暂无轮胎规格数据");
                    return;
                }
                mWalletTypeDialog = new WalletDetailTypeDialogFragment(this, mSpecTitles, new Callback() {
                    @Override
                    public void onWalletDetailType(String specTitle, String specId) {
                        super.onWalletDetailType(specTitle, specId);
                        mTvSpec.setText(specTitle);
                        mSpec = specTitle;
                        mSpecId = specId;
                        setOrRefreshData(true);
                    }
                });
                mWalletTypeDialog.show(getSupportFragmentManager(), "WalletDetailTypeDialogFragment");
                break;
            case R.id.iv_kc_scan:
                // The scan result is handled in onActivityResult
                Intent intent = new Intent(MyKuCunActivity.this, ScanUtilActivity.class);
                // The same request code is checked in onActivityResult to pick up the scanned
                // code.
                startActivityForResult(intent, 20220301);
                break;
            case R.id.tv_kc_search:
                // Trimmed; an empty keyword drops the codeStr entry on the next rebuild.
                keyword = mEtSearch.getText().toString().trim();
                setOrRefreshData(true);
                break;
        }
    }

    /**
     * Rebuilds the query from the current filters. For example, brand "7", spec "-1" and keyword
     * "ABC" give {pageSize=1000, brandId="7", codeStr="ABC"}. The adapter is only created the
     * first time, and a load starts only when isRefresh is true.
     */
    private void setOrRefreshData(boolean isRefresh) {
        mMap.clear();
        mMap.put("pageSize", 1000);

        if (mSpecId != null && !"-1".equals(mSpecId)) {
            mMap.put("skuId", mSpecId);
        }

        if (mBrandId != null && !"-1".equals(mBrandId)) {
            mMap.put("brandId", mBrandId);
        }

        if (keyword != null && !keyword.isEmpty()) {
            mMap.put("codeStr", keyword);
        }
        // The adapter mode (0 or 1) follows the type extra, so both pass the same listener source
        // but differ in mode.
        if (type != null) {
            if (type.equals("0")) {
                if (mMyKuCunAdapter == null) {
                    mMyKuCunAdapter = new MyKuCunAdapter(MyKuCunActivity.this, mPresenter.getAutoLoadListener(type), mMap, 0);
                }
            } else if (type.equals("1")) {
                if (mMyKuCunAdapter == null) {
                    mMyKuCunAdapter = new MyKuCunAdapter(MyKuCunActivity.this, mPresenter.getAutoLoadListener(type), mMap, 1);
                }
            }
        }
        if (isRefresh && mMyKuCunAdapter != null)
            mMyKuCunAdapter.startLoad();
    }

    /**
     * The parameter is only the page flag sent as "pageFlag" and is unrelated to the type field.
     */
    private void toReturnRecordPage(int type) {
        Intent intent = new Intent(MyKuCunActivity.this, ReturnRecordActivity.class);
        intent.putExtra("pageFlag", type);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        if (mMyKuCunAdapter != null) {
            mMyKuCunAdapter.startLoad();
        }
    }

    @Override
    public void onRequestComplete(int totalElements) {
        // The label is hidden when the total is zero; a total of 12 reads "总计12条".
        mTvAmount.setVisibility(totalElements == 0 ? View.GONE : View.VISIBLE);
        mTvAmount.setText("总计" + totalElements + "条");
    }

    @Override
    public void onBrandAndSpecComplete(InOutRecordData data) {
        // Rebuilds the brand list only when the response carries one, but always resets the spec
        // list to "全部" plus every item and resets the spec id to "-1". It leaves mBrandId as it is
        // and starts no reload.
        brandsAndSpecData = data;
        if (brandsAndSpecData != null) {
            if (data.getBrandList() != null) {
                mBrandTitles.clear();
                mBrandTitles.add(new WalletDetailTypeData("全部", "-1"));
                for (InOutRecordData.BrandListVO brandListVO : data.getBrandList()) {
                    mBrandTitles.add(new WalletDetailTypeData(brandListVO.getName(), brandListVO.getId() + ""));
                }
            }
            mSpecTitles.clear();
            mSpec = "全部";
            mSpecId = "-1";
            mSpecTitles.add(new WalletDetailTypeData("全部", "-1"));
            if (brandsAndSpecData != null && brandsAndSpecData.getItemList() != null) {
                for (InOutRecordData.ItemListVO itemListVO : brandsAndSpecData.getItemList()) {
                    mSpecTitles.add(new WalletDetailTypeData(itemListVO.getItemName(), itemListVO.getItemId() + ""));
                }
            }

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 0 with a non-null intent is used; the scanned text becomes the keyword,
        // is shown in the search box and triggers a reload.
        if (requestCode == 20220301) {
            if (resultCode == 0 && data != null) {
                keyword = data.getStringExtra("scanResult");
                mEtSearch.setText(keyword);
                LogUtils.d(keyword);
                setOrRefreshData(true);
            }
        }
    }
}
