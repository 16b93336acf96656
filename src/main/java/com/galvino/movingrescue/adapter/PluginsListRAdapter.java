/*
 * Renders the payment methods in a RecyclerView, one item_pay row per Plugin. Each row's logo and
 * visible sections are chosen by the plugin's payPlugin code: a huabei row shows a collapsible
 * 3/6/12 installment panel in place of the plain selectable row. Selection lives in the shared
 * Plugin and InstallmentData select flags and in adapter fields (mFqNum, mPerAmount, mFqList,
 * mChoosePostion, mPosition), which binds and click listeners both read and overwrite. Each choice
 * is reported as (position, installment count, per-period amount) through
 * Callback.onClickPayPluginPosition, and notifyDataSetChanged then rebinds every row so it
 * re-reads the flags.
 */
package com.galvino.movingrescue.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.PayActivity;
import com.galvino.movingrescue.activity.PayImageViewActivity;
import com.galvino.movingrescue.bean.InstallmentData;
import com.galvino.movingrescue.bean.Plugin;
import com.galvino.movingrescue.util.Callback;

import java.math.BigDecimal;
import java.util.List;

public class PluginsListRAdapter extends RecyclerView.Adapter<PluginsListRAdapter.RViewHolder> {

    /**
     * The Plugin objects belong to the caller; their select flags are changed in place by binds
     * and clicks.
     */
    private List<Plugin> mPluginList;
    private PayActivity mActivity;
    /**
     * Order amount as a decimal string; on an Alipay or WeChat click it is parsed with BigDecimal
     * and compared to the plugin ceiling, so it must parse.
     */
    private String mPayMent;
    private Callback mCallback;

    /**
     * Installment options of the most recently bound plugin that had any; entries 0, 1 and 2 are
     * read as the 3-, 6- and 12-period options, so at least three are needed.
     */
    private List<InstallmentData> mFqList;
    /**
     * Active installment count: 3, 6 or 12 means an installment option is chosen, 0 means a plain
     * method; changeStatus writes it before every click report.
     */
    private int mFqNum;
    /**
     * Per-period amount of the chosen installment option, reset to 0 when a plain row is clicked
     * so the report carries no installment amount.
     */
    private double mPerAmount;
    /**
     * payPlugin code to preselect, used only when no installment count was passed in.
     */
    private String mDefaultPlugin;
    /**
     * Stays -1 until something is chosen; only the -1 test reads it, and any other value stops the
     * preselection at the start of a bind.
     */
    private int mChoosePostion = -1;
    /**
     * Set only while binding huabei rows, so it holds the position of the last such row bound.
     * Binds re-report this value while an installment choice is active.
     */
    private int mPosition;

    /**
     * Leaves mDefaultPlugin null, so only a plugin flagged isDefaulted gets preselected.
     */
    public PluginsListRAdapter(PayActivity activity, List<Plugin> list, String payMent, int fqNum, Callback callback) {
        mActivity = activity;
        mPluginList = list;
        mPayMent = payMent;
        mFqNum = fqNum;
        mCallback = callback;
    }

    public PluginsListRAdapter(PayActivity activity, List<Plugin> list, String payMent, int fqNum, String defaultPlugin,
                               Callback callback) {
        mActivity = activity;
        mPluginList = list;
        mPayMent = payMent;
        mFqNum = fqNum;
        mCallback = callback;
        mDefaultPlugin = defaultPlugin;
    }

