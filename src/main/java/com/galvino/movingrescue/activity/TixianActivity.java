/*
 * Drives a withdrawal screen. On start, and whenever a "refreshbalance" update is broadcast, it
 * asks the presenter for the balance. It then shows either the last used bank card or an add-card
 * prompt, and passes the balance to the two pager pages through update keys. Tapping the card row
 * either opens the add-card screen or fetches the card list into a dialog; the chosen card is
 * written back into the balance and rendered again through onBalanceSuccess. Tapping the address
 * row loads area data, which is flattened into three parallel lists for a province, city and
 * district picker whose choice fills the region names and ids.
 */
package com.galvino.movingrescue.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.TiXianPagerAdapter;
import com.galvino.movingrescue.bean.AreaData;
import com.galvino.movingrescue.bean.BalanceData;
import com.galvino.movingrescue.bean.BankBranch;
import com.galvino.movingrescue.bean.BankCardData;
import com.galvino.movingrescue.fragment.dialog.BankDialogFragment;
import com.galvino.movingrescue.presenter.TiXianPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.view.ITiXianView;
import com.qs.moduleshop.pickerview.builder.OptionsPickerBuilder;
import com.qs.moduleshop.pickerview.view.OptionsPickerView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.IUpdateView;
import gov.lanrario.lunzi.util.IUpdateViewManager;
import gov.lanrario.lunzi.util.UpdateView;

import java.util.ArrayList;
import java.util.List;

