/*
 * Lets the user view and set the start and end times of the service SMS do-not-disturb window. On
 * creation it asks the presenter for the saved config, and disturbGetConfigSuccess fills both time
 * labels and keeps the record id. Tapping either row opens InfoDisturbDialogFragment, and the
 * confirmed value is written into the matching label. Save reads both labels back and sends them
 * to the presenter, as an edit when an id is held or as a new record otherwise. Between the dialog
 * and Save, the labels are the only place the chosen times are kept.
 */
package com.galvino.movingrescue.activity.mine.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.mine.setting.DisturbConfigResult;
import com.galvino.movingrescue.fragment.dialog.setting.InfoDisturbDialogFragment;
import com.galvino.movingrescue.presenter.mine.setting.InfosDisturbPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.view.mine.setting.InfosDisturbView;
import com.obvirel.fancybutton.FancyButton;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.ToastUtils;

public class InfosDisturbActivity extends BaseActivity<InfosDisturbPresenter> implements InfosDisturbView {

    @BindView(R.id.iv_titlebar_back)
    ImageView ivTitlebarBack;
    @BindView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @BindView(R.id.btn_title_call)
    FancyButton btnTitleCall;
    @BindView(R.id.tv_titlebar_title_right)
    TextView tvTitlebarTitleRight;
    @BindView(R.id.tv_time_title)
    TextView tvTimeTitle;
    @BindView(R.id.iv_next1)
    ImageView ivNext1;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.rl_start_time)
    RelativeLayout rlStartTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_next2)
    ImageView ivNext2;
    @BindView(R.id.tv_finish_time)
    TextView tvFinishTime;
    @BindView(R.id.rl_finish_time)
    RelativeLayout rlFinishTime;
    @BindView(R.id.bt_save)
    FancyButton btSave;
    private String startTime;
    private String endTime;
    private String startTime1;
    /**
     * Server id of the saved config. Null or 0 means no saved config, which makes Save add a
     * record instead of editing one.
     */
    private Integer id;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("服务短信免打扰");
        // The presenter is built before the config request so the response can be delivered back
        // to this view.
        mPresenter = new InfosDisturbPresenter(this);
        mPresenter.disturbGetConfig();
    }


    @OnClick({R.id.rl_start_time,R.id.rl_finish_time,R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_start_time:
                // Mode "1" opens the picker for the start time. A null result becomes an empty
                // string, so the label can end up blank.
                new InfoDisturbDialogFragment(this, "1", new Callback() {
                    @Override
                    public void onConfirm(String data) {
                        tvStartTime.setText(LanrarioStringUtils.nullStrToEmpty(data));
                    }
                }).show(getSupportFragmentManager(), "InfoDisturbDialogFragment");
                break;
            case R.id.rl_finish_time:
                // Mode "2" opens the same dialog for the finish time and writes into the finish
                // label instead.
                new InfoDisturbDialogFragment(this, "2", new Callback() {
                    @Override
                    public void onConfirm(String data) {
                        tvFinishTime.setText(LanrarioStringUtils.nullStrToEmpty(data));
                    }
                }).show(getSupportFragmentManager(), "InfoDisturbDialogFragment");
                break;
            case R.id.bt_save:
                // Both times are read from the labels rather than from the loaded fields, so any
                // dialog choice is included. Example: with no saved config both labels show 00:00,
                // so Save is refused with the equality toast.
                String finishTime = tvFinishTime.getText().toString().trim();
                String days = tvStartTime.getText().toString().trim();
                if (finishTime.equals(days)) {
                    ToastUtils.showLong("开始时间不能等于结束时间");
                } else {
                    // An id of 0 counts as no id, so the config is added rather than edited.
                    if (id != null && id != 0) {
                        mPresenter.disturbEditConfig(days, finishTime, id);
                    } else {
                        mPresenter.disturbAddConfig(days, finishTime);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void disturbGetConfigSuccess(DisturbConfigResult originArray) {
         startTime1 = originArray.getStartTime();
         endTime = originArray.getEndTime();
         id = originArray.getId();
        // An empty or missing time from the server is shown as 00:00, the same default for both
        // ends.
        if (LanrarioStringUtils.isEmpty(startTime1)) {
            tvStartTime.setText("00:00");
        } else {
            tvStartTime.setText(startTime1);
        }
        if (LanrarioStringUtils.isEmpty(endTime)) {
            tvFinishTime.setText("00:00");
        } else {
            tvFinishTime.setText(endTime);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_distrub;
    }
}