    @Override public RViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mActivity, R.layout.item_pay, null);
        RViewHolder viewHolder = new RViewHolder(view);
        return viewHolder;
    }

    @Override public void onBindViewHolder(final RViewHolder pluginVH, final int position) {
        final Plugin plugin = mPluginList.get(position);
        // On the first bind of a row flagged as default, that row becomes selected; storing
        // mPosition rather than position still takes the field off -1.
        if (mChoosePostion == -1 && plugin.isDefaulted()) {
            plugin.setSelect(true);
            mChoosePostion = mPosition;
        } else if (mChoosePostion == -1 && mFqNum == 0
                && mDefaultPlugin != null && mDefaultPlugin.equals(plugin.getPayPlugin())) {
            // Preselected by code match: a default "aliPayPluginV2" with mFqNum 0 selects that row
            // and reports it with the current mPerAmount.
            plugin.setSelect(true);
            mChoosePostion = mPosition;
            mCallback.onClickPayPluginPosition(position, mFqNum, mPerAmount);
        }

        // Only the huabei branch passes true to setItemVisibility, which hides mRlItem, so on that
        // row the plain-row click listener has no visible view. The description text is hidden
        // only for zjReplace, and the credit image is shown only for Pcredit.
        if ("aliPayPluginV2".equals(plugin.getPayPlugin())) {
            pluginVH.mIvLogo.setImageResource(R.drawable.zhifubao);
            setItemVisibility(pluginVH, false);
            pluginVH.mTvDes.setVisibility(View.VISIBLE);
            pluginVH.ivCredit.setVisibility(View.GONE);
        } else if ("wechatAppPayPluginV2".equals(plugin.getPayPlugin())) {
            pluginVH.mIvLogo.setImageResource(R.drawable.weixi);
            setItemVisibility(pluginVH, false);
            pluginVH.mTvDes.setVisibility(View.VISIBLE);
            pluginVH.ivCredit.setVisibility(View.GONE);
        } else if ("zjReplacePayPluginV2".equals(plugin.getPayPlugin())) {
            pluginVH.mIvLogo.setImageResource(R.drawable.enterprise_ebank);
            setItemVisibility(pluginVH, false);
            pluginVH.mTvDes.setVisibility(View.GONE);
            pluginVH.ivCredit.setVisibility(View.GONE);
        } else if ("aliPayPluginHuabeiV2".equals(plugin.getPayPlugin())) {
            pluginVH.mIvLogo.setImageResource(R.drawable.ant_installment);
            setItemVisibility(pluginVH, true);
            pluginVH.mTvDes.setVisibility(View.VISIBLE);
            pluginVH.tvPayInstallmentSubtitle.setText(plugin.getRemark());
            pluginVH.ivCredit.setVisibility(View.GONE);
            // Recorded so later binds can report the installment row's position while a count is
            // active.
            mPosition = position;
        } else if ("aliPayPluginPcreditV2".equals(plugin.getPayPlugin())) {
            pluginVH.mIvLogo.setImageResource(R.drawable.zhifubao);
            setItemVisibility(pluginVH, false);
            pluginVH.mTvDes.setVisibility(View.VISIBLE);
            pluginVH.ivCredit.setVisibility(View.VISIBLE);
        } else if ("creditPayPluginV2".equals(plugin.getPayPlugin())) {
            pluginVH.mIvLogo.setImageResource(R.drawable.credit_pay);
            setItemVisibility(pluginVH, false);
            pluginVH.mTvDes.setVisibility(View.VISIBLE);
            pluginVH.ivCredit.setVisibility(View.GONE);
        } else {
            pluginVH.mIvLogo.setImageResource(R.drawable.kuaijiepay);
            setItemVisibility(pluginVH, false);
            pluginVH.mTvDes.setVisibility(View.VISIBLE);
            pluginVH.ivCredit.setVisibility(View.GONE);
        }

        // Fills the three option rows, e.g. a first option with per-amount 100.5 and count 3 reads
        // "¥100.5x3期". Binding this row also makes its list the one changeStatus updates.
        if (plugin.getFqVOS() != null && plugin.getFqVOS().size() > 0) {
            mFqList = plugin.getFqVOS();
            pluginVH.ivRecommendInstallment.setVisibility(plugin.isDefaulted() ? View.VISIBLE : View.GONE);
            pluginVH.tvPayInstallment3.setText(
                    "¥" + mFqList.get(0).getPerAmount() + "x" + mFqList.get(0).getFqNum() + "期");
            pluginVH.tvServiceCharge3.setText("手续费¥" + mFqList.get(0).getPerFee() + "/期");
            pluginVH.tvPayInstallment6.setText(
                    "¥" + mFqList.get(1).getPerAmount() + "x" + mFqList.get(1).getFqNum() + "期");
            pluginVH.tvServiceCharge6.setText("手续费¥" + mFqList.get(1).getPerFee() + "/期");
            pluginVH.tvPayInstallment12.setText(
                    "¥" + mFqList.get(2).getPerAmount() + "x" + mFqList.get(2).getFqNum() + "期");
            pluginVH.tvServiceCharge12.setText("手续费¥" + mFqList.get(2).getPerFee() + "/期");
        }

        pluginVH.mIvRecommend.setVisibility(plugin.isDefaulted() ? View.VISIBLE : View.GONE);
        pluginVH.mIvChoose.setImageResource(
                plugin.isSelect() ? R.drawable.pay_check_circle : R.drawable.uncheck_circle);

        // Pay name, followed by the last four digits of the bank card if there is one
        StringBuilder sb = new StringBuilder();
        sb.append(plugin.getPayName());
        // The substring needs a bank number of at least four characters: "6222021234" gives the
        // title "name(1234)".
        if (!TextUtils.isEmpty(plugin.getBankNo())) {
            sb.append("(");
            sb.append(plugin.getBankNo().substring(plugin.getBankNo().length() - 4, plugin.getBankNo().length()));
            sb.append(")");
        }

        if ("wechatAppPayPluginV2".equals(plugin.getPayPlugin())) {
            pluginVH.mTvTitle.setText("微信支付");
        } else {
            pluginVH.mTvTitle.setText(sb.toString());
        }

        pluginVH.mTvDes.setText(plugin.getRemark());

        // Reapplies the adapter-wide mFqNum to this row, so a chosen option stays checked and
        // expanded after a rebind; with 0, all three option checks are cleared.
        changeStatus(pluginVH, mFqNum);

        // While an installment count is active, every row bind reports it again with the huabei
        // row's position, so the host hears once per bound row.
        if (mFqNum == 3 || mFqNum == 6 || mFqNum == 12) {
            mCallback.onClickPayPluginPosition(mPosition, mFqNum, mPerAmount);
        }

        // Clears every plugin's select flag before changeStatus sets mFqNum to 3 and mPerAmount,
        // so the callback that follows carries the new count and amount.
        pluginVH.rlPayInstallment3.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                setAllUnselectecd();
                changeStatus(pluginVH, 3);
                mCallback.onClickPayPluginPosition(position, mFqNum, mPerAmount);
                mChoosePostion = position;
            }
        });

        pluginVH.rlPayInstallment6.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                setAllUnselectecd();
                changeStatus(pluginVH, 6);
                mCallback.onClickPayPluginPosition(position, mFqNum, mPerAmount);
                mChoosePostion = position;
            }
        });

        pluginVH.rlPayInstallment12.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                setAllUnselectecd();
                changeStatus(pluginVH, 12);
                mCallback.onClickPayPluginPosition(position, mFqNum, mPerAmount);
                mChoosePostion = position;
            }
        });

        // Plain-row click: a price-ceiling check, then single selection, then a full redraw.
        pluginVH.mRlItem.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if ("aliPayPluginV2".equals(plugin.getPayPlugin()) || "wechatAppPayPluginV2".equals(
                        plugin.getPayPlugin())) {

                    // A too-large amount stops the click before any state changes, e.g. mPayMent
                    // "5000" against ceiling 3000 shows the toast and returns.
                    if (new BigDecimal(mPayMent).compareTo(new BigDecimal(plugin.getCeiling())) > 0) {
                        mActivity.showErrorToast("金额大于" + plugin.getCeiling() + "元，请选择快捷支付");
                        return;
                    }

                }

                // Clears installment checks and sets mFqNum to 0, but only if some bound plugin
                // supplied installment options; otherwise mFqNum keeps its value.
                changeStatus(pluginVH, 0);

                // Keeps at most one plugin selected: the clicked one is set and all others
                // cleared, and clicking the selected row again leaves the flags as they are.
                if (!mPluginList.get(position).isSelect()) {
                    mPluginList.get(position).setSelect(true);
                    for (int i = 0; i < mPluginList.size(); i++) {
                        if (i != position) {
                            mPluginList.get(i).setSelect(false);
                        }
                    }
                }
                mPerAmount = 0;
                mCallback.onClickPayPluginPosition(position, mFqNum, mPerAmount);
                // Rebinds all rows so each check icon and installment panel reflects the new
                // flags.
                PluginsListRAdapter.this.notifyDataSetChanged();
            }
        });

        pluginVH.ivCredit.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Only a Pcredit row with a picture URL opens the image screen, passing the URL
                // under "image_view_url", then reports the position.
                if (plugin.getPicture() != null && plugin.getPayPlugin()
                        .equals("aliPayPluginPcreditV2")) {
                    Intent intent = new Intent(mActivity, PayImageViewActivity.class);
                    intent.putExtra("image_view_url", plugin.getPicture());
                    mActivity.startActivity(intent);
                    mCallback.onClickPayPluginPosition(position, mFqNum, mPerAmount);
                }
            }
        });

        pluginVH.rlPayInstallment.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Only shows or hides the option panel and swaps the arrow; no selection state or
                // callback is touched.
                if (pluginVH.rlPayInstallmentInfo.getVisibility() == View.VISIBLE) {
                    pluginVH.rlPayInstallmentInfo.setVisibility(View.GONE);
                    pluginVH.ivInstallmentExpand.setImageResource(R.drawable.iv_down);
                } else {
                    pluginVH.rlPayInstallmentInfo.setVisibility(View.VISIBLE);
                    pluginVH.ivInstallmentExpand.setImageResource(R.drawable.iv_top);
                }
            }
        });
    }

    @Override public int getItemCount() {
        return mPluginList == null ? 0 : mPluginList.size();
    }

    /**
     * Shows exactly one of the two layouts: the installment block or the plain selectable row.
     */
    private void setItemVisibility(RViewHolder pluginVH, boolean isVisible) {
        pluginVH.llPayInstallment.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        pluginVH.mRlItem.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

    /**
     * Clears plugin selection only; the installment flags in mFqList are left for changeStatus to
     * manage.
     */
    private void setAllUnselectecd() {
        for (Plugin plugin : mPluginList) {
            plugin.setSelect(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Does nothing until some plugin with installment options has been bound. For 3, 6 or 12 it
     * marks one entry (6 gives index 1), copies its per-period amount into mPerAmount and expands
     * the panel. Any other value leaves all entries unmarked and mPerAmount unchanged and does not
     * collapse the panel. In every case it stores fqNum in mFqNum and refreshes the three check
     * icons.
     */
    private void changeStatus(RViewHolder holder, int fqNum) {
        if (mFqList != null) {
            for (InstallmentData data : mFqList) {
                data.setSelect(false);
            }

            if (fqNum == 3) {
                mFqList.get(0).setSelect(true);
                mPerAmount = mFqList.get(0).getPerAmount();

                holder.rlPayInstallmentInfo.setVisibility(View.VISIBLE);
                holder.ivInstallmentExpand.setImageResource(R.drawable.iv_top);
            } else if (fqNum == 6) {
                mFqList.get(1).setSelect(true);
                mPerAmount = mFqList.get(1).getPerAmount();

                holder.rlPayInstallmentInfo.setVisibility(View.VISIBLE);
                holder.ivInstallmentExpand.setImageResource(R.drawable.iv_top);
            } else if (fqNum == 12) {
                mFqList.get(2).setSelect(true);
                mPerAmount = mFqList.get(2).getPerAmount();

                holder.rlPayInstallmentInfo.setVisibility(View.VISIBLE);
                holder.ivInstallmentExpand.setImageResource(R.drawable.iv_top);
            }
            mFqNum = fqNum;

            holder.ivChooseInstallment3.setImageResource(
                    mFqList.get(0).isSelect() ? R.drawable.pay_check_circle : R.drawable.uncheck_circle);
            holder.ivChooseInstallment6.setImageResource(
                    mFqList.get(1).isSelect() ? R.drawable.pay_check_circle : R.drawable.uncheck_circle);
            holder.ivChooseInstallment12.setImageResource(
                    mFqList.get(2).isSelect() ? R.drawable.pay_check_circle : R.drawable.uncheck_circle);
        }
    }

    /**
     * Looks up every view of an item_pay row once, so binds reuse these references.
     */
    class RViewHolder extends RecyclerView.ViewHolder {

        ImageView mIvLogo;
        TextView mTvTitle;
        TextView mTvDes;
        ImageView mIvChoose;
        ImageView mIvRecommend;
        RelativeLayout mRlItem;

        TextView tvPayInstallment;
        TextView tvPayInstallmentSubtitle;
        ImageView ivRecommendInstallment;
        ImageView ivChooseInstallment;
        RelativeLayout rlPayInstallment;
        TextView tvPayInstallment3;
        TextView tvServiceCharge3;
        ImageView ivChooseInstallment3;
        RelativeLayout rlPayInstallment3;
        TextView tvPayInstallment6;
        TextView tvServiceCharge6;
        ImageView ivChooseInstallment6;
        RelativeLayout rlPayInstallment6;
        TextView tvPayInstallment12;
        TextView tvServiceCharge12;
        ImageView ivChooseInstallment12;
        RelativeLayout rlPayInstallment12;
        /**
         * Panel holding the three options, toggled by rlPayInstallment and expanded by
         * changeStatus.
         */
        LinearLayout rlPayInstallmentInfo;
        LinearLayout llPayInstallment;
        ImageView ivCredit;
        ImageView ivInstallmentExpand;

        public RViewHolder(View itemView) {
            super(itemView);
            mIvLogo = (ImageView) itemView.findViewById(R.id.iv_logo);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            mTvDes = (TextView) itemView.findViewById(R.id.tv_des);
            mIvChoose = (ImageView) itemView.findViewById(R.id.iv_choose);
            mIvRecommend = (ImageView) itemView.findViewById(R.id.iv_recommend);
            mRlItem = (RelativeLayout) itemView.findViewById(R.id.rl_item);
            tvPayInstallment = (TextView) itemView.findViewById(R.id.tv_pay_installment);
            tvPayInstallmentSubtitle = (TextView) itemView.findViewById(R.id.tv_pay_installment_subtitle);
            ivRecommendInstallment = (ImageView) itemView.findViewById(R.id.iv_recommend_installment);
            ivChooseInstallment = (ImageView) itemView.findViewById(R.id.iv_choose_installment);
            rlPayInstallment = (RelativeLayout) itemView.findViewById(R.id.rl_pay_installment);
            tvPayInstallment3 = (TextView) itemView.findViewById(R.id.tv_pay_installment3);
            tvServiceCharge3 = (TextView) itemView.findViewById(R.id.tv_service_charge3);
            ivChooseInstallment3 = (ImageView) itemView.findViewById(R.id.iv_choose_installment3);
            rlPayInstallment3 = (RelativeLayout) itemView.findViewById(R.id.rl_pay_installment3);
            tvPayInstallment6 = (TextView) itemView.findViewById(R.id.tv_pay_installment6);
            tvServiceCharge6 = (TextView) itemView.findViewById(R.id.tv_service_charge6);
            ivChooseInstallment6 = (ImageView) itemView.findViewById(R.id.iv_choose_installment6);
            rlPayInstallment6 = (RelativeLayout) itemView.findViewById(R.id.rl_pay_installment6);
            tvPayInstallment12 = (TextView) itemView.findViewById(R.id.tv_pay_installment12);
            tvServiceCharge12 = (TextView) itemView.findViewById(R.id.tv_service_charge12);
            ivChooseInstallment12 = (ImageView) itemView.findViewById(R.id.iv_choose_installment12);
            rlPayInstallment12 = (RelativeLayout) itemView.findViewById(R.id.rl_pay_installment12);
            rlPayInstallmentInfo = (LinearLayout) itemView.findViewById(R.id.rl_pay_installment_info);
            llPayInstallment = (LinearLayout) itemView.findViewById(R.id.ll_pay_installment);
            ivCredit = (ImageView) itemView.findViewById(R.id.iv_credit);
            ivInstallmentExpand = (ImageView) itemView.findViewById(R.id.iv_ant_expand);
        }
    }
}