public class TixianActivity extends BaseActivity<TiXianPresenter> implements ITiXianView {
    @BindView(R.id.tv_bankname)
    TextView mTvBankname;
    @BindView(R.id.rl_bank)
    RelativeLayout mRlBank;
    @BindView(R.id.tv_bindbank)
    TextView mTvBindbank;
    @BindView(R.id.rl_bankinfo)
    RelativeLayout mRLBankinfo;
    @BindView(R.id.ly_tab1)
    LinearLayout mLyTab1;
    @BindView(R.id.tv_tab1)
    TextView mTvTab1;
    @BindView(R.id.view_line1)
    View mViewLine1;
    @BindView(R.id.ly_tab2)
    LinearLayout mLyTab2;
    @BindView(R.id.tv_tab2)
    TextView mTvTab2;
    @BindView(R.id.view_line2)
    View mViewLine2;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tv_banktitle)
    TextView mTvBanktitle;
    @BindView(R.id.rl_bankaddress)
    RelativeLayout mRlBankaddress;
    @BindView(R.id.tv_pcd)
    TextView mTvPcd;
    @BindView(R.id.ly_bankbranch)
    LinearLayout mLyBankbranch;

    /**
     * Latest balance from the presenter, or null until the first reply. The card dialog writes its
     * choice into this object, and a null value makes a card-row tap fetch the card list rather
     * than open the add-card screen.
     */
    public BalanceData mBalanceData;
    private TiXianPagerAdapter mTiXianPagerAdapter;
    /**
     * Branch of the current card. It is rebuilt from the last pay bank on each balance render, or
     * replaced by a result from another screen, and is null when the card has no branch name.
     */
    public BankBranch mBankBranch;
    /**
     * Selected region names, where null means not set; filled from the last pay bank on render or
     * from the picker.
     */
    public String mProvince, mCity, mDistrict;
    /**
     * Region ids paired with the names above, where 0 means none; a city without districts leaves
     * the district id at 0.
     */
    public int mProvinceId, mCityId, mDistrictId;

    /**
     * Raw area tree, kept so the picker callback can look up ids from the chosen indexes.
     */
    private List<AreaData> options1Items = new ArrayList<>();
    /**
     * Picker columns: province names; then, for each province, its city names; then, for each
     * province and city, its district names. All three share index order, so one index triple
     * addresses every column.
     */
    private List<String> option1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();


    /**
     * Indexes the picker opens on. They are first set to the positions matching the last pay
     * bank's region ids and later to the user's last pick, so reopening starts where the user left
     * off.
     */
    private int options1 = 0;
    private int options2 = 0;
    private int options3 = 0;
    /**
     * The picked region joined into one string, and the id of the deepest picked level: the
     * district, or the city when it has no districts.
     */
    private String mChooseAddress = "";
    private int mChooseId = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tixian;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("提现");
        setRightTitle("提现明细", v -> {
            IntentUtil.push(TixianActivity.this, TiXianMingXiActivity.class, -1);
        });
        mRlBank.setOnClickListener(this);
        // Must exist before the sendBalance call at the end of this method and before any click
        // reaches onClick.
        mPresenter = new TiXianPresenter(this);
        mRlBankaddress.setOnClickListener(this);
        mLyTab1.setOnClickListener(this);
        mLyTab2.setOnClickListener(this);
        mRLBankinfo.setOnClickListener(this);
        //默认
        changeTab(mTvTab1, mViewLine1, mTvTab2, mViewLine2);

        mTiXianPagerAdapter = new TiXianPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mTiXianPagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mViewPager.setCurrentItem(i);
                // Page 0 highlights the first tab; any other page highlights the second.
                if (i == 0) {
                    changeTab(mTvTab1, mViewLine1, mTvTab2, mViewLine2);
                } else {
                    changeTab(mTvTab2, mViewLine2, mTvTab1, mViewLine1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Any notify on this key reloads the balance, and the string payload is ignored. The key
        // is unregistered in onDestroy.
        IUpdateViewManager.getInstance().registIUpdateView(new UpdateView("refreshbalance", new IUpdateView<String>() {
            @Override
            public void updateView(String data) {
                mPresenter.sendBalance();
            }
        }));

        mPresenter.sendBalance();
    }

    /**
     * Marks the first text selected and shows its underline, and clears the second pair. Callers
     * swap the argument pairs to choose which tab is active.
     */
    private void changeTab(TextView tvTab1, View viewLine1, TextView tvTab2, View viewLine2) {
        tvTab1.setSelected(true);
        tvTab2.setSelected(false);
        viewLine1.setVisibility(View.VISIBLE);
        viewLine2.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rl_bank:
            case R.id.rl_bankinfo:
                // Only a loaded balance with no last pay bank leads to the add-card screen. With
                // no balance yet, or with a card, the card list is fetched and shown in
                // onBankcardsSuccess.
                if (mBalanceData != null && mBalanceData.getLastPayBank() == null) {
                    IntentUtil.starActivity(this, AddBankCardActivity.class);
                } else {
                    mPresenter.sendBankcards();
                }
                break;
            case R.id.ly_tab1:
                changeTab(mTvTab1, mViewLine1, mTvTab2, mViewLine2);
                // Tab taps move the pager, and the page listener then repeats the same tab change.
                mViewPager.setCurrentItem(0);
                break;
            case R.id.ly_tab2:
                changeTab(mTvTab2, mViewLine2, mTvTab1, mViewLine1);
                mViewPager.setCurrentItem(1);
                break;
            case R.id.rl_bankaddress:
                // The reply arrives in getAreaDataSuccessful, which opens the picker.
                mPresenter.getArea();
                break;
        }
    }

    /**
     * Renders either the card view or the add-card prompt. It also runs again after a card is
     * picked in the dialog, so it resets every card-dependent field instead of assuming a fresh
     * screen.
     */
    @Override
    public void onBalanceSuccess(BalanceData balance) {
        mBalanceData = balance;
        if (balance.getLastPayBank() != null) {
            mRlBank.setVisibility(View.GONE);
            mTvBanktitle.setVisibility(View.GONE);
            mTvBankname.setText(balance.getLastPayBank().getBankName());
            // Shows the last four digits of the card number; a number ending in 6789 gives "尾号6789
            // " followed by the card type.
            mTvBindbank.setText("尾号" + balance.getLastPayBank().getBankCardNo().substring(balance.getLastPayBank().getBankCardNo().length() - 4) + " " + balance.getLastPayBank().getCardType());
            mRLBankinfo.setVisibility(View.VISIBLE);
            // The branch row is hidden only when the bank code id equals "102".
            mLyBankbranch.setVisibility(!"102".equals(balance.getLastPayBank().getBankCodeId()) ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(balance.getLastPayBank().getBankBranchName())) {
                mBankBranch = new BankBranch();
                mBankBranch.setBankBranchName(balance.getLastPayBank().getBankBranchName());
                mBankBranch.setBankBranchNo(balance.getLastPayBank().getBankBranchNo());
            } else {
                mBankBranch = null;
            }
            // Clearing first stops a card without region data from keeping the previous card's
            // region.
            mProvince = null;
            mCity = null;
            mDistrict = null;
            mProvinceId = 0;
            mCityId = 0;
            mDistrictId = 0;
            // A level is taken only when its name is non-empty, so the id of an empty level stays
            // 0.
            if (!TextUtils.isEmpty(mBalanceData.getLastPayBank().getProvince())) {
                mProvince = mBalanceData.getLastPayBank().getProvince();
                mProvinceId = mBalanceData.getLastPayBank().getProvinceId();
            }
            if (!TextUtils.isEmpty(mBalanceData.getLastPayBank().getCity())) {
                mCity = mBalanceData.getLastPayBank().getCity();
                mCityId = mBalanceData.getLastPayBank().getCityId();
            }
            if (!TextUtils.isEmpty(mBalanceData.getLastPayBank().getDistrict())) {
                mDistrict = mBalanceData.getLastPayBank().getDistrict();
                mDistrictId = mBalanceData.getLastPayBank().getDistrictId();
            }
            // The text joins whichever levels are set, but only when a province exists; a city
            // alone still shows the grey placeholder.
            if (mProvince != null) {
                mTvPcd.setText(mProvince + (mCity != null ? mCity : "") + (mDistrict != null ? mDistrict : ""));
                mTvPcd.setTextColor(Color.parseColor("#333333"));
            } else {
                mTvPcd.setText("请选择银行开户所在地");
                mTvPcd.setTextColor(Color.parseColor("#999999"));
            }
        } else {
            mRlBank.setVisibility(View.VISIBLE);
            mRLBankinfo.setVisibility(View.GONE);
            mTvBanktitle.setVisibility(View.VISIBLE);
            mLyBankbranch.setVisibility(View.GONE);
        }
        // Both pager pages get the same balance object on every render, including the one after a
        // dialog pick.
        IUpdateViewManager.getInstance().notifyIUpdateView("fanlitixianfragment", mBalanceData);
        IUpdateViewManager.getInstance().notifyIUpdateView("yuetixianfragment", mBalanceData);
    }

    /**
     * Flags the entry whose card number matches the last pay bank, so the dialog shows it as
     * selected. Only the first match is flagged.
     */
    @Override
    public void onBankcardsSuccess(List<BankCardData> bankcards) {
        //选中
        if (bankcards != null && bankcards.size() > 0 && mBalanceData != null)
            for (BankCardData bankCardData : bankcards) {
                if (bankCardData.getBankCardNo().equals(mBalanceData.getLastPayBank().getBankCardNo())) {
                    bankCardData.setSelect(true);
                    break;
                }
            }
        // Picking a card replaces the last pay bank in the cached balance and reruns
        // onBalanceSuccess; without a loaded balance the pick is dropped.
        BankDialogFragment fragment = new BankDialogFragment(this, bankcards, new Callback() {
            @Override
            public void onSelectBankCard(BankCardData bankCardData) {
                super.onSelectBankCard(bankCardData);
                if (mBalanceData != null) {
                    mBalanceData.setLastPayBank(bankCardData);
                    onBalanceSuccess(mBalanceData);
                }
            }
        });
        fragment.show(getSupportFragmentManager(), "BankDialogFragment");
    }

    /**
     * Flattens the area tree into the picker's three columns, records the indexes of the last pay
     * bank's region, then opens the picker.
     */
    @Override
    public void getAreaDataSuccessful(List<AreaData> datalist) {
        // The column lists are cleared, not recreated, so reopening the picker does not append
        // onto the previous data.
        option1Items.clear();
        options2Items.clear();
        options3Items.clear();
        options1Items = datalist;

        for (int i = 0; i < datalist.size(); i++) {//遍历省份
            ArrayList<String> options2Items_01 = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> options3Items_01 = new ArrayList<>();//该省的所有地区列表（第三极)
            // Matching is by id. A later match overwrites an earlier one, and with no match the
            // previous index is kept.
            if (mBalanceData != null && mBalanceData.getLastPayBank() != null && datalist.get(i).getId() == mBalanceData.getLastPayBank().getProvinceId()) {
                options1 = i;
            }
            AreaData provinceBean = datalist.get(i);
            if (provinceBean != null) {

                option1Items.add(provinceBean.getName());//添加省份

                List<AreaData.ChildsBeanX> city_childList = provinceBean.getChilds();
                // A province without children gives zero cities, and so empty second and third
                // column entries.
                int cityNum = city_childList != null ? city_childList.size() : 0;
                for (int c = 0; c < cityNum; c++) {//遍历该省份的所有城市
                    if (city_childList.get(c) != null) {
                        // City and district indexes are matched across every province and city,
                        // not only inside the matched province.
                        if (mBalanceData != null && mBalanceData.getLastPayBank() != null && city_childList.get(c).getId() == mBalanceData.getLastPayBank().getCityId()) {
                            options2 = c;
                        }

                        options2Items_01.add(city_childList.get(c).getName());//添加城市
                        ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                        int areaNum = 0;
                        if (city_childList.get(c).getChilds() != null) {
                            areaNum = city_childList.get(c).getChilds().size();
                        }
                        //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                        if (areaNum == 0) {
                            city_AreaList.add("");
                        } else {
                            for (int i1 = 0; i1 < areaNum; i1++) {//遍历该城市的所有地区
                                if (city_childList.get(c).getChilds() != null) {
                                    if (mBalanceData != null && mBalanceData.getLastPayBank() != null && city_childList.get(c).getChilds().get(i1).getId() == mBalanceData.getLastPayBank().getDistrictId()) {
                                        options3 = i1;
                                    }
                                }
                                if (city_childList.get(c).getChilds() != null && city_childList.get(c).getChilds().get(i1) != null)
                                    city_AreaList.add(city_childList.get(c).getChilds().get(i1).getName());//添加该城市所有地区数据
                            }
                        }
                        // One district list per city, in city order, so options3Items[p][c] lines
                        // up with options2Items[p][c].
                        options3Items_01.add(city_AreaList);//添加该省所有地区数据
                    }
                }
            }

            options2Items.add(options2Items_01);
            options3Items.add(options3Items_01);

        }

        // Errors while building or showing the picker are printed and swallowed, leaving the
        // screen as it was.
        try {
            //地址选择器
            showPickView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 地址选择器
     */
    private void showPickView() {

        // Maps the chosen index triple back to names through the column lists and to ids through
        // the raw tree. For example, (2, 0, 3) takes province 2, its first city and that city's
        // fourth district. If that city has no districts, its third column holds only "", so the
        // district name becomes "" and the city id becomes the chosen id.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), (options1, options2, options3, v) -> {

            mProvince = options1Items.get(options1).getName();
            mCity = options2Items.get(options1).get(options2);
            mDistrict = options3Items.get(options1).get(options2).get(options3);
            mChooseAddress = mProvince + mCity + mDistrict;

            mTvPcd.setText(mChooseAddress);
            mTvPcd.setTextColor(Color.parseColor("#333333"));

            // Remembered so the next open preselects this pick; the lambda parameters shadow these
            // fields, hence the qualified names.
            TixianActivity.this.options1 = options1;
            TixianActivity.this.options2 = options2;
            TixianActivity.this.options3 = options3;

            // A city with no districts has only the placeholder entry, so its own id stands for
            // the choice.
            if (options1Items.get(options1).getChilds().get(options2).getChilds() == null || options1Items.get(options1).getChilds().get(options2).getChilds().size() == 0) {
                mChooseId = options1Items.get(options1).getChilds().get(options2).getId();
            } else {
                mChooseId = options1Items.get(options1).getChilds().get(options2).getChilds().get(options3).getId();
            }
            mProvinceId = options1Items.get(options1).getId();
            mCityId = options1Items.get(options1).getChilds().get(options2).getId();
            // a city without districts has no district id
            mDistrictId = options1Items.get(options1).getChilds().get(options2).getChilds() == null || options1Items.get(options1).getChilds().get(options2).getChilds().size() == 0 ? 0
                    : options1Items.get(options1).getChilds().get(options2).getChilds().get(options3).getId();

        })
                .setTitleText("银行所在地")
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        // The three lists must have matching shapes, which the "" placeholder keeps for cities
        // without districts.
        pvOptions.setPicker(option1Items, options2Items, options3Items);//三级选择器
        pvOptions.setSelectOptions(options1, options2, options3);
        pvOptions.show();
    }

    /**
     * A result with request code 1 and result code 1 carries a branch in the "extraobj" extra,
     * which replaces the current branch. The next balance render rebuilds the branch from the last
     * pay bank and discards this value.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 1) {
            if (data.hasExtra("extraobj")) {
                mBankBranch = (BankBranch) data.getSerializableExtra("extraobj");
            }
        }
    }


    /**
     * Drops the refresh key registered in afterCreate and the two keys notified in
     * onBalanceSuccess.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        IUpdateViewManager.getInstance().unRegistIUpdateView("yuetixianfragment");
        IUpdateViewManager.getInstance().unRegistIUpdateView("fanlitixianfragment");
        IUpdateViewManager.getInstance().unRegistIUpdateView("refreshbalance");
    }
}
