/*
 * Shows the exclusive driver rights record passed in the intent, fills a self-loading list of
 * entries, and lets the user cancel the rights after a confirmation dialog. Without that record,
 * the activity shows a toast and closes after 1.2 seconds. Status PASSED shows the opened label,
 * the rights time and a cancel button. Any other status shows the cancelled label, the cancel time
 * and hides the button. The presenter's view callbacks update the total amount, refresh the record
 * and apply a completed cancellation.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.ExclusiveEqityAdapter;
import com.galvino.movingrescue.bean.StoreRightsVO;
import com.galvino.movingrescue.fragment.dialog.CommonBothDialogFragment;
import com.galvino.movingrescue.presenter.ExclusiveEquityPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.IExclusiveEquityView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.ToastUtils;

import java.math.BigDecimal;

public class ExclusiveEquityActivity extends BaseActivity<ExclusiveEquityPresenter>implements
        IExclusiveEquityView{

    @BindView(R.id.lv_message)
    ListView mListview;
    @BindView(R.id.tv_rightsTime)
    TextView mTvRightsTime;
    @BindView(R.id.tv_storeRightsStatus)
    TextView mTvStoreRightsStatus;
    @BindView(R.id.tv_totalRightsAmount)
    TextView mTvTotalRightsAmount;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.ly_top)
    LinearLayout mLyTop;
    private ExclusiveEqityAdapter mAdapter;

    /**
     * Rights record from the intent, replaced later by onMyRights.
     */
    private StoreRightsVO mStoreRightsVO;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("专属司机权益");
        mPresenter = new ExclusiveEquityPresenter(this);
        mStoreRightsVO = (StoreRightsVO)getIntent().getSerializableExtra("extraobj");
        // Returning here keeps the rest of setup from reading a null record. The delay lets the
        // toast appear before the activity finishes.
        if (null == mStoreRightsVO){
            ToastUtils.showLong("无法获取权益信息 请尝试重新进入");
            new Handler(Looper.getMainLooper()).postDelayed(() -> finish(), 1200);
            return;
        }

        mTvRightsTime.setText(mStoreRightsVO.getRightsTime());
        // Calling equals on the constant treats a null status as not passed.
        if ("PASSED".equals(mStoreRightsVO.getStoreRightsStatus())){
            mTvStoreRightsStatus.setText("已开通");
            mTvRightsTime.setText(mStoreRightsVO.getRightsTime());
            mTvCancel.setVisibility(View.VISIBLE);
        }else {
            mTvStoreRightsStatus.setText("已取消");
            mTvRightsTime.setText(mStoreRightsVO.getRightsCancelTime());
            mTvCancel.setVisibility(View.GONE);
        }

       // The adapter loads its pages through the presenter's auto-load listener.
       mAdapter = new ExclusiveEqityAdapter(this, mPresenter.getAutoLoadListener(), null);
        mListview.setAdapter(mAdapter);
        // Layout shown when the list has no rows.
        mAdapter.setEmptyViewResourceId(R.layout.empty_no_data);

        // Both clicks are routed to onClick below, which calls the base handler before switching
        // on the id.
        mTvCancel.setOnClickListener(this);
        mLyTop.setOnClickListener(this);
        // Starts the first load once the adapter, empty view and listeners are in place.
        mAdapter.startLoad();
    }

    @Override
    public void onListForAppSuccess(BigDecimal totalRightsAmount) {
        // The amount is formatted with two decimals, for example 128.5 becomes "128.50", and the
        // span then shrinks ".50" to 60% size. This relies on the text containing a '.', because
        // indexOf returns -1 otherwise.
        String ammountTxt = Utils.bigDecimalToTwo(totalRightsAmount);
        SpannableString spannableString = new SpannableString(ammountTxt);
        // Shrink the decimal part
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.6f);
        spannableString.setSpan(sizeSpan, ammountTxt.indexOf("."), ammountTxt.length(), 0);
        mTvTotalRightsAmount.setText(spannableString);
    }

    @Override
    public void onMyRights(StoreRightsVO data) {
        // Only the status label and rights time are refreshed here. Cancel button visibility keeps
        // its current state.
        mStoreRightsVO = data;
        mTvRightsTime.setText(mStoreRightsVO.getRightsTime());
        mTvStoreRightsStatus.setText("PASSED".equals(mStoreRightsVO.getStoreRightsStatus()) ? "已开通" : "已取消");
    }

    @Override
    public void onUpdateStoreRightsStatus(String cancelTime) {
        ToastUtils.showToast(this, "专属司机权益取消成功");
        mTvCancel.setVisibility(View.GONE);
        mTvStoreRightsStatus.setText("已取消");
        // The screen is moved to the cancelled state directly from the returned cancel time, and
        // then the rights description screen opens.
        mTvRightsTime.setText(cancelTime);
        IntentUtil.push(this, ExclusiveEquityDesAct.class, -1);
    }

    @Override
    public void onSwipeRefresh() {
        // A pull-to-refresh restarts the adapter's load from the start.
        mAdapter.startLoad();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            default:
                break;
            case R.id.tv_cancel: {
                new CommonBothDialogFragment(
                        this
                        , "确定取消专属司机权益？取消后视认为自动放弃专属司机的奖励"
                        , "我再想想"
                        , "确定取消"
                        , new Callback() {
                    @Override
                    public void onConfirm() {
                        super.onConfirm();
                        // The request is sent only when the application holds the index data,
                        // whose id identifies the record to cancel. Otherwise confirming sends
                        // nothing.
                        if (MyApplication.myApplication.getMoonIndexData() != null) {
                            mPresenter.sendUpdateStoreRightsStatusApi(MyApplication.myApplication.getMoonIndexData().getId());
                        }
                    }
                })

                        .show(getSupportFragmentManager(), "CommonBothDialogFragment");

                break;
            }
            case R.id.ly_top: {
                // Tapping the top area opens the rights description screen.
                IntentUtil.push(this, ExclusiveEquityDesAct.class, -1);
                break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exclusive_equity;
    }
}
