/*
 * Inflates small standalone views: an evaluation header, and title/content rows for order and bill
 * details whose two text fields are filled from the arguments.
 */
package com.qs.moduleshop.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.qs.moduleshop.R;

public class HeadViewUtils {
    public static View getEvaluationHeadView(Context context) {
        // Inflated with no parent, so the layout root's layout_ attributes are not turned into
        // layout params.
        return LayoutInflater.from(context)
                .inflate(R.layout.head_evaluation, null);
    }

    public static View getOrderMsgView(Context context, String title, String content) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_order_msg, null);

        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_content.setText(content);
        tv_title.setText(title);

        return view;
    }

    public static View getBillMsgView(Context context, String title, String content) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_bill_msg, null);

        TextView tv_title = view.findViewById(R.id.tv_title);
        // In item_bill_msg the content text goes into the view with id tv_name.
        TextView tv_content = view.findViewById(R.id.tv_name);
        tv_content.setText(content);
        tv_title.setText(title);

        return view;
    }

    public static View getBillMsgView(Context context, String title, String content,int type) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_bill_msg, null);

        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_name);
        // Differs from the three-argument overload only in colouring the content text with
        // color_ff32.
        tv_content.setTextColor(BaseUtilKt.getResourcesColor(context, R.color.color_ff32));
        tv_content.setText(content);
        tv_title.setText(title);

        return view;
    }
}
