/*
 * Shows a filterable, sortable tyre list and keeps one request map in step with the filters on
 * screen. The presenter loads brands and property definitions, which arrive in
 * getGoodsCategoryAndBrandSuccess and getGoodsAllPropSuccess and feed four dropdown popups and a
 * side filter dialog. Each selection writes PropsRequest objects or brand ids into paramsMap and
 * mBrandIds, restyles its tab title and calls loadTyreList, whose result comes back through
 * onTyreDataSuccess. Sorting and keyword search write into the same map, and a keyword search
 * clears every other filter first. The list reloads on every onResume, so the first query already
 * carries any tyre type passed in the launching Intent.
 */
package com.galvino.movingrescue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.TyreAdapter;
import com.galvino.movingrescue.bean.AllBrandData;
import com.galvino.movingrescue.bean.AllPropData;
import com.galvino.movingrescue.bean.AllPropItemData;
import com.galvino.movingrescue.bean.CustomerPropData;
import com.galvino.movingrescue.bean.GoodIndexData;
import com.galvino.movingrescue.bean.PropsRequest;
import com.galvino.movingrescue.dialog.DialogUtil;
import com.galvino.movingrescue.fragment.dialog.TyreFilterDialogFragment;
import com.galvino.movingrescue.popwindow.TyreConditionPopupWindow;
import com.galvino.movingrescue.popwindow.TyrePopupWindow;
import com.galvino.movingrescue.popwindow.TyreSizePopupWindow;
import com.galvino.movingrescue.popwindow.TyreTypePopupWindow;
import com.galvino.movingrescue.presenter.TyreActivityPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.ITyreActivityView;
import com.umeng.analytics.MobclickAgent;
import com.obvirel.recyclerview.RecyclerViewWithEmpty;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.SingleLogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Desc : 轮胎列表
 */
public class TyreActivity extends BaseActivity<TyreActivityPresenter> implements ITyreActivityView {

