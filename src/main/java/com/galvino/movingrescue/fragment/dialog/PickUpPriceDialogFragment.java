/*
 * Presents a centered dialog with a title and a price table built from a list of
 * PickUpServicePriceData. onCreateDialog creates the Dialog and hands the inflated view to
 * initView, which fills the title and table and also sets the dialog's content view, so the dialog
 * field must be assigned first. The table has three fixed columns plus one per policy price of the
 * first item; each row holds a title, the self price, the platform price and that item's policy
 * prices. onResume then replaces the window size with values taken from the screen size.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.PickUpServicePriceData;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.customerview.vhtableview.VHTableAdapter;
import com.galvino.movingrescue.view.customerview.vhtableview.VHTableView;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class PickUpPriceDialogFragment extends BaseDialogFragment {
    private Activity mActivity;
    /**
     * Kept as a field because initView calls setContentView on it rather than receiving it as a
     * parameter.
     */
    private Dialog dialog;
    private List<PickUpServicePriceData> mData;
    private String mTitle;
    TextView mTvTitle;

    public PickUpPriceDialogFragment(Activity activity, String title, List<PickUpServicePriceData> data) {
        mActivity = activity;
        mData = data;
        mTitle = title;
    }

    public PickUpPriceDialogFragment() {
        super();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.pop_pickup_price, null);
        initView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ViewGroup.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // These MATCH_PARENT values only last until onResume replaces them with sizes based on the
        // screen.
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes((android.view.WindowManager.LayoutParams) lp);
        return dialog;
    }

    private void initView(View view) {
        mTvTitle = (TextView) view.findViewById(R.id.tv_title);
        // A null title shows as empty text.
        mTvTitle.setText(mTitle == null ? "" : mTitle);
        VHTableView tableView = (VHTableView) view.findViewById(R.id.vht_table);
        if (mData != null && mData.size() > 0) {
            ArrayList<String> hTitle = new ArrayList<>();
            ArrayList<ArrayList<String>> vTitle = new ArrayList<>();
            hTitle.add("规格");
            hTitle.add("自有销售订单");
            hTitle.add("平台引流订单");
            // Extra headers come only from the first item's policy list; for example, policies
            // named A and B add "A" and "B" with the fixed suffix, giving five columns.
            if (mData.get(0).getPolicyPrices() != null && mData.get(0).getPolicyPrices().size() > 0) {
                for (int i = 0; i < mData.get(0).getPolicyPrices().size(); i++) {
                    hTitle.add(mData.get(0).getPolicyPrices().get(i).getPolicyName() + "引流订单");
                }
            }
            for (int i = 0; i<mData.size(); i++) {
                ArrayList<String> datas = new ArrayList<>();
                datas.add(mData.get(i).getTitle());
                // Prices are turned into cell text with their default string form, by
                // concatenation with an empty string.
                datas.add(mData.get(i).getSelfPrice()+"");
                datas.add(mData.get(i).getPlatformPrice()+"");
                // Each row appends its own policy prices in list order, so cells line up with the
                // headers only when every item has the same policies, in the same order, as the
                // first.
                if (mData.get(i).getPolicyPrices()!= null && mData.get(i).getPolicyPrices().size()>0) {
                    for (int j = 0; j < mData.get(i).getPolicyPrices().size();j++) {
                        datas.add(mData.get(i).getPolicyPrices().get(j).getPolicyPrice()+"");
                    }
                }
                vTitle.add(datas);
            }

            VHTableAdapter adapter1 = new VHTableAdapter(mActivity, hTitle, vTitle);
            tableView.setAdapter(adapter1, null);
        } else {
            // With a null or empty list the table is hidden and only the title is filled.
            tableView.setVisibility(View.GONE);
        }
        // The content view is set only after the table is configured, inside this helper and not
        // in onCreateDialog.
        dialog.setContentView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs once the dialog window exists and sets the final size over the MATCH_PARENT
        // values set in onCreateDialog.
        ViewGroup.LayoutParams lp = getDialog().getWindow().getAttributes();
        // Width is screen width minus 20dp, and height is half the screen height plus 100dp. For
        // example, on a 1080x1920 screen where dip2px yields 60 for 20 and 300 for 100, that gives
        // 1020 by 1260 pixels.
        lp.width = Utils.getWindowWidth(mActivity) - Utils.dip2px(mActivity, 20);
        lp.height = Utils.getWindowHeight(mActivity) / 2 + Utils.dip2px(mActivity, 100);
        getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) lp);
    }
}
