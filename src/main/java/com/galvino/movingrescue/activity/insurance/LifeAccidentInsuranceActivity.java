/*
 * Shows the personal accident insurance page. afterCreate creates the presenter, registers for
 * EventBus events and asks the presenter for configuration, which comes back in
 * onPoliceUrlsListSuccess as a list of policy links. The first link is kept for the claim-process
 * row, and the rest fill the RecyclerView, where each row opens its link in X5FileWebViewActivity.
 * A sticky InsuranceMessageEventBus event pops up a notice dialog, and two buttons dial service
 * numbers. The registration in afterCreate is paired with the unregister in onDestroy.
 */
package com.galvino.movingrescue.activity.insurance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.InsuranceMessageEventBus;
import com.galvino.movingrescue.bean.insurance.PolicyUrlsBean;
import com.galvino.movingrescue.fragment.dialog.insurance.ImportNoticeDialogFragment;
import com.galvino.movingrescue.presenter.insurance.LifeAccidentInsurancePresenter;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.insurance.LifeAccidentView;
import com.obvirel.fancybutton.FancyButton;

import gov.lanrario.lunzi.activity.BaseActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 人身意外险的页面
 */
public class LifeAccidentInsuranceActivity extends BaseActivity<LifeAccidentInsurancePresenter> implements LifeAccidentView {

    @BindView(R.id.fb_customer_service_one)
    FancyButton fbCustomerServiceOne;
    @BindView(R.id.fb_customer_service_two)
    FancyButton fbCustomerServiceTwo;
    @BindView(R.id.rl_claim_process)
    RelativeLayout rlClaimProcess;
    @BindView(R.id.rl_policy_text)
    RelativeLayout rlPolicyText;
    @BindView(R.id.recyclerview_insurance)
    RecyclerView recyclerviewInsurance;
    /**
     * Policy document link from the starting Intent; when it is null the policy-text row is
     * hidden, so that row can only be tapped while this is set.
     */
    private String policyURL;

    private String[] insuranceList = {
            "投保须知（上门服务人员意外险）",
            "责任免除（上门服务人员意外险）",
            "意外伤害保险附加意外伤害生活津贴保险条款",
            "上门服务人员人身意外伤害保险附加上门服务责任保险（B）条款",
            "上门服务人员人身意外伤害保险附加上门服务责任保险条款",
            "上门服务人员人身意外伤害保险附加医疗费用保险条款",
            "上门服务人员人身意外伤害保险条款"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_life_insurance;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("人身意外险");
        mPresenter = new LifeAccidentInsurancePresenter(this);
        // The subscriber is sticky, so registering immediately delivers any
        // InsuranceMessageEventBus already posted, and the dialog can appear while the page is
        // still being created.
        EventBus.getDefault().register(this);
        // The link list arrives later through onPoliceUrlsListSuccess; until then mPolicyUrlsBean
        // stays null.
        mPresenter.getConfig();
        policyURL = getIntent().getStringExtra("policyURL");
        if (policyURL != null) {
            rlPolicyText.setVisibility(View.VISIBLE);
        } else {
            rlPolicyText.setVisibility(View.GONE);
        }
    }

    //接收弹窗消息
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEevent(InsuranceMessageEventBus bus) {
        if (bus != null) {
            String string = bus.getInsuranceDetailDialogMessage();
            // Each literal backslash followed by n becomes a real line break, so a message
            // carrying those two characters between sentences shows them on separate lines.
            String s = string.replaceAll("\\\\n", "\n");
            ImportNoticeDialogFragment importNotice = new ImportNoticeDialogFragment(LifeAccidentInsuranceActivity.this, s);
            importNotice.show(getSupportFragmentManager(), "ImportNoticeDialogFragment");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this unregister EventBus would keep a reference to the destroyed activity and
        // keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * First entry of the presenter's link list, used by the claim-process row; it stays null until
     * that list arrives.
     */
    private PolicyUrlsBean mPolicyUrlsBean;

    /**
     * One handler serves all four clickable views and picks the action by view id.
     */
    @OnClick({R.id.fb_customer_service_one, R.id.fb_customer_service_two, R.id.rl_claim_process, R.id.rl_policy_text})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.fb_customer_service_one:
                // Dashes are stripped so the tel: URI carries digits only, e.g. 400-123-4567
                // becomes tel:4001234567.
                Utils.openOhtherSchema(LifeAccidentInsuranceActivity.this, "tel:" + Constant.LIFE_PHONE.replace("-", ""));
                break;
            case R.id.fb_customer_service_two:
                Utils.openOhtherSchema(LifeAccidentInsuranceActivity.this, "tel:" + Constant.WU_ZHOU_INSURANCE_PHONE.replace("-", ""));
                break;
            case R.id.rl_claim_process:
                // Taps before the link list has loaded do nothing.
                if (mPolicyUrlsBean != null) {
                    intent = new Intent(MyApplication.myApplication.getApplicationContext(), X5FileWebViewActivity.class);
                    intent.putExtra("url", mPolicyUrlsBean.getUrl());
                    intent.putExtra("title", mPolicyUrlsBean.getText());
                    startActivity(intent);
                }
                break;
            case R.id.rl_policy_text:
                intent = new Intent(MyApplication.myApplication.getApplicationContext(), X5FileWebViewActivity.class);
                intent.putExtra("url", policyURL);
                intent.putExtra("title", "保单正文");
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    @Override
    public void onPoliceUrlsListSuccess(final List<PolicyUrlsBean> data) {

        // The first element goes to the claim-process row and is removed, so the adapter shows
        // only the rest; with three links, one backs the row and two become list items.
        mPolicyUrlsBean = data.get(0);
        data.remove(0);
        recyclerviewInsurance.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps reading this same list, so positions index the list after its first
        // element was removed.
        recyclerviewInsurance.setAdapter(new RecyclerView.Adapter<MyViewHolder>() {
            @Override
            public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new MyViewHolder(View.inflate(parent.getContext(), R.layout.item_insurance, null));
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, int position) {
                // Declared final so the click listener below can capture the item for this
                // position.
                final PolicyUrlsBean policyUrlsBean = data.get(position);
                holder.tvText.setText(policyUrlsBean.getText());
                holder.rlItemInsurance.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MyApplication.myApplication.getApplicationContext(), X5FileWebViewActivity.class);
                        intent.putExtra("url", policyUrlsBean.getUrl());
                        intent.putExtra("title", policyUrlsBean.getText());
                        startActivity(intent);
                    }
                });

                //因为是最后一个每个最后一个item 的线要 是满的 否则是缩进 要好看一点 直接判断是不是最后一个item就好了
                if (position == getItemCount() - 1) {
                    holder.viewLine.setVisibility(View.GONE);
                    holder.viewLineFull.setVisibility(View.VISIBLE);
                } else {
                    holder.viewLine.setVisibility(View.VISIBLE);
                    holder.viewLineFull.setVisibility(View.GONE);
                }
            }

            @Override
            public int getItemCount() {
                return data.size();
            }
        });

    }

    /**
     * Looks up the row's child views once per inflated item, so binding a recycled row does not
     * search the layout again.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rlItemInsurance;
        private View viewLine;
        private View viewLineFull;
        private TextView tvText;

        MyViewHolder(View v) {
            super(v);
            rlItemInsurance = v.findViewById(R.id.rl_item_insurance);
            viewLine = v.findViewById(R.id.view_line);
            viewLineFull = v.findViewById(R.id.view_line_full);

            tvText = v.findViewById(R.id.tv_text);
        }
    }
}
