/*
 * Lists ReturnResultVO.ReturnInvoiceNumsBean entries, one row per bean, each showing the item
 * title and its return quantity. The list is held as given. Rows come from
 * tuihuoapplysuccess_item, and recycled row views reuse their ViewHolder from the tag.
 */
package com.galvino.movingrescue.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.ReturnResultVO;

import java.util.List;

public class TuiHuoApplySucAdapter extends BaseAdapter {

    // 上下文
    private Activity mActivity;
    private List<ReturnResultVO.ReturnInvoiceNumsBean> mList;
  public TuiHuoApplySucAdapter(Activity activity, List<ReturnResultVO.ReturnInvoiceNumsBean> list) {
    mActivity = activity;
    mList = list;
  }

  @Override
  public int getCount() {
      // A null list and an empty list both give zero, so the list view is empty either way.
      return mList != null&&mList.size()>0 ?mList.size():0;
  }

  @Override
  public Object getItem(int position) {
      return mList.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {

    ReturnResultVO.ReturnInvoiceNumsBean returnInvoiceNumsBean=mList.get(position);
    ViewHolder viewHolder;
    if (convertView == null) {
        // View.inflate with a null root attaches nothing and gives the row no parent layout
        // params.
        convertView = View.inflate(mActivity, R.layout.tuihuoapplysuccess_item, null);
        viewHolder = new ViewHolder(convertView);
        convertView.setTag(viewHolder);
    } else {
        viewHolder = (ViewHolder) convertView.getTag();
    }

    viewHolder.tvTitle.setText(returnInvoiceNumsBean.getItemTitle());
    // Appending "" makes setText receive text; a bare int would be read as a string resource id. A
    // quantity of 5 shows as "5".
    viewHolder.tvReturnInvoiceQuantity.setText(returnInvoiceNumsBean.getReturnInvoiceQuantity()+"");

    return convertView;



  }
  class ViewHolder {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_returnInvoiceQuantity)
    TextView tvReturnInvoiceQuantity;
    ViewHolder(View itemView) {
        ButterKnife.bind(this, itemView);
    }
  }
}