    @BindView(R.id.iv_tyre_back)
    ImageView mIvBack;
    @BindView(R.id.tv_tyre_all_brand)
    TextView tvTyreAllBrands;
    @BindView(R.id.tv_tyre_apply_condition)
    TextView tvTyreApplyCondition;
    @BindView(R.id.tv_tyre_size)
    TextView tvTyreSize;
    @BindView(R.id.tv_tyre_type)
    TextView tvTyreType;
    @BindView(R.id.lv_tyres)
    RecyclerViewWithEmpty mTyresListView;
    @BindView(R.id.iv_shopcart)
    ImageView mIvShopcart;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.et_tyre_search)
    EditText etTyreSearch;
    @BindView(R.id.iv_tyre_search)
    ImageView ivTyreSearch;
    @BindView(R.id.iv_search_clear)
    ImageView ivSearchClear;
    @BindView(R.id.ll_tyre_filter_bar)
    LinearLayout llTyreFilterBar;
    @BindView(R.id.ll_tyre_top_filter)
    LinearLayout llTopFilter;
    @BindView(R.id.tv_tyre_top_filter)
    TextView tvTyreTopFilter;
    @BindView(R.id.tv_tyre_sort_comprehensive)
    TextView tvSortComprehensive;
    @BindView(R.id.tv_tyre_sort_sell)
    TextView tvSortSell;
    @BindView(R.id.tv_tyre_sort_favorable)
    TextView tvSortFavorable;
    @BindView(R.id.tv_tyre_sort_price)
    TextView tvSortPrice;

    /**
     * Replaced by a new adapter each time a list result arrives.
     */
    private TyreAdapter mTyreListAdapter;


    /**
     * The four popups are built on first open and then reused, each bound to the data list it was
     * given at that first open.
     */
    private TyrePopupWindow tyrePopupWindow;

    private TyreSizePopupWindow tyreSizePopupWindow;

    private TyreTypePopupWindow tyreTypePopupWindow;

    private TyreConditionPopupWindow tyreConditionPopupWindow;

    /**
     * Brand ids sent to loadTyreList; kept in step with mBrandNames, which only supplies the text
     * of the brand tab title.
     */
    private List<Integer> mBrandIds = new ArrayList<>();

    private List<String> mBrandNames = new ArrayList<>();

    /**
     * Query parameters sent with mBrandIds on every load. Keys used here are keyword, tyre_size,
     * tyre_type, tyre_condition, prop_ids, sortType and orderType. The PropsRequest values are the
     * same objects held in mPropSize, mPropType and mPropCondition, so changing their input info
     * also changes what the next request sends.
     */
    private Map<String, Object> paramsMap = new HashMap<>();

    private TyreFilterDialogFragment mTyreFilterDialogFragment;

    //1 综合, 2 销量, 3 好评, 4 价格升序, 5 价格降序
    private int mTyreSort = 1;

    /**
     * Brand entries whose select flags are shared with the brand popup and the filter dialog; the
     * dialog callback reads these flags to rebuild the brand names.
     */
    private List<AllBrandData> mBrandData;    //品牌列表

    /**
     * Same list object as the size property's entries inside mPropData, so a selection flag set in
     * one place is seen in the other.
     */
    private List<CustomerPropData> mTyreSizeData;    //轮胎规格数据

    private AllPropData mTyreConditionData;    //轮胎使用状态

    private AllPropData mTyreTypeData;    //轮胎车型数据

    private List<AllPropData> mPropData;    //轮胎附加数据

    private CustomerPropData mTyreType;    //从轮胎分类跳转到轮胎列表,需要回显轮胎适用车型的数据

    /**
     * Each of these three requests carries a property id taken from the property list plus the
     * values picked for that tab.
     */
    private PropsRequest mPropSize;

    private PropsRequest mPropCondition;

    private PropsRequest mPropType;

    /**
     * Shared by all four popups: set when a selection callback fires during the current showing,
     * and cleared just after each popup opens, so onDismiss can tell whether the title style still
     * needs restoring.
     */
    private boolean isCallback = false;

    /**
     * Property selections last returned by the filter dialog; read by updateFilterIcon and
     * replaced with a new empty list by resetAllData.
     */
    private List<PropsRequest> mPropIds = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_tyre;
    }


    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // The presenter must exist before the Intent handling below and the two loads that follow
        // it.
        mPresenter = new TyreActivityPresenter(this);
        //tyre_type , tyre_type_id
        Intent intent = getIntent();
        if (intent!=null) {
            // Reached from the tyre category screen with a chosen type. That type is preselected
            // so that the first list load in onResume already filters by it.
            AllPropItemData tyre_type = (AllPropItemData) intent.getSerializableExtra("tyre_type");
            if (tyre_type!=null) {
                mTyreType = new CustomerPropData(tyre_type.getInfoName(),true);
                // Defaults to -1 when the extra is absent. getGoodsAllPropSuccess later replaces
                // this id with the id of the property whose name matches the tyre type label.
                int tyre_type_id = intent.getIntExtra("tyre_type_id",-1);
                mPropType = new PropsRequest();
                mPropType.setPropId(tyre_type_id);
                // The chosen name becomes the single value of the type filter and is also shown as
                // the tab title.
                List<String> strings = new ArrayList<>();
                strings.add(mTyreType.getName());
                mPropType.setInputInfo(strings);
                paramsMap.put("tyre_type", mPropType);
                tvTyreType.setText(mTyreType.getName());
                updateText(tvTyreType, true);
            }
        }
        // Loads the property definitions behind the size, type and condition tabs and the filter
        // dialog, then the brand list; the results arrive in the callbacks below.
        mPresenter.getGoodsAllProp();
        mPresenter.getGoodsCategoryAndBrand();
        etTyreSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The filter bar is shown only while the search box is empty, and the clear icon
                // only while it has text; clearing the text brings the bar back.
                llTyreFilterBar.setVisibility(editable.length()==0?View.VISIBLE:View.GONE);
                ivSearchClear.setVisibility(editable.length()==0?View.GONE:View.VISIBLE);
            }
        });
        etTyreSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            // Returning true consumes the search key. An empty box only shows a toast, so no
            // search runs and the other filters stay as they are.
            if (i==EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(etTyreSearch.getText().toString())) {
                    Toast.makeText(this, "请输入规格名称", Toast.LENGTH_SHORT).show();
                    return true;
                }
                DialogUtil.hideInput(this);
                doSearchTyre();
                return true;
            }
            return false;
        });
    }

    @Override
    public void onTyreDataSuccess(GoodIndexData indexData) {
        // A null result skips the cart badge, and initTyreData then leaves the list as it was.
        if (indexData!=null) {
            onMessageNum(indexData.getCartNum());

        }
        initTyreData(indexData);
        updateFilterIcon();
    }

    private void initTyreData(GoodIndexData indexData) {
        // A new layout manager and adapter are attached on each result, so the whole list is
        // replaced instead of updated in place.
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getContext());
        mTyresListView.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        if (indexData!=null) {
            mTyreListAdapter = new TyreAdapter(this, indexData.getNewItems());
            mTyresListView.setAdapter(mTyreListAdapter);
            mTyresListView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getGoodsCategoryAndBrandSuccess(List<AllBrandData> response) {
        // Stored only; the brand popup and the filter dialog read it when they are opened.
        mBrandData = response;
    }

    @Override
    public void getGoodsAllPropSuccess(List<AllPropData> propData) {
        // Each property's raw input strings are wrapped into unselected CustomerPropData entries,
        // which the popups and the dialog use to track selection.
        if (propData!=null&&propData.size()>0) {
            for (int i = 0; i<propData.size(); i++) {
                //首先遍历propData。 getInputInfo修改为getPropData
                List<CustomerPropData> customerPropData = new ArrayList<>();
                if (propData.get(i).getInputInfo()!=null) {
                    for (int j = 0; j<propData.get(i).getInputInfo().size(); j++) {
                        customerPropData.add(new CustomerPropData(propData.get(i).getInputInfo().get(j), false));
                    }
                }
                propData.get(i).setPropData(customerPropData);
            }
        }
        mPropData = propData;
        // Tabs are matched by whether the property name contains a localized label string. A
        // property whose name contains more than one label fills more than one slot.
        for (AllPropData mPropDatum : mPropData) {
            //然后找到附加属性，展示在界面
            if (mPropDatum.getPropName().contains(getString(R.string.tyre_size))) {
                // Uses the property's own entry list rather than a copy, so resetFilterData also
                // clears the selections shown in the size popup.
                mTyreSizeData = mPropDatum.getPropData();
                mPropSize = new PropsRequest();
                mPropSize.setPropId(mPropDatum.getPropId());
            }
            if (mPropDatum.getPropName().contains(getString(R.string.tyre_apply_condition))) {
                mTyreConditionData = mPropDatum;
                mPropCondition = new PropsRequest();
                mPropCondition.setPropId(mPropDatum.getPropId());
            }
            if (mPropDatum.getPropName().contains(getString(R.string.tyre_apply_type))) {
                mTyreTypeData = mPropDatum;
                // Keeps the request built from the Intent so its chosen value survives; only the
                // property id is taken from the server data.
                if (mPropType==null) {
                    mPropType = new PropsRequest();
                }
                mPropType.setPropId(mPropDatum.getPropId());
            }
        }
        // Marks as selected the type entries whose name is contained in the name passed through
        // the Intent, so the type popup and the dialog open with that choice checked.
        if (mTyreTypeData!=null) {
            if (mTyreTypeData.getPropData()!=null) {
                for (CustomerPropData propDatum : mTyreTypeData.getPropData()) {
                    // When no type was passed through the Intent, this test fails and the entry is
                    // marked unselected.
                    if (propDatum!=null&&propDatum.getName()!=null&&mTyreType!=null&&mTyreType.getName()!=null) {
                        if (mTyreType.getName().contains(propDatum.getName())) {
                            propDatum.setSelect(true);
                        }
                    } else {
                        propDatum.setSelect(false);
                    }
                }
            }
        }
    }


    private void onMessageNum(int messageNum) {
        if (mTvCount!=null) {
            // The badge is hidden at zero; for example, 3 shows "3" and 0 hides the badge.
            mTvCount.setVisibility(messageNum==0?View.GONE:View.VISIBLE);
            mTvCount.setText(messageNum+"");
        }
    }


    @OnClick({R.id.iv_tyre_back, R.id.iv_shopcart, R.id.tv_tyre_all_brand, R.id.tv_tyre_size,
            R.id.tv_tyre_type, R.id.tv_tyre_apply_condition, R.id.iv_search_clear, R.id.iv_tyre_search,
            R.id.ll_tyre_top_filter, R.id.tv_tyre_sort_comprehensive, R.id.tv_tyre_sort_sell,
            R.id.tv_tyre_sort_favorable, R.id.tv_tyre_sort_price})
    public void onViewClicked(View view) {
        // Each case either opens a filter UI, changes the sort, or reloads directly; the popups
        // and the dialog reload from their own callbacks.
        switch (view.getId()) {
            case R.id.iv_tyre_back:
                finish();
                break;
            case R.id.iv_tyre_search:
                doSearchTyre();
                break;
            case R.id.tv_tyre_all_brand:
                showPopupTyreAllBrandWindow();
                break;
            case R.id.ll_tyre_top_filter:
                showTyreFilterDialog();
                break;

            case R.id.iv_shopcart:
                //购物车
                SingleLogUtil.getInstance().onEvent(this, true, "iv_shopcart", null, new String[]{"购物车"});
                IntentUtil.push(this, ShopCartActivity.class, -1);
                SingleLogUtil.normalButton(this, "pg1585532254", "轮胎-轮胎列表", "bt1585532254", "购物车", null);
                break;
            case R.id.tv_tyre_size:
                showPopupTyreSizeWindow();
                break;
            case R.id.tv_tyre_type:
                showPopupTyreTypeWindow();
                break;
            case R.id.tv_tyre_apply_condition:
                showPopupTyreApplyConditionWindow();
                break;
            case R.id.tv_tyre_sort_comprehensive:
                // Sort codes: 1 combined, 2 sales, 3 rating, 4 price ascending, 5 price
                // descending. handleTyreSort turns the code into request keys and reloads.
                this.mTyreSort = 1;
                handleTyreSort(1);
                break;
            case R.id.tv_tyre_sort_sell:
                //再次点击恢复综合排序
                this.mTyreSort = this.mTyreSort!=2 ? 2 : 1;
                handleTyreSort(this.mTyreSort);
                break;
            case R.id.tv_tyre_sort_favorable:
                //再次点击恢复综合排序
                this.mTyreSort = this.mTyreSort!=3 ? 3 : 1;
                handleTyreSort(this.mTyreSort);
                break;
            case R.id.tv_tyre_sort_price:
                //升序 -> 降序 -> 综合
                if (this.mTyreSort==4) {
                    this.mTyreSort = 5;
                } else if (this.mTyreSort==5) {
                    this.mTyreSort = 1;
                } else {
                    this.mTyreSort = 4;
                }
                handleTyreSort(this.mTyreSort);
                break;
            case R.id.iv_search_clear:
                // Clearing the text also fires the TextWatcher, which shows the filter bar again.
                // The keyword is dropped and the list reloads with the remaining filters.
                if (!etTyreSearch.getText().toString().trim().isEmpty()) {
                    etTyreSearch.getText().clear();
                }
                if (paramsMap.containsKey("keyword")) {
                    paramsMap.remove("keyword");
                }
                mPresenter.loadTyreList(mBrandIds, paramsMap);
                break;
            default:
                break;
        }
    }

    private void doSearchTyre() {
        // An empty box only drops the keyword; nothing is reloaded here.
        DialogUtil.hideInput(this);
        String trim = etTyreSearch.getText().toString().trim();
        if (trim.isEmpty()) {
            if (paramsMap.containsKey("keyword")) {
                paramsMap.remove("keyword");
            }
        } else {
            // All spaces are removed, for example "205 55 R16" becomes "20555R16".
            if (trim.contains(" ")) {
                trim = trim.replaceAll(" ", "");
            }
            // Clearing the map drops every tab filter, prop_ids and the sort keys, so the search
            // runs with the keyword alone.
            paramsMap.clear();
            paramsMap.put("keyword", trim);
            mBrandIds.clear();
            // No direct load follows, because resetAllData ends in handleTyreSort(1), which sends
            // the request with the keyword already in the map.
            resetAllData();
        }
    }

    private void resetAllData() {
        // Clears selection flags, tab titles and map entries for every filter, then resets
        // sorting. The sort reset sends the list request, so it comes after the filters are
        // cleared.
        resetSizeData();
        resetTypeData();
        resetConditionData();
        resetBrandData();
        resetFilterData();
        // The dialog's list is replaced rather than cleared in place.
        mPropIds = new ArrayList<>();
        if (mPropSize!=null) {
            mPropSize.setInputInfo(new ArrayList<>());
        }
        if (mPropType!=null) {
            mPropType.setInputInfo(new ArrayList<>());
        }
        if (mPropCondition!=null) {
            mPropCondition.setInputInfo(new ArrayList<>());
        }
        resetSortData();
        if (paramsMap.containsKey("prop_ids")) {
            paramsMap.remove("prop_ids");
        }

    }

    private void resetSortData() {
        // Resets to combined sort and reloads through handleTyreSort.
        this.mTyreSort = 1;
        handleTyreSort(1);
    }

    private void resetFilterData() {
        // Unselects every entry of every property. Because the tab lists share these objects, this
        // also clears what the size popup shows as selected.
        if (mPropData!=null&&mPropData.size()>0) {
            for (int i = 0; i<mPropData.size(); i++) {
                if (mPropData.get(i).getPropData()!=null) {
                    for (int j = 0; j<mPropData.get(i).getPropData().size(); j++) {
                        mPropData.get(i).getPropData().get(j).setSelect(false);
                    }
                }
            }
        }
        // Returns the top filter button to its neutral color and icon.
        tvTyreTopFilter.setTextColor(getResources().getColor(R.color.font_333333));
        tvTyreTopFilter.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_tyre_filter_normal), null, null, null);
    }

    private void resetSizeData() {
        // The title resets only when size data has loaded, but the tyre_size key is dropped either
        // way.
        if (mTyreSizeData!=null) {
            for (CustomerPropData propDatum : mTyreSizeData) {
                propDatum.setSelect(false);
            }
            tvTyreSize.setText(getString(R.string.tyre_size));
            updateText(tvTyreSize, false);
        }
        if (paramsMap.containsKey("tyre_size")) {
            paramsMap.remove("tyre_size");
        }
    }

    private void resetTypeData() {
        // Clears the type selections and title, and drops tyre_type. This also removes a type that
        // came from the Intent.
        if (mTyreTypeData!=null) {
            for (CustomerPropData propDatum : mTyreTypeData.getPropData()) {
                propDatum.setSelect(false);
            }
            tvTyreType.setText(getString(R.string.tyre_apply_type));
            updateText(tvTyreType, false);
        }
        if (paramsMap.containsKey("tyre_type")) {
            paramsMap.remove("tyre_type");
        }
    }

    private void resetConditionData() {
        // Same pattern for the condition tab and the tyre_condition key.
        if (mTyreConditionData!=null) {
            for (CustomerPropData propDatum : mTyreConditionData.getPropData()) {
                propDatum.setSelect(false);
            }
            tvTyreApplyCondition.setText(getString(R.string.tyre_apply_condition));
            updateText(tvTyreApplyCondition, false);
        }
        if (paramsMap.containsKey("tyre_condition")) {
            paramsMap.remove("tyre_condition");
        }
    }

    private void resetBrandData() {
        // The id and name lists are cleared even when no brand data has loaded.
        if (mBrandData!=null) {
            for (AllBrandData datum : mBrandData) {
                datum.setSelect(false);
            }
            tvTyreAllBrands.setText(getString(R.string.tyre_all_brands));
            updateText(tvTyreAllBrands, false);
        }
        mBrandIds.clear();
        mBrandNames.clear();
    }


    /**
     * 更新轮胎规格菜单
     */
    private void showPopupTyreSizeWindow() {
        // Until getGoodsAllPropSuccess has matched a size property there is nothing to show, so
        // only a toast appears.
        if (mTyreSizeData==null) {
            Toast.makeText(this, "暂无数据", Toast.LENGTH_SHORT).show();
            return;
        }
        if (tyreSizePopupWindow==null) {
            // The callbacks run in three ways. Selecting updates the map and reloads. Reset clears
            // this tab and reloads. Dismissing without selecting only restores the title style.
            tyreSizePopupWindow = new TyreSizePopupWindow(this, mTyreSizeData, new Callback() {
                @Override
                public void onTyreSizeSelect(List<String> names) {
                    super.onTyreSizeSelect(names);
                    isCallback = true;
                    // A null list means no change: the tab stays highlighted only if its text is
                    // no longer the default label.
                    if (names==null) {
                        updateText(tvTyreSize, !tvTyreSize.getText().toString().contains(getResources().getString(R.string.tyre_size)));
                        return;
                    } else {
                        if (names.isEmpty()) {
                            // An empty selection removes the filter and resets the title, then
                            // falls through to the reload.
                            if (paramsMap.containsKey("tyre_size")) {
                                paramsMap.remove("tyre_size");
                            }
                            tvTyreSize.setText(getString(R.string.tyre_size));
                            updateText(tvTyreSize, false);
                        } else {
                            // The same mPropSize object is placed in the map, so the request
                            // carries these names under this property's id.
                            mPropSize.setInputInfo(names);
                            paramsMap.put("tyre_size", mPropSize);
                            tvTyreSize.setText(convertList2String(names));
                            updateText(tvTyreSize, true);
                        }
                    }
                    mPresenter.loadTyreList(mBrandIds, paramsMap);
                }

                @Override
                public void onDismiss() {
                    super.onDismiss();
                    // Without a selection callback, the open-state styling set by
                    // updatePopupWindowTitle would stay on the tab.
                    if (!isCallback) {
                        updateText(tvTyreSize, !tvTyreSize.getText().toString().contains(getResources().getString(R.string.tyre_size)));
                    }
                }

                @Override
                public void onReset() {
                    super.onReset();
                    resetSizeData();
                    mPresenter.loadTyreList(mBrandIds, paramsMap);
                }
            });
        }
        tyreSizePopupWindow.show(tvTyreSize);
        updatePopupWindowTitle(tvTyreSize);
        // Cleared after show so that the next dismissal's test applies only to callbacks from this
        // showing.
        isCallback = false;
    }


    /**
     * 更新轮胎分类菜单
     */
    private void showPopupTyreTypeWindow() {
        // Same flow as the size popup, driven by the type property's entries and the tyre_type
        // key.
        if (mTyreTypeData==null) {
            Toast.makeText(this, "暂无数据", Toast.LENGTH_SHORT).show();
            return;
        }
        if (tyreTypePopupWindow==null) {
            tyreTypePopupWindow = new TyreTypePopupWindow(this, mTyreTypeData.getPropData(), new Callback() {
                @Override
                public void onTyreSizeSelect(List<String> names) {
                    super.onTyreSizeSelect(names);
                    isCallback = true;
                    if (names==null) {
                        updateText(tvTyreType, !tvTyreType.getText().toString().contains(getResources().getString(R.string.tyre_apply_type)));
                        return;
                    } else {
                        if (names.isEmpty()) {
                            if (paramsMap.containsKey("tyre_type")) {
                                paramsMap.remove("tyre_type");
                            }
                            tvTyreType.setText(getString(R.string.tyre_apply_type));
                            updateText(tvTyreType, false);
                        } else {
                            // mPropType may carry the id from the Intent until the property list
                            // supplies the server id.
                            mPropType.setInputInfo(names);
                            paramsMap.put("tyre_type", mPropType);
                            tvTyreType.setText(convertList2String(names));
                            updateText(tvTyreType, true);
                        }
                    }

                    mPresenter.loadTyreList(mBrandIds, paramsMap);
                }

                @Override
                public void onDismiss() {
                    super.onDismiss();
                    if (!isCallback) {
                        updateText(tvTyreType, !tvTyreType.getText().toString().contains(getResources().getString(R.string.tyre_apply_type)));
                    }
                }

                @Override
                public void onReset() {
                    super.onReset();
                    resetTypeData();
                    mPresenter.loadTyreList(mBrandIds, paramsMap);
                }
            });
        }
        tyreTypePopupWindow.show(tvTyreType);
        updatePopupWindowTitle(tvTyreType);
        isCallback = false;
    }


    /**
     * 更新轮胎使用状态菜单
     */
    private void showPopupTyreApplyConditionWindow() {
        // Same flow again for the condition property and the tyre_condition key.
        if (mTyreConditionData==null) {
            Toast.makeText(this, "暂无数据", Toast.LENGTH_SHORT).show();
            return;
        }
        if (tyreConditionPopupWindow==null) {
            tyreConditionPopupWindow = new TyreConditionPopupWindow(this, mTyreConditionData.getPropData(), new Callback() {
                @Override
                public void onTyreSizeSelect(List<String> names) {
                    super.onTyreSizeSelect(names);
                    isCallback = true;
                    if (names==null) {
                        updateText(tvTyreApplyCondition, !tvTyreApplyCondition.getText().toString().contains(getResources().getString(R.string.tyre_apply_condition)));
                        return;
                    } else {
                        if (names.isEmpty()) {
                            if (paramsMap.containsKey("tyre_condition")) {
                                paramsMap.remove("tyre_condition");
                            }
                            tvTyreApplyCondition.setText(getString(R.string.tyre_apply_condition));
                            updateText(tvTyreApplyCondition, false);
                        } else {
                            mPropCondition.setInputInfo(names);
                            paramsMap.put("tyre_condition", mPropCondition);
                            tvTyreApplyCondition.setText(convertList2String(names));
                            updateText(tvTyreApplyCondition, true);
                        }
                    }
                    mPresenter.loadTyreList(mBrandIds, paramsMap);
                }

                @Override
                public void onDismiss() {
                    super.onDismiss();
                    if (!isCallback) {
                        updateText(tvTyreApplyCondition, !tvTyreApplyCondition.getText().toString().contains(getResources().getString(R.string.tyre_apply_condition)));
                    }
                }

                @Override
                public void onReset() {
                    super.onReset();
                    resetConditionData();
                    mPresenter.loadTyreList(mBrandIds, paramsMap);
                }
            });
        }
        tyreConditionPopupWindow.show(tvTyreApplyCondition);
        updatePopupWindowTitle(tvTyreApplyCondition);
        isCallback = false;
    }

    /**
     * 更新品牌菜单
     */
    private void showPopupTyreAllBrandWindow() {
        // Brands come from getGoodsCategoryAndBrandSuccess; before they arrive only a toast
        // appears.
        if (mBrandData==null) {
            Toast.makeText(this, "暂无数据", Toast.LENGTH_SHORT).show();
            return;
        }
        if (tyrePopupWindow==null) {
            // Unlike the property popups, a brand tap only updates the lists and the title. The
            // list reloads on confirm or reset.
            tyrePopupWindow = new TyrePopupWindow(this, mBrandData, new Callback() {
                @Override
                public void onDismiss() {
                    super.onDismiss();
                    if (!isCallback) {
                        updateText(tvTyreAllBrands, !tvTyreAllBrands.getText().toString().contains(getResources().getString(R.string.tyre_all_brands)));
                    }
                }

                @Override
                public void onReset() {
                    super.onReset();
                    resetBrandData();
                    mPresenter.loadTyreList(mBrandIds, paramsMap);
                }

                @Override
                public void onConfirm() {
                    super.onConfirm();
                    // The list is requested only when the choices are confirmed, using the brand
                    // ids gathered so far.
                    mPresenter.loadTyreList(mBrandIds, paramsMap);
                }

                @Override
                public void onTyreBrandSelect(AllBrandData allBrandData) {
                    super.onTyreBrandSelect(allBrandData);
                    isCallback = true;
                    if (allBrandData==null) {
                        updateText(tvTyreAllBrands, !tvTyreAllBrands.getText().toString().contains(getResources().getString(R.string.tyre_all_brands)));
                        return;
                    } else {
                        // The name is added only when its id was newly added, which keeps both
                        // lists free of duplicates.
                        if (allBrandData.isSelect()) {
                            if (!mBrandIds.contains(allBrandData.getId())) {
                                mBrandIds.add(allBrandData.getId());
                                if (!mBrandNames.contains(allBrandData.getName())) {
                                    mBrandNames.add(allBrandData.getName());
                                }
                            }
                            updateText(tvTyreAllBrands, true);
                        } else {
                            if (mBrandIds.contains(allBrandData.getId())) {
                                // The entry is removed at its found index, so the id value is
                                // never taken as a list position.
                                int pos = mBrandIds.indexOf(allBrandData.getId());
                                mBrandIds.remove(pos);
                            }
                            if (mBrandNames.contains(allBrandData.getName())) {
                                mBrandNames.remove(allBrandData.getName());
                            }
                            updateText(tvTyreAllBrands, false);
                        }
                    }
                    // The title joins all chosen brand names with "/", or falls back to the
                    // default label when none are left.
                    if (mBrandNames.isEmpty()) {
                        tvTyreAllBrands.setText(getString(R.string.tyre_all_brands));
                    } else {
                        tvTyreAllBrands.setText(convertList2String(mBrandNames));
                    }
                }
            });
        }
        tyrePopupWindow.show(tvTyreAllBrands);
        updatePopupWindowTitle(tvTyreAllBrands);
        isCallback = false;
    }


    /**
     * 侧滑抽屉删选菜单
     */
    private void showTyreFilterDialog() {
        // The dialog is built once with the shared brand and property lists, so its checkmarks
        // reflect selections made in the popups.
        if (mTyreFilterDialogFragment==null) {
            mTyreFilterDialogFragment = new TyreFilterDialogFragment(this, mBrandData, mPropData, new Callback() {
                @Override
                public void onTyreFilterIds(List<Integer> brandIds, List<PropsRequest> propIds) {
                    super.onTyreFilterIds(brandIds, propIds);
                    // Takes the dialog's lists as they are; later edits to mBrandIds act on the
                    // list the dialog returned.
                    mBrandIds = brandIds;
                    mPropIds = propIds;
                    // The top filter button is highlighted when any brand or property is chosen.
                    if (mBrandIds.size()==0&&mPropIds.size()==0) {
                        tvTyreTopFilter.setTextColor(getResources().getColor(R.color.font_333333));
                        tvTyreTopFilter.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_tyre_filter_normal), null, null, null);
                    } else {
                        tvTyreTopFilter.setTextColor(getResources().getColor(R.color.font_1980FD));
                        tvTyreTopFilter.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_tyre_filter_check), null, null, null);
                    }
                    if (mBrandIds!=null&&!mBrandIds.isEmpty()) {
                        // Brand names are rebuilt from the shared select flags rather than from
                        // the ids.
                        mBrandNames.clear();
                        for (AllBrandData allBrandDatum : mBrandData) {
                            if (allBrandDatum.isSelect()) {
                                mBrandNames.add(allBrandDatum.getName());
                            }
                        }
                        tvTyreAllBrands.setText(convertList2String(mBrandNames));
                        updateText(tvTyreAllBrands, true);
                    } else {
                        tvTyreAllBrands.setText(getString(R.string.tyre_all_brands));
                        updateText(tvTyreAllBrands, false);
                    }
                    // The three tab requests are emptied first, so a tab missing from the dialog
                    // result ends up with no values.
                    if (mPropCondition!=null&&mPropCondition.getInputInfo()!=null&&mPropCondition.getInputInfo().size()>0) {
                        mPropCondition.getInputInfo().clear();
                    }
                    if (mPropType!=null&&mPropType.getInputInfo()!=null&&mPropType.getInputInfo().size()>0) {
                        mPropType.getInputInfo().clear();
                    }
                    if (mPropSize!=null&&mPropSize.getInputInfo()!=null&&mPropSize.getInputInfo().size()>0) {
                        mPropSize.getInputInfo().clear();
                    }
                    // Each returned request is matched to a tab by property id. Its values replace
                    // the tab's values, and the map key is set or removed depending on whether any
                    // value was chosen.
                    for (PropsRequest propId : propIds) {
                        if (mPropCondition!=null&&propId.getPropId()==mPropCondition.getPropId()) {
                            mPropCondition.setInputInfo(propId.getInputInfo());
                            if (propId.getInputInfo()==null||propId.getInputInfo().size()==0) {
                                if (paramsMap.containsKey("tyre_condition")) {
                                    paramsMap.remove("tyre_condition");
                                }
                            } else {
                                paramsMap.put("tyre_condition", mPropCondition);
                            }
                        }
                        if (mPropType!=null&&propId.getPropId()==mPropType.getPropId()) {
                            mPropType.setInputInfo(propId.getInputInfo());
                            if (mPropType.getInputInfo()==null||mPropType.getInputInfo().size()==0) {
                                if (paramsMap.containsKey("tyre_type")) {
                                    paramsMap.remove("tyre_type");
                                }
                            } else {
                                paramsMap.put("tyre_type", mPropType);
                            }
                        }
                        if (mPropSize!=null&&propId.getPropId()==mPropSize.getPropId()) {
                            mPropSize.setInputInfo(propId.getInputInfo());
                            if (mPropSize.getInputInfo()==null||mPropSize.getInputInfo().size()==0) {
                                if (paramsMap.containsKey("tyre_size")) {
                                    paramsMap.remove("tyre_size");
                                }
                            } else {
                                paramsMap.put("tyre_size", mPropSize);
                            }
                        }
                    }
                    // Tab titles are redrawn from the merged values, for example ["A","B"] shows
                    // "A/B" highlighted.
                    if (mPropCondition!=null&&mPropCondition.getInputInfo()!=null&&mPropCondition.getInputInfo().size()>0) {
                        tvTyreApplyCondition.setText(convertList2String(mPropCondition.getInputInfo()));
                        updateText(tvTyreApplyCondition, true);
                    } else {
                        tvTyreApplyCondition.setText(getString(R.string.tyre_apply_condition));
                        updateText(tvTyreApplyCondition, false);
                    }
                    if (mPropType!=null&&mPropType.getInputInfo()!=null&&mPropType.getInputInfo().size()>0) {
                        tvTyreType.setText(convertList2String(mPropType.getInputInfo()));
                        updateText(tvTyreType, true);
                    } else {
                        tvTyreType.setText(getString(R.string.tyre_apply_type));
                        updateText(tvTyreType, false);
                    }
                    if (mPropSize!=null&&mPropSize.getInputInfo()!=null&&mPropSize.getInputInfo().size()>0) {
                        tvTyreSize.setText(convertList2String(mPropSize.getInputInfo()));
                        updateText(tvTyreSize, true);
                    } else {
                        tvTyreSize.setText(getString(R.string.tyre_size));
                        updateText(tvTyreSize, false);
                    }
                    // The full dialog selection also goes under prop_ids, next to the per-tab
                    // keys.
                    paramsMap.put("prop_ids", propIds);
                    mPresenter.loadTyreList(mBrandIds, paramsMap);
                }
            });
        }
        mTyreFilterDialogFragment.show(getSupportFragmentManager(), "TyreFilterDialogFragment");
    }


    /**
     * 更新样式
     */
    private void updateText(TextView textView, boolean isSelect) {
        // Selected tabs get the blue text, the selected arrow and the selected background;
        // unselected tabs get the grey style.
        textView.setTextColor(getResources().getColor(isSelect?R.color.color_1980FD:R.color.color_333));
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(isSelect?R.drawable.icon_unfold_select:R.drawable.icon_unfold), null);
        textView.setBackground(getDrawable(isSelect?R.drawable.bg_tyre_filter_selected:R.drawable.bg_tyre_filter_normal));
    }

    /**
     * 打开弹窗菜单，更改标题样式
     */
    private void updatePopupWindowTitle(TextView textView) {
        // Open-state styling: the arrow points up while the popup is showing. onDismiss or a
        // selection restores the normal style through updateText.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_pack_up), null);
        textView.setBackground(getDrawable(R.drawable.bg_tyre_filter_select));
    }


    /**
     * 处理轮胎列表排序规则
     */
    private void handleTyreSort(int type) {
        // Only the map keys matter to the request: code 1 removes both keys, 2 sets sortType 0, 3
        // sets sortType 1, 4 sets sortType 2 with "asc", and 5 sets sortType 2 with "desc".
        if (type==1) {
            tvSortComprehensive.setTextColor(getResources().getColor(R.color.font_1980FD));
            tvSortSell.setTextColor(getResources().getColor(R.color.font_333333));
            tvSortFavorable.setTextColor(getResources().getColor(R.color.font_333333));
            tvSortPrice.setTextColor(getResources().getColor(R.color.font_333333));
            tvSortPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_sort_default), null);
            if (paramsMap.containsKey("sortType")) {
                paramsMap.remove("sortType");
            }
            if (paramsMap.containsKey("orderType")) {
                paramsMap.remove("orderType");
            }
        } else if (type==2) {
            tvSortComprehensive.setTextColor(getResources().getColor(R.color.font_333333));
            tvSortSell.setTextColor(getResources().getColor(R.color.font_1980FD));
            tvSortFavorable.setTextColor(getResources().getColor(R.color.font_333333));
            tvSortPrice.setTextColor(getResources().getColor(R.color.font_333333));
            tvSortPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_sort_default), null);
            paramsMap.put("sortType", 0);
            if (paramsMap.containsKey("orderType")) {
                paramsMap.remove("orderType");
            }
        } else if (type==3) {
            tvSortComprehensive.setTextColor(getResources().getColor(R.color.font_333333));
            tvSortSell.setTextColor(getResources().getColor(R.color.font_333333));
            tvSortFavorable.setTextColor(getResources().getColor(R.color.font_1980FD));
            tvSortPrice.setTextColor(getResources().getColor(R.color.font_333333));
            tvSortPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_sort_default), null);
            paramsMap.put("sortType", 1);
            if (paramsMap.containsKey("orderType")) {
                paramsMap.remove("orderType");
            }
        } else if (type==4) {
            tvSortComprehensive.setTextColor(getResources().getColor(R.color.font_333333));
            tvSortSell.setTextColor(getResources().getColor(R.color.font_333333));
            tvSortFavorable.setTextColor(getResources().getColor(R.color.font_333333));
            tvSortPrice.setTextColor(getResources().getColor(R.color.font_1980FD));
            tvSortPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_sort_up), null);
            paramsMap.put("sortType", 2);
            paramsMap.put("orderType", "asc");
        } else if (type==5) {
            // Code 5 is reached only from 4, so the text colors set for price ascending stay and
            // only the arrow and order change.
            tvSortPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_sort_desc), null);
            paramsMap.put("sortType", 2);
            paramsMap.put("orderType", "desc");
        }
        // Every sort change, including the reset at the end of a keyword search, reloads the list
        // here.
        mPresenter.loadTyreList(mBrandIds, paramsMap);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For this request code the list reloads only when Utils.gpsIsOpen reports location as on.
        if (requestCode==11) {
            if (Utils.gpsIsOpen(this)) {
                if (mPresenter!=null) {
                    mPresenter.loadTyreList(mBrandIds, paramsMap);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads with the current filters on every return to this screen; this is also the first
        // list load after afterCreate.
        mPresenter.loadTyreList(mBrandIds, paramsMap);
        MobclickAgent.onPageStart("TyreActivity");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the analytics page timing started in onResume and logs the page visit with the
        // inherited startTime.
        MobclickAgent.onPageEnd("TyreActivity");

        SingleLogUtil.normalPage(this, startTime, "pg1585532254", "轮胎-轮胎列表", null);
    }


    /**
     * 将list中的所有元素拼接成一个字符串
     */
    private String convertList2String(List<String> mList) {
        // Joins the entries with "/", then deletes the trailing slash; for example ["A","B"]
        // becomes "A/" "B/" and then "A/B".
        StringBuffer piece = new StringBuffer();
        for (String s : mList) {   //for each循环
            piece.append(s);
            piece.append("/");
        }
        // 去掉最后一个斜杠
        piece.deleteCharAt(piece.lastIndexOf("/"));
        return piece.toString(); //返回字符串
    }

    private void updateFilterIcon() {
        // The top filter button stays neutral only when no brand ids, no values in the size, type
        // or condition requests, and no dialog selections are present; anything else highlights
        // it.
        if ((mBrandIds==null||mBrandIds.size()==0)&&(mPropType==null||mPropType.getInputInfo()==null||mPropType.getInputInfo().size()==0)&&(mPropCondition==null||mPropCondition.getInputInfo()==null||mPropCondition.getInputInfo().size()==0)&&(mPropSize==null||mPropSize.getInputInfo()==null||mPropSize.getInputInfo().size()==0)&&(mPropIds==null||mPropIds.size()==0)) {
            tvTyreTopFilter.setTextColor(getResources().getColor(R.color.font_333333));
            tvTyreTopFilter.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_tyre_filter_normal), null, null, null);
        } else {
            tvTyreTopFilter.setTextColor(getResources().getColor(R.color.font_1980FD));
            tvTyreTopFilter.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_tyre_filter_check), null, null, null);
        }

    }
}
