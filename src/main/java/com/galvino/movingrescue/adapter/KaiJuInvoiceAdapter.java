/*
 * Shows a list of orders from which the user picks those to put on an invoice. Each row shows the
 * finish time, the order number, the invoice price and one text line per order item, and its
 * background marks whether the order is invoicable. Tapping the check icon toggles the order's
 * check flag and asks the hosting KaiJuInvoiceActivity to refresh its price through
 * notifyDataPrice. For a non-invoicable order it instead shows a dialog with that order's reason.
 * The check state lives on the InvoiceOrderVO objects themselves, so it survives row recycling.
 */
package com.galvino.movingrescue.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.KaiJuInvoiceActivity;
import com.galvino.movingrescue.bean.InvoiceOrderItemVO;
import com.galvino.movingrescue.bean.InvoiceOrderVO;
import com.galvino.movingrescue.fragment.dialog.Iknow1DialogFragment;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.util.LanrarioStringUtils;

import java.util.List;

public class KaiJuInvoiceAdapter extends BaseAdapter {

    /**
     * Shared with the caller. getCount treats null as an empty list, so getItem and getView are
     * only reached with a non-null list.
     */
    private List<InvoiceOrderVO> mInvoiceOrderVOS;
    /**
     * Must be a KaiJuInvoiceActivity, since the click handler casts it to call notifyDataPrice. It
     * also inflates the rows and hosts the dialog.
     */
    private AppCompatActivity mActivity;

    public KaiJuInvoiceAdapter(List<InvoiceOrderVO> mInvoiceOrderVOS, AppCompatActivity mActivity) {
        this.mInvoiceOrderVOS = mInvoiceOrderVOS;
        this.mActivity = mActivity;
    }

    @Override
    public int getCount() {
        return mInvoiceOrderVOS == null ? 0:mInvoiceOrderVOS.size();
    }

    @Override
    public Object getItem(int position) {
        return mInvoiceOrderVOS.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InvoiceOrderVO invoiceOrderVO = mInvoiceOrderVOS.get(position);
        ViewHolder viewHolder;
        if(convertView==null){
            convertView= View.inflate(mActivity, R.layout.item_kaijuinvoiceview, null);
            viewHolder = new ViewHolder();
            viewHolder.iv_check = (ImageView) convertView.findViewById(R.id.iv_check);
            viewHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            viewHolder.tv_sn = (TextView) convertView.findViewById(R.id.tv_sn);
            viewHolder.ly_contain = (LinearLayout) convertView.findViewById(R.id.ly_contain);
            viewHolder.tv_money = (TextView) convertView.findViewById(R.id.tv_money);
            viewHolder.ll_background = (LinearLayout) convertView.findViewById(R.id.ll_background);
            convertView.setTag(viewHolder);
        }else {
            viewHolder =(ViewHolder) convertView.getTag();
        }
        viewHolder.tv_time.setText(invoiceOrderVO.getFinishTime());
        viewHolder.tv_sn.setText(invoiceOrderVO.getSn());
        viewHolder.tv_money.setText("￥"+ Utils.bigDecimalToTwo(invoiceOrderVO.getInvoicePrice()));
        // Recycled rows still hold the item lines of the previous order, so they are cleared
        // before this order's lines are added.
        viewHolder.ly_contain.removeAllViews();
        if (invoiceOrderVO.getOrderItemVOList() != null && invoiceOrderVO.getOrderItemVOList().size() > 0){
            for (InvoiceOrderItemVO vo : invoiceOrderVO.getOrderItemVOList()){
                TextView textView = new TextView(mActivity);
                textView.setTextSize(14);
                textView.setTextColor(Color.parseColor("#333333"));
                textView.setPadding(0, Utils.dip2px(mActivity,4), 0, Utils.dip2px(mActivity,4));
                // A title of "A" with quantity 2 gives "A     x2".
                textView.setText(vo.getTitle() + "     x" + vo.getQuantity());
                viewHolder.ly_contain.addView(textView);
            }
        }
        if (!invoiceOrderVO.isInvoicable()){
            viewHolder.ll_background.setBackgroundResource(R.drawable.mine_top_shape2);
        }else {
            viewHolder.ll_background.setBackgroundResource(R.drawable.mine_top_shape);
        }
        // A new listener is set on every bind, so it always acts on the order now shown in this
        // row, not on one the view showed before it was recycled.
        viewHolder.iv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!invoiceOrderVO.isInvoicable()){
                    viewHolder.iv_check.setImageResource(R.drawable.uncheck_circle);
                    new Iknow1DialogFragment(mActivity,"温馨提示", LanrarioStringUtils.nullStrToEmpty(invoiceOrderVO.getReason()),null).show(mActivity.getSupportFragmentManager(),"Iknow1DialogFragment");
                }else {
                    // The icon is chosen from the flag before it is flipped: an unchecked order
                    // gets the checked icon and then becomes checked.
                    viewHolder.iv_check.setImageResource(invoiceOrderVO.isCheck() ? R.drawable.uncheck_circle : R.drawable.pay_check_circle);
                    invoiceOrderVO.setCheck(!invoiceOrderVO.isCheck());
                    ((KaiJuInvoiceActivity)mActivity).notifyDataPrice();
                }
            }
        });
        // Sets the icon from the stored flag on every bind, so a recycled row never keeps the icon
        // of its previous order.
        viewHolder.iv_check.setImageResource(invoiceOrderVO.isCheck() ? R.drawable.pay_check_circle : R.drawable.uncheck_circle);
        return convertView;
    }

    /**
     * Caches the row's child views in the row tag, so they are looked up once per inflated row.
     */
    static class ViewHolder {
        ImageView iv_check;
        LinearLayout ll_background;
        TextView tv_time;
        TextView tv_sn;
        TextView tv_money;
        LinearLayout ly_contain;
    }

}
