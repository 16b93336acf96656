/*
 * Collects a name, mobile number, detail address and a province/city/district region, then saves
 * them as a new address or as an update of one passed in. initData wires the listeners, builds
 * three parallel option lists from the bundled data.json for the picker, and in edit mode prefills
 * the fields. Every input change and every picker choice re-runs canSubmit, which decides whether
 * saving is allowed. Saving builds a map and passes it as JSON to MyAddressEditPresenter, whose
 * addSuccess or updateSuccess closes the screen.
 */
package com.qs.moduleshop.ui.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.qs.moduleshop.R;
import com.qs.moduleshop.R2;
import com.qs.moduleshop.base.IActivity;
import com.qs.moduleshop.model.bean.JsonBean;
import com.qs.moduleshop.model.bean.MyAddressBean;
import com.qs.moduleshop.model.contract.MyAddressEditContract;
import com.qs.moduleshop.model.helper.TextChange;
import com.qs.moduleshop.pickerview.builder.OptionsPickerBuilder;
import com.qs.moduleshop.pickerview.view.OptionsPickerView;
import com.qs.moduleshop.presenter.MyAddressEditPresenter;
import com.qs.moduleshop.util.Utils;

import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//编辑添加地址
public class MyAddressEditActivity extends IActivity<MyAddressEditPresenter> implements MyAddressEditContract.View {
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;
    @BindView(R2.id.tv_address_choose)
    TextView tvAddressChoose;
    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.et_address_detail)
    EditText etAddressDetail;
    /**
     * Holds provinces. options2Items[i] holds the city labels of province i, and
     * options3Items[i][c] holds the district labels of city c in that province, so one index
     * triple points at the same place in all three lists.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Last picked indexes, fed back to the picker so it reopens at the previous choice.
     */
    private int options1 = 0;
    private int options2 = 0;
    private int options3 = 0;
    /**
     * Text of the chosen region; an empty value means none is picked, and canSubmit then keeps
     * saving disabled.
     */
    private String mChooseAddress = "";
    /**
     * Area value sent as areaId; editAddress refuses to submit while it is 0.
     */
    private int mChooseId = 0;
    /**
     * 0 adds a new address, and 1 edits the bean passed in the "data" extra.
     */
    private int type = 0;
    private MyAddressBean.ListBean mData;

    @Override
    public void initPresenter() {
        mPresenter = new MyAddressEditPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_address_edit;
    }

    @Override
    public void initData() {
        tvTitle.setText("收货地址");
        type = getIntent().getIntExtra("type", 0);
        //点击保存
        tvSubmit.setOnClickListener(v -> {
            if (type == 0) {
                //添加收货地址
                addAddress();
            } else {
                //修改收货地址
                editAddress();
            }
        });
        //弹出地址选择器
        tvAddressChoose.setOnClickListener(v -> showPickView());
        //姓名输入框监听
        etName.addTextChangedListener(new TextChange() {
            @Override
            public void afterTextChanged(Editable s) {
                canSubmit();
            }
        });
        //手机号输入框监听
        etPhone.addTextChangedListener(new TextChange() {
            @Override
            public void afterTextChanged(Editable s) {
                canSubmit();
            }
        });
        //详细地址输入框监听
        etAddressDetail.addTextChangedListener(new TextChange() {
            @Override
            public void afterTextChanged(Editable s) {
                canSubmit();
            }
        });
        initJsonData();
        // loadData ends with canSubmit, so the save button state matches the fields, whether they
        // are empty or prefilled, as soon as the screen opens.
        loadData();
    }

    @Override
    public void addSuccess() {
        ToastUtils.showShort("添加成功");
        finish();
    }

    @Override
    public void updateSuccess() {
        ToastUtils.showShort("编辑成功");
        finish();
    }

    //判断四个输入框是否都不是null或者""，如果不是则可以提交
    private void canSubmit() {
        // TextUtils.isEmpty covers both null and zero length. The phone must also pass
        // isMobilePhoneNumber, and a region must be picked, so filling all three text fields
        // without choosing a region keeps the button disabled.
        if (!TextUtils.isEmpty(etName.getText()) &&
                !TextUtils.isEmpty(etPhone.getText()) &&
                LanrarioStringUtils.isMobilePhoneNumber(etPhone.getText().toString()) &&
                !TextUtils.isEmpty(etAddressDetail.getText()) && !"".equals(mChooseAddress)) {
            tvSubmit.setEnabled(true);
            tvSubmit.setBackgroundResource(R.drawable.shape_ffa4_4);
        } else {
            tvSubmit.setEnabled(false);
            tvSubmit.setBackgroundResource(R.drawable.shape_d8_4);
        }
    }

    private void editAddress() {
        // canSubmit checks only the region text, so the id is checked separately here before any
        // request is built.
        if (mChooseId == 0) {
            ToastUtils.showShort("所在地区不能为空！");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The id and isdefault come from mData, so the update keeps the address's identity and its
        // default flag. mData is set only in loadData when type is 1.
        map.put("id", mData.getId());
        map.put("consignee", etName.getText().toString());
        map.put("address", etAddressDetail.getText().toString());
        map.put("phone", etPhone.getText().toString());
        map.put("areaId", mChooseId);
        map.put("isdefault", mData.isdefault());
        mPresenter.updateAddress(Utils.handleJson(map));

        // Logs the event with the same map that was sent to the presenter.
        SingleLogUtil.getInstance().onEventObject(this,true,"editAddress",map,new String[]{"地址编辑"});
    }

    private void addAddress() {
        Map<String, Object> map = new HashMap<>();
        map.put("consignee", etName.getText().toString());
        map.put("address", etAddressDetail.getText().toString());
        map.put("phone", etPhone.getText().toString());
        map.put("areaId", mChooseId);
        // New addresses are always submitted as non-default.
        map.put("isdefault", false);
        mPresenter.addAddress(Utils.handleJson(map));
        SingleLogUtil.getInstance().onEventObject(this,true,"addAddress",map,new String[]{"添加地址", new Gson().toJson(map)});
    }

    private void loadData() {
        if (type == 1) {
            //更新地址
            mData = (MyAddressBean.ListBean) getIntent().getSerializableExtra("data");
            etName.setText(mData.getPeopleName());
            etPhone.setText(mData.getPhone());
            etAddressDetail.setText(mData.getAddress());
            tvAddressChoose.setText(mData.getAreaName());
            // Copying the region name and id marks the region as already chosen, so saving works
            // without reopening the picker.
            mChooseAddress = mData.getAreaName();
            mChooseId = mData.getAreaId();
        }
        canSubmit();

    }

    private void initJsonData() {
        // Each JsonBean is a province whose children are cities, whose own children are districts.
        List<JsonBean> jsonBeans = Utils.parseData(Utils.getJson(this, "data.json"));
        options1Items = jsonBeans;
        for (int i = 0; i < jsonBeans.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            int cityCount = jsonBeans.get(i).getChildren().size();
            for (int c = 0; c < cityCount; c++) {//遍历该省份的所有城市
                cityList.add(jsonBeans.get(i).getChildren().get(c).getLabel());
                ArrayList<String> city_Area = new ArrayList<>();//该城市的所有地区列表
                int areaCount = jsonBeans.get(i).getChildren().get(c).getChildren().size();
                // A city with no districts gets a single "" entry, so its third picker column is
                // never empty and options3Items[i][c].get(0) exists.
                if (areaCount == 0) {
                    city_Area.add("");
                } else {
                    for (int q = 0; q < areaCount; q++) {
                        city_Area.add(jsonBeans.get(i).getChildren().get(c).getChildren().get(q).getLabel());
                    }
                }
                province_AreaList.add(city_Area);
            }
            options2Items.add(cityList);
            options3Items.add(province_AreaList);

        }
    }

    private void showPickView() {
        // Any view in the window would do here, because hideSoftInputFromWindow uses only its
        // window token.
        hideKeyboard(etPhone);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
            // The region text joins the province, city and district labels. For a city with no
            // districts, the last part is the "" placeholder, so only the province and city show.
            mChooseAddress = options1Items.get(options1).getPickerViewText() +
                    options2Items.get(options1).get(options2) +
                    options3Items.get(options1).get(options2).get(options3);
            tvAddressChoose.setText(mChooseAddress);
            this.options1 = options1;
            this.options2 = options2;
            this.options3 = options3;
            // The id comes from the deepest level that exists: the city's value when it has no
            // districts, otherwise the chosen district's value.
            if (options1Items.get(options1).getChildren().get(options2).getChildren().size() == 0) {
                mChooseId = options1Items.get(options1).getChildren().get(options2).getValue();
            } else {
                mChooseId = options1Items.get(options1).getChildren().get(options2).getChildren().get(options3).getValue();
            }
            canSubmit();
        }).setTitleText("城市选择")
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        // Reopens the picker at the last confirmed indexes, or at 0, 0, 0 before the first choice.
        pvOptions.setSelectOptions(options1, options2, options3);
        pvOptions.show();
    }

    /**
     * getSystemService can return null, which is why the manager is checked before use.
     */
    public static void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext()
                .getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
