/*
 * Shows payment methods for a pay screen and tracks which one is chosen. Selection lives in each
 * Plugin's select flag plus mChoosePostion, which starts at -1; the first default plugin bound
 * while nothing is chosen becomes selected. A row tap checks the payment amount against the
 * plugin's ceiling for the two wallet plugins, then moves the selection and redraws the list.
 * getChoosePostion and getPayMent let the activity read the result.
 */
package com.galvino.movingrescue.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.PayActivity;
import com.galvino.movingrescue.bean.Plugin;

import java.math.BigDecimal;
import java.util.List;

public class PluginsListAdapter extends BaseAdapter {

  private PayActivity mActivity;
  private List<Plugin> mPluginList;
  /**
   * -1 means no row is chosen yet; once getView or a tap sets it, nothing here sets it back to -1.
   */
  private int mChoosePostion = -1;
  private String mPayMent;

  public PluginsListAdapter(PayActivity activity, List<Plugin> plugins, String payment) {
    mActivity = activity;
    mPluginList = plugins;
    mPayMent = payment;
  }

  public String getPayMent() {
    return mPayMent;
  }

  public int getChoosePostion() {
    return mChoosePostion;
  }

  @Override public int getCount() {
    return mPluginList == null ? 0 : mPluginList.size();
  }

  @Override public Object getItem(int i) {
    return mPluginList.get(i);
  }

  @Override public long getItemId(int i) {
    return i;
  }

  @Override public View getView(final int position, View convertView, ViewGroup viewGroup) {
    final Plugin plugin = mPluginList.get(position);
    PluginVH pluginVH;
    if (convertView == null) {
      convertView = View.inflate(viewGroup.getContext(), R.layout.item_pay, null);
      pluginVH = new PluginVH(convertView);
      convertView.setTag(pluginVH);
    } else {
      pluginVH = (PluginVH) convertView.getTag();
    }

    // The two known plugin ids pick their own logo; any other id falls back to the quick-pay
    // image.
    pluginVH.mIvLogo.setImageResource(
        ("aliPayPluginV2".equals(plugin.getPayPlugin()) ? R.drawable.zhifubao
            : "wechatAppPayPluginV2".equals(plugin.getPayPlugin()) ? R.drawable.weixi
                : R.drawable.kuaijiepay));

    pluginVH.mIvRecommend.setVisibility(plugin.isDefaulted() ? View.VISIBLE : View.GONE);

    String title = plugin.getPayName();
    // Appends the last four characters of the bank number, e.g. "6222000012345678" becomes
    // "(5678)"; substring needs at least four characters.
    if (!TextUtils.isEmpty(plugin.getBankNo())) {
      title = title + "(" + plugin.getBankNo()
          .substring(plugin.getBankNo().length() - 4)
          + ")";
    }
    // This runs during binding, so the default is only picked once its row is drawn.
    if (mChoosePostion == -1 && plugin.isDefaulted()) {
      plugin.setSelect(true);
      mChoosePostion = position;
    }

    pluginVH.mTvTitle.setText(title);
    pluginVH.mTvDes.setText(plugin.getRemark());
    pluginVH.mIvChoose.setImageResource(
        plugin.isSelect() ? R.drawable.pay_check_circle : R.drawable.uncheck_circle);
    pluginVH.mRlItem.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Both strings must parse as BigDecimal; e.g. payment "1500.00" against ceiling "1000"
        // compares above zero, so the toast shows and the selection stays.
        if (("aliPayPluginV2".equals(plugin.getPayPlugin()) || "wechatAppPayPluginV2".equals(
            plugin.getPayPlugin())) && new BigDecimal(mPayMent).compareTo(
            new BigDecimal(plugin.getCeiling())) > 0) {
          mActivity.showErrorToast(
              "金额大于" + plugin.getCeiling() + "元，请选择快捷支付");
          return;
        }
        // Tapping the row that is already selected changes nothing.
        if (!plugin.isSelect()) {
          for (Plugin pluginTemp : mPluginList) {
            if (!pluginTemp.getPayPlugin().equals(plugin)) {
              pluginTemp.setSelect(false);
            }
          }
          // The tapped plugin is marked after the loop so it ends up selected.
          mChoosePostion = position;
          plugin.setSelect(true);
          notifyDataSetChanged();
        }
      }
    });

    return convertView;
  }

  class PluginVH {
    @BindView(R.id.iv_logo) ImageView mIvLogo;
    @BindView(R.id.tv_title) TextView mTvTitle;
    @BindView(R.id.tv_des) TextView mTvDes;
    @BindView(R.id.iv_choose) ImageView mIvChoose;
    @BindView(R.id.iv_recommend) ImageView mIvRecommend;
    @BindView(R.id.rl_item) RelativeLayout mRlItem;

    PluginVH(View convertView) {
      ButterKnife.bind(this, convertView);
    }
  }
}
