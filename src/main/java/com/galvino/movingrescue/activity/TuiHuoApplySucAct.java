/*
 * Shows the result of a submitted return request and lets the user either enter shipping
 * information or finish. afterCreate reads a ReturnResultVO from the launching Intent and fills
 * the text views, invoice list and receiver details from it. It also builds a ReturnDataBean
 * holding only the return id, and that one bean is shared by the shipping dialog and the
 * completion handler. The back key is swallowed, so the screen is left through the complete
 * button, which broadcasts a refresh, opens the return details screen and finishes.
 */
package com.galvino.movingrescue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.TuiHuoApplySucAdapter;
import com.galvino.movingrescue.bean.ReturnDataBean;
import com.galvino.movingrescue.bean.ReturnResultVO;
import com.galvino.movingrescue.fragment.dialog.ReturnComitTickLogFragment;
import com.galvino.movingrescue.presenter.TuiHuoApplySucPresenter;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.view.ITuiHuoApplySucView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.SingleLogUtil;

public class TuiHuoApplySucAct extends BaseActivity<TuiHuoApplySucPresenter> implements ITuiHuoApplySucView {
    @BindView(R.id.tv_submitwuliu)    TextView mTvSubmitwuliu;
    @BindView(R.id.tv_complete)       TextView mTvComplete;
    @BindView(R.id.ly_vvv)            LinearLayout mLyVvv;
    @BindView(R.id.listview)          ListView mListview;
    @BindView(R.id.tv_receiveAddr)    TextView mTvReceiveAddr;
    @BindView(R.id.tv_receiver)       TextView mTvReceiver;
    @BindView(R.id.tv_invoiceExplain) TextView mTvInvoiceExplain;
    @BindView(R.id.tv_resultMsg)      TextView mTvResultMsg;

    /**
     * Read from the "extraobj" Intent extra in afterCreate; all of the screen's text comes from
     * it.
     */
    private ReturnResultVO mReturnResultVO;
    private ReturnDataBean mReturnDataBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tui_huo_apply_suc;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        mPresenter = new TuiHuoApplySucPresenter(this);

        // Routed to this activity's onClick override, unlike the complete button, which gets its
        // own anonymous listener below.
        mTvSubmitwuliu.setOnClickListener(this);

        mReturnResultVO = (ReturnResultVO) getIntent().getSerializableExtra("extraobj");

        if(mReturnResultVO.getInvoiceExplain() !=null && mReturnResultVO.getInvoiceExplain().size() > 0){

            // Each line is followed by a newline, so ["a", "b"] becomes "a\nb\n" with a trailing
            // break; a null or empty list leaves the view's layout text untouched.
            StringBuffer sbf = new StringBuffer();

            for (String jsb : mReturnResultVO.getInvoiceExplain()) {

                sbf.append(jsb + "\n");
            }

            mTvInvoiceExplain.setText(sbf);
        }
        mTvResultMsg.setText(mReturnResultVO.getResultMsg());
        // Only the return id is copied, and both the shipping dialog and the details screen
        // receive this same instance.
        mReturnDataBean = new ReturnDataBean();
        mReturnDataBean.setItemReturnId(mReturnResultVO.getItemReturnId());
        mLyVvv.setVisibility(mReturnResultVO.isReturnInvoice() ? View.VISIBLE : View.GONE);
        // The adapter is set only for a non-empty list; otherwise the ListView has no adapter and
        // shows nothing.
        if(mReturnResultVO.getReturnInvoiceNums() !=null && mReturnResultVO.getReturnInvoiceNums().size()>0)
        mListview.setAdapter(new TuiHuoApplySucAdapter(TuiHuoApplySucAct.this, mReturnResultVO.getReturnInvoiceNums())
        );
        mTvReceiveAddr.setText(mReturnResultVO.getReceiveAddr());
        mTvReceiver.setText(mReturnResultVO.getReceiver());

        mTvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//                发送广播，更新退货单列表

                Intent it = new Intent();
                it.setAction("update_return");
                sendBroadcast(it);

                // Hands the shared bean to ReturnGoodsDesActivity under "returnData", then
                // finishes so this result screen does not stay in the back stack.
                IntentUtil.pushExtra(TuiHuoApplySucAct.this, ReturnGoodsDesActivity.class,"returnData", mReturnDataBean,-1);
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.tv_submitwuliu:
                // A new dialog is created on every click and tagged with its class name; it gets
                // the same bean as the complete button.
                ReturnComitTickLogFragment mf = new ReturnComitTickLogFragment(this, mReturnDataBean);
                mf.show(getSupportFragmentManager(), "ReturnComitTickLogFragment");
                break;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returning true consumes both the down and up events of the back key, so the system never
        // closes this screen that way; other keys pass through unchanged.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            return  true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // startTime comes from BaseActivity; the page is logged each time the screen pauses, not
        // only when it closes.
        SingleLogUtil.normalPage(this, startTime, "pg1586498441", "退货-退货申请",null);
    }
}
