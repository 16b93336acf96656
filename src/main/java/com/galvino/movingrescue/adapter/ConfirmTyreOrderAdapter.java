/*
 * Lists the cart items of a tyre order in an AdapterView. getView takes the CartItemsData at the
 * given position, reuses or inflates a row, and fills in the picture, title, quantity and a
 * two-decimal price. The row's holder gets its views through ButterKnife binding and is stored in
 * the row's tag, so recycled rows skip the lookups.
 */
package com.galvino.movingrescue.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.CartItemsData;
import com.galvino.movingrescue.util.Utils;

import java.text.DecimalFormat;
import java.util.List;

public class ConfirmTyreOrderAdapter extends BaseAdapter {
    private List<CartItemsData> mCartItemsDataList;
    private Activity mActivity;

    public List<CartItemsData> getCartItemsDataList() {
        return mCartItemsDataList;
    }

    public ConfirmTyreOrderAdapter(List<CartItemsData> cartItemsDataList, Activity activity) {
        this.mCartItemsDataList = cartItemsDataList;
        this.mActivity = activity;
    }


    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested.
        return mCartItemsDataList == null ? 0 : mCartItemsDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mCartItemsDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CartItemsData cartItemsData = mCartItemsDataList.get(position);
        ViewHolder viewHolder;
        // A null convertView means there is no row to reuse, so one is inflated, bound to a new
        // holder and tagged with it. Otherwise the tag set at inflation already holds that row's
        // holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_confirmtyre, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A query string asking the image server for a 100 by 100 filled resize is appended to the
        // URL before Glide loads it into the row.
        Glide.with(mActivity).load(cartItemsData.getImage() + "?x-oss-process=image/resize,m_fill,h_100,w_100").into(viewHolder.mIvPic);
        // A quantity of 3 is shown as "x3".
        viewHolder.mTvNum.setText("x" + cartItemsData.getQuantity());

        // A price of 3.456 becomes "3.46", and that string is passed to Utils.setTextSpanable for
        // display.
        DecimalFormat decimalFormat=new DecimalFormat("#0.00");
        String p=decimalFormat.format(cartItemsData.getPrice().doubleValue());//format 返回的是字符串
        Utils.setTextSpanable(viewHolder.mTvPrice, p);
        viewHolder.mTvTitle.setText(cartItemsData.getTitle());
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView mIvPic;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.et_num)
        TextView mTvNum;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
