/*
 * Shows the line items of one to-do order in a list, picking the item list by an order-type
 * string. The constructor fixes the type and the DataBean, and getCount, getItem and getView each
 * read the same model again on every call. The count and the rows therefore come from one list as
 * long as the bean is unchanged. Rows reuse recycled views through a ViewHolder kept in the view's
 * tag.
 */
package com.galvino.movingrescue.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.ToDoData;

public class ToDoListItemAdapter extends BaseAdapter {

    private Activity mActivity;
    /**
     * Compared against "INSTALL_ORDER", "GOODS_ORDER", "MALL_ORDER" and "SERVICE_ORDER"; getCount
     * and getView treat values that match none of these differently.
     */
    private String mType;
    private ToDoData.DataBean mData;

    public ToDoListItemAdapter(Activity activity, String type, ToDoData.DataBean data) {
        mActivity = activity;
        mData = data;
        mType = type;
    }

    @Override
    public int getCount() {
        if ("INSTALL_ORDER".equals(mType)) {
            ToDoData.DataBean.InstallOrderModelBean bean = mData.getInstallOrderModel();
            return bean != null ? bean.getItemList().size() : 0;
        } else if ("GOODS_ORDER".equals(mType)) {
            ToDoData.DataBean.TyreOrderModelBean bean = mData.getTyreOrderModel();
            return bean != null ? bean.getItemList().size() : 0;
        } else {
            ToDoData.DataBean.MallOrderModelBean bean = mData.getMallOrderModel();
            return bean != null ? bean.getItemList().size() : 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if ("INSTALL_ORDER".equals(mType)) {
            ToDoData.DataBean.InstallOrderModelBean bean = mData.getInstallOrderModel();
            return bean != null ? bean.getItemList().get(position) : 0;
        } else if ("GOODS_ORDER".equals(mType)) {
            ToDoData.DataBean.TyreOrderModelBean bean = mData.getTyreOrderModel();
            return bean != null ? bean.getItemList().get(position) : 0;
        } else {
            ToDoData.DataBean.MallOrderModelBean bean = mData.getMallOrderModel();
            return bean != null ? bean.getItemList().get(position) : 0;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A fresh row inflates the layout and keeps its holder in the tag, while a recycled row
        // takes the holder back from the tag, so the view lookups run once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_todo_list_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // SERVICE_ORDER rows hide both fields. A type that matches no branch leaves whatever text
        // a recycled view last showed.
        if ("SERVICE_ORDER".equals(mType)) {
            viewHolder.tvTodoListItemName.setVisibility(View.GONE);
            viewHolder.tvTodoListItemNum.setVisibility(View.GONE);
        } else if ("INSTALL_ORDER".equals(mType)) {
            ToDoData.DataBean.InstallOrderModelBean bean = mData.getInstallOrderModel();
            viewHolder.tvTodoListItemName.setText(bean.getItemList().get(position).getTitle());
            // The quantity is prefixed with "x", so a quantity of 3 shows as "x3".
            viewHolder.tvTodoListItemNum.setText("x" + bean.getItemList().get(position).getQuantity());
        } else if ("GOODS_ORDER".equals(mType)) {
            ToDoData.DataBean.TyreOrderModelBean bean = mData.getTyreOrderModel();
            viewHolder.tvTodoListItemName.setText(bean.getItemList().get(position).getTitle());
            viewHolder.tvTodoListItemNum.setText("x" + bean.getItemList().get(position).getQuantity());
        } else if ("MALL_ORDER".equals(mType)) {
            ToDoData.DataBean.MallOrderModelBean bean = mData.getMallOrderModel();
            viewHolder.tvTodoListItemName.setText(bean.getItemList().get(position).getTitle());
            viewHolder.tvTodoListItemNum.setText("x" + bean.getItemList().get(position).getQuantity());
        }

        return convertView;
    }

    static  class  ViewHolder{

        @BindView(R.id.tv_todo_list_item_name)
        TextView tvTodoListItemName;
        @BindView(R.id.tv_todo_list_item_num)
        TextView tvTodoListItemNum;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
