/*
 * Lists the orders behind an invoice amount, one row per InvoiceOrderDetailVO, with its order
 * number and five money amounts. Each amount is formatted by Utils.bigDecimalToTwo after a yuan
 * sign. The row's detail label opens TyreOrderDetailActivity for that order's id. Rows are
 * recycled through a ViewHolder kept in the view tag.
 */
package com.galvino.movingrescue.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.TyreOrderDetailActivity;
import com.galvino.movingrescue.bean.InvoiceOrderDetailVO;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.Utils;

import java.util.List;

public class KaiPiaoMoneyMingXiAdapter extends BaseAdapter {

    /**
     * Shared with the caller. A null list counts as empty in getCount, so the other methods only
     * run with a non-null list.
     */
    private List<InvoiceOrderDetailVO> mOrderList;
    /**
     * Inflates the rows and is the start point for the detail screen.
     */
    private Activity mContext;

    public KaiPiaoMoneyMingXiAdapter(List<InvoiceOrderDetailVO> mOrderList, Activity mContext) {
        this.mOrderList = mOrderList;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mOrderList == null ? 0 :mOrderList.size();
    }

    @Override
    public Object getItem(int position) {
        return mOrderList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reads the row's order through getItem and casts it back from Object.
        InvoiceOrderDetailVO invoiceOrderDetailVO = (InvoiceOrderDetailVO) getItem(position);
        ViewHolder viewHolder ;
        if(convertView==null){
            convertView= View.inflate(mContext, R.layout.item_kaipiaomoneymingxi, null);
            viewHolder = new ViewHolder();
            viewHolder.tvtotalFee= (TextView) convertView.findViewById(R.id.tv_totalFee);
            viewHolder.tvreturnBalance= (TextView) convertView.findViewById(R.id.tv_returnBalance);
            viewHolder.tvaccountBalance= (TextView) convertView.findViewById(R.id.tv_accountBalance);
            viewHolder.tvpayment= (TextView) convertView.findViewById(R.id.tv_payment);
            viewHolder.tvMingxi= (TextView) convertView.findViewById(R.id.tv_mingxi);
            viewHolder.tvOrderNo= (TextView) convertView.findViewById(R.id.tv_orderNo);
            // Assigned without a cast, which compiles only because findViewById returns a generic
            // type.
            viewHolder.tvRechargePayment = convertView.findViewById(R.id.tv_recharge_payment);
            convertView.setTag(viewHolder);
        }else {
            viewHolder =(ViewHolder) convertView.getTag();
        }
        viewHolder.tvOrderNo.setText(invoiceOrderDetailVO.getOrderNo());
        viewHolder.tvtotalFee.setText("￥"+Utils.bigDecimalToTwo(invoiceOrderDetailVO.getTotalFee()));
        viewHolder.tvreturnBalance.setText("￥"+Utils.bigDecimalToTwo(invoiceOrderDetailVO.getReturnBalance()));
        viewHolder.tvaccountBalance.setText("￥"+Utils.bigDecimalToTwo(invoiceOrderDetailVO.getAccountBalance()));
        viewHolder.tvpayment.setText("￥"+Utils.bigDecimalToTwo(invoiceOrderDetailVO.getPayment()));
        // tvRechargePayment shows getRechargeBalance, a separate field from the payment shown just
        // above it.
        viewHolder.tvRechargePayment.setText("￥"+Utils.bigDecimalToTwo(invoiceOrderDetailVO.getRechargeBalance()));

        // Replaced on every bind, so the click opens the order now shown in this row and not the
        // one a recycled view showed before.
        viewHolder.tvMingxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the order id under the key "extraobj". The final -1 goes to
                // IntentUtil.pushExtra unchanged.
                IntentUtil.pushExtra(mContext, TyreOrderDetailActivity.class,"extraobj",invoiceOrderDetailVO.getId(),-1);
            }
        });
        return convertView;
    }

    /**
     * Holds the seven text views of one row and is stored as the row tag when the row is first
     * inflated.
     */
    static class ViewHolder {
        TextView tvOrderNo;
        TextView tvtotalFee;
        TextView tvreturnBalance;
        TextView tvaccountBalance;
        TextView tvpayment;
        TextView tvMingxi;
        TextView tvRechargePayment;
    }

}
