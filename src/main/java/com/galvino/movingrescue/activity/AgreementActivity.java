/*
 * Shows the protocol documents of the type passed in the "extraobj" extra. afterCreate sets the
 * title from that type and asks the presenter for the list. getProtocolsSuccess then shows either
 * the list or an empty-state layout. Tapping an item opens its PDF in PDFReaderActivity when it
 * has a PDF URL, and otherwise opens its url through H5Utils.
 */
package com.galvino.movingrescue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.insurance.PDFReaderActivity;
import com.galvino.movingrescue.adapter.AgreementAdapter;
import com.galvino.movingrescue.bean.ProtocolData;
import com.galvino.movingrescue.presenter.AgreementPresenter;
import com.galvino.movingrescue.util.H5Utils;
import com.galvino.movingrescue.view.IAgreementView;

import gov.lanrario.lunzi.activity.BaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AgreementActivity extends BaseActivity<AgreementPresenter> implements IAgreementView{

    @BindView(R.id.rl_agreement_register)
    RelativeLayout rlAgreementRegister;

    @BindView(R.id.rl_agreement_authentication)
    RelativeLayout rlAgreementAuthentication;

    @BindView(R.id.rl_agreement_claim)
    RelativeLayout rlAgreementClaim;

    @BindView(R.id.rl_agreement_pickup)
    RelativeLayout rlAgreementPickup;

    @BindView(R.id.ll_protocol_list)
    ListView mLlProtocols;

    @BindView(R.id.ll_no_data)
    LinearLayout mNoDataProtocols;

    private AgreementAdapter mAdapter;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // This title is replaced below by one chosen from the extra.
        setTitleBar(getString(R.string.setting_agreement));
        mPresenter = new AgreementPresenter(this);
        // The extra is a string: "0" picks the first title and any other value picks the second;
        // it is also parsed with Integer.parseInt, so it must be a decimal integer such as "1",
        // which sends protocolType 1.
        String protocolType = getIntent().getStringExtra("extraobj");
        if("0".equals(protocolType)){
            setTitleBar(getString(R.string.setting_agreement));
        }else {
            setTitleBar(getString(R.string.setting_agreement2));
        }

        Map<String,Object> map = new HashMap<>();
        map.put("protocolType", Integer.parseInt(protocolType));
        mPresenter.getProtocols(map);
    }

    @Override
    public void getProtocolsSuccess(List<ProtocolData> list) {
        // A null or empty list shows the no-data layout and sets no adapter or click listener.
        if (list == null || list.size() == 0) {
            mLlProtocols.setVisibility(View.GONE);
            mNoDataProtocols.setVisibility(View.VISIBLE);
        }else {
            mLlProtocols.setVisibility(View.VISIBLE);
            mNoDataProtocols.setVisibility(View.GONE);
            mAdapter = new AgreementAdapter(this,list);
            mLlProtocols.setAdapter(mAdapter);
            // The listener indexes the captured list by the clicked position, so positions must
            // match the adapter's order.
            mLlProtocols.setOnItemClickListener((adapterView, view, i, l) -> {
                // A non-empty pdfUrl takes precedence over url; a null or "" pdfUrl falls through
                // to H5Utils.open with url.
                if(list.get(i).getPdfUrl() != null && !list.get(i).getPdfUrl().isEmpty()){
                    Intent intent = new Intent(this, PDFReaderActivity.class);
                    intent.putExtra("title",list.get(i).getName());
                    intent.putExtra("url",list.get(i).getPdfUrl());
                    startActivity(intent);
                }else {
                    H5Utils.open(this,list.get(i).getUrl());
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }
}
