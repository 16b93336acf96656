/*
 * Displays one tyre's details and lets the user edit and resubmit them, with changes going through
 * TyreInfoPresenter. The tyre is taken from a serializable intent extra, and two requests are
 * sent: one for the tyre's details and one for the choice lists. The detail result fills the form
 * and decides whether the spec, brand, tread and gradation rows can be changed. The choice lists
 * feed pick dialogs, each ending with a "其他" option. Submitting copies the form back into the same
 * detail object, checks the thresholds and sends it; a successful update closes the screen.
 */
package com.galvino.movingrescue.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.mine.VtisCarTyreResult;
import com.galvino.movingrescue.bean.mine.VtisTyreAllParmsResult;
import com.galvino.movingrescue.bean.mine.VtisTyreInfoResult;
import com.galvino.movingrescue.dialog.DialogUtil;
import com.galvino.movingrescue.presenter.mine.TyreInfoPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.mine.TyreInfoView;
import com.obvirel.fancybutton.FancyButton;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.LanrarioIntegerUtils;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.ToastUtils;

import java.util.List;

/**
 * Implements TyreInfoView, so the presenter reports back through success, getTyreAllParms and
 * upTyreInfoSuccess.
 */
public class TyreInfoActivity extends BaseActivity<TyreInfoPresenter> implements TyreInfoView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tyre_info;
    }

    @BindView(R.id.iv_titlebar_back)
    ImageView ivTitlebarBack;
    @BindView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @BindView(R.id.tv_sensor)
    TextView tvSensor;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.ll_tyre_input)
    LinearLayout llTyreInput;
    @BindView(R.id.tv_a)
    TextView tvA;
    @BindView(R.id.et_tyre_input)
    EditText etTyreInput;
    @BindView(R.id.button_scan)
    FancyButton buttonScan;
    @BindView(R.id.rl_hand_input)
    RelativeLayout rlHandInput;
    @BindView(R.id.rl_tyreSpec)
    RelativeLayout rlTyreSpec;
    /**
     * Although named like an edit field, this is a TextView; its text comes from the detail result
     * or a pick-dialog callback, not from typing.
     */
    @BindView(R.id.et_tyreSpec)
    TextView etTyreSpec;
    @BindView(R.id.image_tyreSpec)
    ImageView imageTyreSpec;
    @BindView(R.id.rl_brandName)
    RelativeLayout rlBrandName;
    @BindView(R.id.image_brandName)
    ImageView imageBrandName;
    @BindView(R.id.et_brandName)
    TextView etBrandName;
    @BindView(R.id.rl_tyreThread)
    RelativeLayout rlTyreThread;
    @BindView(R.id.et_tyreTread)
    TextView etTyreTread;
    @BindView(R.id.image_tyreTread)
    ImageView imageTyreTread;
    @BindView(R.id.rl_gradation)
    RelativeLayout rlGradation;
    @BindView(R.id.image_gradation)
    ImageView imageGradation;
    @BindView(R.id.et_gradation)
    TextView etGradation;
    @BindView(R.id.rl_sensor)
    RelativeLayout rlSensor;
    @BindView(R.id.tv_sensor_id)
    TextView tvSensorId;
    @BindView(R.id.rl_t_high)
    RelativeLayout rlTHigh;
    @BindView(R.id.et_high_temperature_wt)
    EditText etHighTemperatureWt;
    @BindView(R.id.rl_pl_high)
    RelativeLayout rlPlHigh;
    @BindView(R.id.tv_b)
    TextView tvB;
    @BindView(R.id.et_tire_pressure_wt_first)
    EditText etTirePressureWtFirst;
    @BindView(R.id.tv_c)
    TextView tvC;
    @BindView(R.id.rl_p_high)
    RelativeLayout rlPHigh;
    @BindView(R.id.et_tire_pressure_wt_hp)
    EditText etTirePressureWtHp;
    @BindView(R.id.et_tire_pressure_wt_lp)
    EditText etTirePressureWtLp;
    @BindView(R.id.tv_tyrePosition)
    TextView tvTyrePosition;
    @BindView(R.id.tv_g)
    TextView tvG;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.rl_et_tyre_edit)
    RelativeLayout rlEtTyreEdit;
    @BindView(R.id.et_tyre_edit)
    EditText etTyreEdit;
    @BindView(R.id.btn_submit)
    FancyButton btnSubmit;
    /**
     * Serializable extra from the launching screen. It supplies the carrier and tyre ids for the
     * detail request, plus the carrier type and side flag used to label the position.
     */
    private VtisCarTyreResult.CarrierBean.TyreCurrPositionBeanX tyreCurrPositionBeanX;
    /**
     * Set by success and reused by submit, which writes the form values into it and sends it back.
     * While it is null, the submit button does nothing.
     */
    private VtisTyreInfoResult vtisTyreInfoDetailResult;
    /**
     * These lists are the presenter's own list objects, each with a "其他" entry appended by
     * getTyreAllParms. They are passed unchanged to the pick dialogs.
     */
    private List<VtisTyreAllParmsResult.SpecListBean> specList;
    private List<VtisTyreAllParmsResult.BrandListBean> brandList;
    /**
     * Whole choice-list result. The pick rows stay inert until it is set.
     */
    private VtisTyreAllParmsResult vtisTyreAllParmsResult;
    private List<VtisTyreAllParmsResult.LevelListBean> levelList;
    private List<VtisTyreAllParmsResult.TreadListBean> treadList;

    /**
     * The presenter must be created before initData, because initData immediately calls it to
     * start both requests.
     */
    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("轮胎信息");
        mPresenter = new TyreInfoPresenter(this);
        initView();
        initData();

    }

    private void initData() {
        Intent intent = getIntent();
        // If the extra is missing, neither request is sent. The form stays empty and submit is
        // ignored, because vtisTyreInfoDetailResult never gets a value.
        tyreCurrPositionBeanX = (VtisCarTyreResult.CarrierBean.TyreCurrPositionBeanX) intent.getSerializableExtra("extraobj");
        if (null != tyreCurrPositionBeanX) {
            //请求详情数据
            mPresenter.getTyreInfo(LanrarioIntegerUtils.nullIntegerToEmpty(tyreCurrPositionBeanX.getCarrierId()), LanrarioIntegerUtils.nullIntegerToEmpty(tyreCurrPositionBeanX.getTyreId()));
            //请求轮胎属性
            mPresenter.getTyreAllParams();
        }

    }

    @Override
    public void success(VtisTyreInfoResult vtisTyreInfoDetailResult) {
        // The field is stored even when the result is null; submit then keeps returning early.
        this.vtisTyreInfoDetailResult = vtisTyreInfoDetailResult;
        try {
            if (null != vtisTyreInfoDetailResult) {
                //展示信息
                //轮胎默认属性
                etHighTemperatureWt.setHint("默认" + LanrarioStringUtils.nullStrToEmpty(vtisTyreInfoDetailResult.getTyreMaxTempDef()));
                // Each threshold field shows the default value as a hint and the tyre's own value
                // as text. The text is set from getTyreMaxTemp and related getters via
                // zeroStrToEmpty, whereas the hints use the default getters via nullStrToEmpty.
                etTirePressureWtFirst.setHint("默认" + LanrarioStringUtils.nullStrToEmpty(vtisTyreInfoDetailResult.getTyreStandardBiasDef()));
                etTirePressureWtLp.setHint("默认" + LanrarioStringUtils.nullStrToEmpty(vtisTyreInfoDetailResult.getTyreMinPressureDef()));
                etTirePressureWtHp.setHint("默认" + LanrarioStringUtils.nullStrToEmpty(vtisTyreInfoDetailResult.getTyreMaxPressureDef()));
                //传感器id
                tvSensorId.setText(LanrarioStringUtils.nullStrToEmpty(vtisTyreInfoDetailResult.getTyreTpms()));

                //轮胎位置中文
                String tyrePosition = vtisTyreInfoDetailResult.getTyrePosition();
                // Carrier type and the side flag come from the intent extra, not from the result.
                // This path expects tyreCurrPositionBeanX to be set, which initData ensures before
                // requesting details.
                String tyreChiness = getTyreChiness(tyrePosition, tyreCurrPositionBeanX.getCarrierType(), tyreCurrPositionBeanX.isShowChage());
                tvTyrePosition.setText(tyreChiness);
                etTyreInput.setText(LanrarioStringUtils.nullStrToEmpty(vtisTyreInfoDetailResult.getTyreNo()));
                etTyreSpec.setText(LanrarioStringUtils.nullStrToEmpty(vtisTyreInfoDetailResult.getTyreSpec()));
                etTyreTread.setText(LanrarioStringUtils.nullStrToEmpty(vtisTyreInfoDetailResult.getTyreTread()));
                etBrandName.setText(LanrarioStringUtils.nullStrToEmpty(vtisTyreInfoDetailResult.getBrandName()));
                etGradation.setText(LanrarioStringUtils.nullStrToEmpty(vtisTyreInfoDetailResult.getTyreLevel()));

                //高温阈值
                etHighTemperatureWt.setText(LanrarioStringUtils.zeroStrToEmpty(vtisTyreInfoDetailResult.getTyreMaxTemp()));
                //i级胎压阈值
                etTirePressureWtFirst.setText(LanrarioStringUtils.zeroStrToEmpty(vtisTyreInfoDetailResult.getTyreStandardBias()));
                //低压阈值
                etTirePressureWtLp.setText(LanrarioStringUtils.zeroStrToEmpty(vtisTyreInfoDetailResult.getTyreMinPressure()));
                //高压阈值
                etTirePressureWtHp.setText(LanrarioStringUtils.zeroStrToEmpty(vtisTyreInfoDetailResult.getTyreMaxPressure()));
                //轮胎编号
                etTyreEdit.setText(LanrarioStringUtils.nullStrToEmpty(vtisTyreInfoDetailResult.getTyreSelfNo()));
                //来源
                Integer tyreSource = vtisTyreInfoDetailResult.getTyreSource();
                // When the source is 1 or 2, the four pick rows are disabled and their arrow
                // images hidden, so spec, brand, tread and gradation keep the values from the
                // result. Any other value, including null, leaves them selectable.
                if (null != tyreSource && (tyreSource == 1 || tyreSource == 2)) {
                    imageBrandName.setVisibility(View.GONE);
                    imageTyreTread.setVisibility(View.GONE);
                    imageTyreSpec.setVisibility(View.GONE);
                    imageGradation.setVisibility(View.GONE);

                    rlTyreSpec.setEnabled(false);
                    rlBrandName.setEnabled(false);
                    rlTyreThread.setEnabled(false);
                    rlGradation.setEnabled(false);
                } else {
                    imageBrandName.setVisibility(View.VISIBLE);
                    imageTyreTread.setVisibility(View.VISIBLE);
                    imageTyreSpec.setVisibility(View.VISIBLE);
                    imageGradation.setVisibility(View.VISIBLE);

                    rlTyreSpec.setEnabled(true);
                    rlBrandName.setEnabled(true);
                    rlTyreThread.setEnabled(true);
                    rlGradation.setEnabled(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getTyreAllParms(VtisTyreAllParmsResult vtisTyreAllParmsResult) {
        // Runs separately from success, so the two results may arrive in either order. The pick
        // handlers only check that this result is present.
        this.vtisTyreAllParmsResult = vtisTyreAllParmsResult;
        //各列表末尾追加“其他”选项
        specList = vtisTyreAllParmsResult.getSpecList();
        // The "其他" entry is appended to the returned list in place, so each call adds one more
        // entry to whatever list the result holds.
        if (null != specList) {
            VtisTyreAllParmsResult.SpecListBean specListBean = new VtisTyreAllParmsResult.SpecListBean();
            specListBean.setTyreSpec("其他");
            specList.add(specListBean);
        }

        brandList = vtisTyreAllParmsResult.getBrandList();
        if (null != brandList) {
            VtisTyreAllParmsResult.BrandListBean brandListBean = new VtisTyreAllParmsResult.BrandListBean();
            brandListBean.setBrandName("其他");
            brandList.add(brandListBean);
        }

        treadList = vtisTyreAllParmsResult.getTreadList();
        if (null != treadList) {
            VtisTyreAllParmsResult.TreadListBean treadListBean = new VtisTyreAllParmsResult.TreadListBean();
            treadListBean.setTyreTread("其他");
            treadList.add(treadListBean);
        }

        levelList = vtisTyreAllParmsResult.getLevelList();
        if (null != levelList) {
            VtisTyreAllParmsResult.LevelListBean levelListBean = new VtisTyreAllParmsResult.LevelListBean();

            levelListBean.setTyreLevel("其他");
            levelList.add(levelListBean);
            // Gradation is the only row whose visibility depends on this result: a null level list
            // hides the row entirely. Missing spec, brand or tread lists leave their rows shown.
            rlGradation.setVisibility(View.VISIBLE);
        } else {
            rlGradation.setVisibility(View.GONE);
        }


    }

    @Override
    public void upTyreInfoSuccess() {
        // The toast is shown before finish, so it stays visible after the activity closes.
        ToastUtils.showLong("修改成功");
        finish();
    }

    /**
     * Handles clicks on the selection rows, submit and scan. Spec, brand and tread return early
     * when Utils.isFastClick() is false, but gradation does not check it. The selection rows do
     * nothing until the tyre parameter result has arrived.
     */
    @OnClick({R.id.rl_tyreSpec, R.id.rl_brandName, R.id.rl_tyreThread, R.id.btn_submit, R.id.rl_gradation, R.id.button_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_tyreSpec:
                // A click is ignored when Utils.isFastClick() returns false or before the choice
                // lists have loaded. The chosen string is written straight into the matching
                // TextView, and submit reads it back from there.
                if (!Utils.isFastClick() || null == vtisTyreAllParmsResult) {
                    return;
                }
                DialogUtil.selectMessage(this, specList, "tyreSpec", new Callback() {
                    @Override
                    public void onConfirm(String s) {
                        etTyreSpec.setText(LanrarioStringUtils.nullStrToEmpty(s));
                    }
                });
                break;
            case R.id.rl_brandName:
                if (!Utils.isFastClick() || null == vtisTyreAllParmsResult) {
                    return;
                }
                DialogUtil.selectMessage(this, brandList, "brandName", new Callback() {
                    @Override
                    public void onConfirm(String s) {
                        etBrandName.setText(LanrarioStringUtils.nullStrToEmpty(s));


                    }
                });
                break;
            case R.id.rl_gradation:
                if (null == vtisTyreAllParmsResult) {
                    return;
                }
                DialogUtil.selectMessage(this, levelList, "gradation", new Callback() {
                    @Override
                    public void onConfirm(String s) {
                        etGradation.setText(LanrarioStringUtils.nullStrToEmpty(s));
                    }
                });
                break;
            case R.id.rl_tyreThread:
                if (!Utils.isFastClick()) {
                    return;
                }
                // Nothing happens until the tyre parameter result has arrived.
                if (null == vtisTyreAllParmsResult) {
                    return;
                }
                // This row passes the tread list from the stored result, not the treadList field
                // that the other rows use.
                DialogUtil.selectMessage(this, vtisTyreAllParmsResult.getTreadList(), "tyreTread", new Callback() {
                    @Override
                    public void onConfirm(String s) {
                        etTyreTread.setText(LanrarioStringUtils.nullStrToEmpty(s));
                    }
                });
                break;
            case R.id.btn_submit:
                // Submit works on the detail object fetched earlier, so fields the form does not
                // show keep their fetched values in the update.
                if (null == vtisTyreInfoDetailResult) {
                    return;
                }
                // The text fields are copied into the result before any threshold check. When a
                // check fails and returns, the object already holds these edits, and the next
                // submit overwrites them again.
                vtisTyreInfoDetailResult.setTyreNo(etTyreInput.getText().toString().trim());
                vtisTyreInfoDetailResult.setTyreSpec(etTyreSpec.getText().toString().trim());
                vtisTyreInfoDetailResult.setBrandName(etBrandName.getText().toString().trim());
                vtisTyreInfoDetailResult.setTyreTread(etTyreTread.getText().toString().trim());
                vtisTyreInfoDetailResult.setTyreSelfNo(etTyreEdit.getText().toString().trim());
                vtisTyreInfoDetailResult.setTyreLevel(etGradation.getText().toString().trim());
                String highTemperatureWt = etHighTemperatureWt.getText().toString().trim();
                // For each threshold, an empty field sends null and zero is rejected with a toast.
                // For example, "0" stops the submit, "85" sets 85 and "" clears the value.
                if (!highTemperatureWt.isEmpty()) {
                    Integer integer = Integer.valueOf(highTemperatureWt);

                    if (integer == 0) {
                        ToastUtils.showLong("高温预警阈值必须大于0");
                        return;
                    }

                    vtisTyreInfoDetailResult.setTyreMaxTemp(integer);

                } else {
                    vtisTyreInfoDetailResult.setTyreMaxTemp(null);
                }

                String tirePressureWtFirst = etTirePressureWtFirst.getText().toString().trim();
                if (!tirePressureWtFirst.isEmpty()) {
                    Integer integer = Integer.valueOf(tirePressureWtFirst);

                    if (integer == 0) {
                        ToastUtils.showLong("Ⅰ级胎压阈值必须大于0");
                        return;
                    }

                    vtisTyreInfoDetailResult.setTyreStandardBias(integer);

                } else {
                    vtisTyreInfoDetailResult.setTyreStandardBias(null);
                }

                // highP and lowP stay null when their field is empty. The cross-checks below use
                // that null to decide whether to compare against the other side's default.
                Integer highP = null;
                String tirePressureWtHp = etTirePressureWtHp.getText().toString().trim();
                if (!tirePressureWtHp.isEmpty()) {
                    highP = Integer.valueOf(tirePressureWtHp);

                    if (highP == 0) {
                        ToastUtils.showLong("高压Ⅱ级胎压阈值必须大于0");
                        return;
                    }

                    vtisTyreInfoDetailResult.setTyreMaxPressure(highP);

                } else {
                    vtisTyreInfoDetailResult.setTyreMaxPressure(null);
                }

                Integer lowP = null;
                String tirePressureWtLp = etTirePressureWtLp.getText().toString().trim();
                if (!tirePressureWtLp.isEmpty()) {
                    lowP = Integer.valueOf(tirePressureWtLp);

                    if (lowP == 0) {
                        ToastUtils.showLong("低压Ⅱ级胎压阈值必须大于0");
                        return;
                    }

                    vtisTyreInfoDetailResult.setTyreMinPressure(lowP);

                } else {
                    vtisTyreInfoDetailResult.setTyreMinPressure(null);
                }

                // With only a high value entered, it must exceed the default low value. For
                // example, high 30 against default low 40 fails because 30 <= 40, while high 50
                // passes. If the default is null, no comparison is made.
                if (lowP == null && highP != null) {
                    Integer tyreMinPressureDef = vtisTyreInfoDetailResult.getTyreMinPressureDef();
                    if (tyreMinPressureDef != null && highP <= tyreMinPressureDef) {
                        ToastUtils.showLong("高压Ⅱ级胎压阈值不能小于等于低压Ⅱ级胎压阈值");
                        return;
                    }
                }

                // This mirrors the previous check: a lone low value must be below the default
                // high. For example, low 60 against default high 60 is rejected because 60 >= 60.
                if (lowP != null && highP == null) {
                    Integer highDef = vtisTyreInfoDetailResult.getTyreMaxPressureDef();
                    if (highDef != null && lowP >= highDef) {
                        ToastUtils.showLong("低压Ⅱ级胎压阈值不能大于等于高压Ⅱ级胎压阈值");
                        return;
                    }
                }

                // When both values are entered, only they are compared and the defaults are
                // ignored. For example, low 25 and high 20 is rejected, while low 20 and high 25
                // passes.
                if (lowP != null && highP != null) {
                    if (lowP >= highP) {
                        ToastUtils.showLong("低压Ⅱ级胎压阈值不能大于等于高压Ⅱ级胎压阈值");
                        return;
                    }
                }

                // The whole edited object is sent. Success comes back through upTyreInfoSuccess,
                // which closes the screen.
                mPresenter.upTyreInfo(vtisTyreInfoDetailResult);
                break;
            case R.id.button_scan:
                // Opens the scanner. onActivityResult only handles request code 5, so the scan
                // result is matched by that code.
                IntentUtil.pushExtra(this, VTISScanActivity.class, "code", 5, 5);
                break;
            default:
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned data with an empty scanResult triggers the error toast before the request
        // code is checked.
        if (null != data) {
            String scanResult = data.getStringExtra("scanResult");
            if (LanrarioStringUtils.isEmpty(scanResult)) {
                ToastUtils.showLong("扫码错误");
                return;
            }
            // The scanned code is only passed to the presenter's checkTyreNo here; this method
            // does not write it into the tyre number field.
            if (requestCode == 5) {
                mPresenter.checkTyreNo(scanResult);
            }
        }
    }

    /**
     * 轮胎位置转中文
     *
     * @param tyrePosition 轮胎位置
     * @param carrierType  载具类型
     * @param sideOnly     为 true 时不区分内外侧
     * @return 中文位置，无法识别时为空串
     */
    private String getTyreChiness(String tyrePosition, int carrierType, boolean sideOnly) {
        // The label is built from three single characters of the position code. An empty result
        // means the code was not recognised.
        String s = "";
        String init = "";
        String sw = "";
        String yn = "";
        // Positions are read as five characters, using indexes 0, 2 and 4 only. For example,
        // "R0201" gives init "R", sw "2" and yn "1", which becomes "2轴右内" when sideOnly is false. Any
        // other length leaves all three parts empty, so the result is "" unless the whole string
        // matches a spare-tyre code.
        if (tyrePosition != null && tyrePosition.length() == 5) {
            // Characters at indexes 1 and 3 are never read. For example, "L1203" and "L0203" both
            // give sw "2" and yn "3".
            init = tyrePosition.substring(0, 1);
            sw = tyrePosition.substring(2, 3);
            yn = tyrePosition.substring(4, 5);
        }
        // For carrier type 6, the axle digit is ignored and only the side and last digit are used.
        // For example, "L0002" gives init "L" and yn "2", so the label is "1轮位"; "R0001" gives
        // "3轮位" here, not a spare-tyre label.
        if (carrierType == 6) {
            if ("R".equals(init)) {
                if ("1".equals(yn)) {
                    s = "3轮位";
                } else if ("2".equals(yn)) {
                    s = "4轮位";
                }
            } else if ("L".equals(init)) {
                if ("1".equals(yn)) {
                    s = "2轮位";
                } else if ("2".equals(yn)) {
                    s = "1轮位";
                }
            }

        } else {
            // The spare-tyre codes are matched as whole strings before the parsed parts are used.
            // Otherwise "R0001" would fall through to the axle branch and become "0轴右内".
            if ("R0001".equals(tyrePosition)) {
                //备胎
                s = "右备胎";
            } else if ("L0001".equals(tyrePosition)) {
                //备胎
                s = "左备胎";
            } else {
                // When sideOnly is true, the inside/outside digit is ignored and only the axle and side
                // are shown.
                if (sideOnly) {
                    if ("R".equals(init)) {
                        s = sw + "轴右";
                    } else if ("L".equals(init)) {
                        s = sw + "轴左";
                    }
                } else {
                    // A last digit other than 1 or 2 leaves s empty, even when init is valid. For
                    // example, "R0203" returns "".
                    if ("R".equals(init)) {
                        if ("1".equals(yn)) {
                            s = sw + "轴右内";
                        } else if ("2".equals(yn)) {
                            s = sw + "轴右外";
                        }
                    } else if ("L".equals(init)) {
                        if ("1".equals(yn)) {
                            s = sw + "轴左内";
                        } else if ("2".equals(yn)) {
                            s = sw + "轴左外";
                        }
                    }


                }

            }
        }

        // Returns "" when nothing matched. success shows that value as the position text without
        // any further check.
        return s;
    }

    private void initView() {

    }
}
