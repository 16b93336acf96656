/*
 * Opens a centered, full-width share sheet for a live broadcast, with three share options and a
 * cancel button. Each option passes the broadcast's live URL, share picture and title to the share
 * callback registered in CareerPenCommon, together with a channel tag, and then dismisses the
 * sheet. show is overridden so a sheet that is already on screen is closed before the fragment is
 * shown again.
 */
package com.obvirel.media.player.liveplayer.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.obvirel.media.R;
import com.obvirel.media.player.liveplayer.bean.LiveBroadcastInfoBean;
import com.obvirel.tuikit.interactive.CareerPenCommon;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

public class LiveLotteryDialog extends BaseDialogFragment {

    /**
     * Both fields are read only inside the click handlers, so they must be set through the
     * constructor before the sheet is shown.
     */
    AppCompatActivity activity;
    LiveBroadcastInfoBean.DataBean dataBean;

    public LiveLotteryDialog(AppCompatActivity mActivity, LiveBroadcastInfoBean.DataBean dataBean) {
        this.activity = mActivity;
        this.dataBean = dataBean;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog sheetDialog = new Dialog(activity, R.style.fragmentdialog);
        sheetDialog.getWindow().setGravity(Gravity.CENTER);
        sheetDialog.setCancelable(true);
        sheetDialog.setCanceledOnTouchOutside(true);
        sheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        WindowManager.LayoutParams lp = sheetDialog.getWindow().getAttributes();
        // FILL_PARENT is the older name for MATCH_PARENT and gives the same full width.
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        sheetDialog.getWindow().setAttributes(lp);

        View view = View.inflate(activity, R.layout.dialog_share, null);//创建视图
        sheetDialog.setContentView(view);//添加视图

        LinearLayout ll_share_wechat = (LinearLayout) view.findViewById(R.id.ll_invoice_record_wechat);
        LinearLayout ll_share_f = (LinearLayout) view.findViewById(R.id.ll_invoice_record_f);
        LinearLayout ll_share__link = (LinearLayout) view.findViewById(R.id.ll_invoice_record_link);
        TextView tv_cancel = (TextView) view.findViewById(R.id.cancel);

        // The three rows send the channel tags "WEIXIN", "WEIXIN_CIRCLE" and "LINK" in that order;
        // the sheet closes only after the callback returns.
        ll_share_wechat.setOnClickListener(view1 -> {
            // The share callback is fetched from CareerPenCommon at tap time, so whichever
            // callback is registered when the user taps is the one used.
            CareerPenCommon.getInstance().getInShareCallBack().onShare(activity, dataBean.getLiveUrl(), dataBean.getSharePicture(), dataBean.getTitle(), "WEIXIN");
            sheetDialog.dismiss();
        });

        ll_share_f.setOnClickListener(v -> {
            CareerPenCommon.getInstance().getInShareCallBack().onShare(activity, dataBean.getLiveUrl(), dataBean.getSharePicture(), dataBean.getTitle(), "WEIXIN_CIRCLE");
            sheetDialog.dismiss();
        });

        ll_share__link.setOnClickListener(v -> {
            CareerPenCommon.getInstance().getInShareCallBack().onShare(activity, dataBean.getLiveUrl(), dataBean.getSharePicture(), dataBean.getTitle(), "LINK");
            sheetDialog.dismiss();
        });

        tv_cancel.setOnClickListener(v -> sheetDialog.dismiss());
        return sheetDialog;
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // If this fragment's dialog is still on screen, it is dismissed first so that showing it
        // again does not stack a second window on top.
        if(getDialog() != null && getDialog().isShowing()){
            getDialog().dismiss();
        }
        super.show(manager, tag);
    }
}
