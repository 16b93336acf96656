/*
 * Shows a scanned code from the "result" argument and asks the presenter whether it can be bound
 * to a car. Depending on the reply, it switches between a bind button, a tip and a success panel.
 * Views are looked up by hand in afterCreate, after the presenter is created. Tapping bind hands
 * the same code to bind. Both view callbacks also fill the car number line, colored by whether a
 * number is present.
 */
package com.galvino.movingrescue.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.OneBindCheckData;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.presenter.OneCarOneCodePresenter;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.IOneBindView;

import gov.lanrario.lunzi.base.fragment.BaseFragment;
import gov.lanrario.lunzi.util.StatusBarUtils;

public class OneCarOneCodeFragment extends BaseFragment<OneCarOneCodePresenter> implements IOneBindView, View.OnClickListener {
    /**
     * Sent as the result code through setResult when the back arrow is tapped.
     */
    public static final int ONE_CAR_ONE_CODE_REQUEST_CODE = 38183;
    private TextView mTvTip;
    private ImageView mIvBack;
    private TextView mTvCode;
    private TextView mTvPhone;
    private TextView mTvLicense;
    private TextView mTvBind;
    private LinearLayout mLlBindTip;
    private LinearLayout mLlBindSuccess;
    private String code;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.fitSystemBar(getActivity());
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        mPresenter = new OneCarOneCodePresenter(this);
        mIvBack = (ImageView) rootView.findViewById(R.id.iv_one_bind_back);
        mTvCode = (TextView) rootView.findViewById(R.id.tv_one_code);
        mTvPhone = (TextView) rootView.findViewById(R.id.tv_one_service);
        mTvLicense = (TextView) rootView.findViewById(R.id.tv_one_car);
        mTvBind = (TextView) rootView.findViewById(R.id.tv_one_bind_bind);
        mTvTip = (TextView) rootView.findViewById(R.id.tv_one_bind_tip);
        mLlBindTip = (LinearLayout) rootView.findViewById(R.id.ll_one_bind_tip);
        mLlBindSuccess = (LinearLayout) rootView.findViewById(R.id.ll_one_bind_success);
        mTvPhone.setText("客服电话：" + Constant.PHONE);
        mIvBack.setOnClickListener(this);
        mTvPhone.setOnClickListener(this);
        mTvBind.setOnClickListener(this);
        // Without arguments, code stays unset and no status check starts.
        if (getArguments() != null) {
            code = getArguments().getString("result");
            mTvCode.setText(code);
            // The application-wide getMoonIndexData() result is dereferenced directly, so it must
            // already be loaded.
            mPresenter.checkBind(code, SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getId());
        }

    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_one_car_one_code;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_one_bind_back) {
            Intent intent = new Intent();
            getActivity().setResult(ONE_CAR_ONE_CODE_REQUEST_CODE, intent);
            getActivity().finish();
        } else if (v.getId() == R.id.tv_one_service) {
            // Dashes are stripped before dialing, so 123-456 becomes tel:123456.
            Utils.openOhtherSchema(getActivity(), "tel:" + Constant.PHONE.replace("-", ""));
        } else if (v.getId() == R.id.tv_one_bind_bind) {
            mPresenter.bind(code);
        }

    }

    @Override
    public void checkBindSuccess(OneBindCheckData data) {
        if (data == null) {
            return;
        }
        // Type 1 offers binding, 2 shows the success panel, and 3 to 5 show data.getMsg() as a
        // tip. Any other value changes no visibility, but the license line below is still updated.
        switch (data.getType()) {
            case 1:
                mTvBind.setVisibility(View.VISIBLE);
                mLlBindTip.setVisibility(View.GONE);
                break;
            case 2:
                mLlBindSuccess.setVisibility(View.VISIBLE);
                mTvBind.setVisibility(View.GONE);
                mLlBindTip.setVisibility(View.GONE);
                break;
            case 3:
            case 4:
            case 5:
                mTvBind.setVisibility(View.GONE);
                mLlBindTip.setVisibility(View.VISIBLE);
                mTvTip.setText(data.getMsg());
                break;
        }
        // Null and empty car numbers get the placeholder text and the first color; any other
        // number is shown as is in the second color.
        mTvLicense.setText((data.getCarNumber() == null || data.getCarNumber().isEmpty()) ? "未绑定服务车" : data.getCarNumber());
        mTvLicense.setTextColor(Color.parseColor((data.getCarNumber() == null || data.getCarNumber().isEmpty()) ? "#D14343" : "#079D5F"));
    }

    @Override
    public void bindCodeWithCar(String carNumber) {
        mLlBindSuccess.setVisibility(View.VISIBLE);
        // Unlike checkBindSuccess, a null number shows empty text rather than the placeholder,
        // though it gets the missing-car color.
        mTvLicense.setText(carNumber == null ? "" : carNumber);
        mTvLicense.setTextColor(Color.parseColor((carNumber == null || carNumber.isEmpty()) ? "#D14343" : "#079D5F"));
        mTvBind.setVisibility(View.GONE);
        mLlBindTip.setVisibility(View.GONE);
    }
}
