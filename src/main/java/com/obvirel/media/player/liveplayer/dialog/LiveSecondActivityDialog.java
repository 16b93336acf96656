/*
 * Result popup shown after an activity claim. When success is true it shows the congratulation
 * label and the activity's name and amount. Otherwise it hides that label and shows the
 * empty-state text, which is replaced by the bean's error message when one is set. The close icon
 * and the confirm button both only dismiss it. LiveActivityDialog creates it with the same content
 * bean it sent the claim for.
 */
package com.obvirel.media.player.liveplayer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvirel.media.R;
import com.obvirel.tuikit.modules.message.ActivityMsg;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;
import gov.lanrario.lunzi.util.LanrarioStringUtils;

public class LiveSecondActivityDialog extends BaseDialogFragment {
    private Context context;
    private ActivityMsg.ContentBean mActivityContent;
    /**
     * Chooses between the two states; the value comes straight from whichever claim callback ran.
     */
    private boolean success;


    public LiveSecondActivityDialog(Context context,ActivityMsg.ContentBean mActivityContent,boolean success) {
        this.context = context;
        this.mActivityContent = mActivityContent;
        this.success = success;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is built on the Context passed to the constructor rather than the fragment's
        // host, so that constructor must supply it.
        Dialog sheetDialog = new Dialog(context, R.style.fragmentdialog);
        View view = View.inflate(context, R.layout.dialog_activity_second, null);//创建视图
        sheetDialog.setContentView(view);//添加视图
        sheetDialog.getWindow().setGravity(Gravity.CENTER);
        sheetDialog.setCancelable(true);
        sheetDialog.setCanceledOnTouchOutside(true);
        sheetDialog.getWindow().setWindowAnimations(R.style.AnimBottom);//动画
        sheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        WindowManager.LayoutParams lp = sheetDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        sheetDialog.getWindow().setAttributes(lp);
        ImageView image_close = (ImageView) view.findViewById(R.id.image_close);
        TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        TextView tv_empty = (TextView) view.findViewById(R.id.tv_empty);
        TextView tv_text = (TextView) view.findViewById(R.id.tv_text);
        TextView tv_money = (TextView) view.findViewById(R.id.tv_money);
        TextView tv_gx = (TextView) view.findViewById(R.id.tv_gx);

        // On success the empty-state text is hidden, so only the prize block shows.
        if(success){
            tv_gx.setVisibility(View.VISIBLE);
            if(mActivityContent != null){
                tv_text.setText(LanrarioStringUtils.nullStrToEmpty(mActivityContent.getActivityName()));
                tv_money.setText(LanrarioStringUtils.nullStrToEmpty(mActivityContent.getMoney()));
            }
            tv_empty.setVisibility(View.GONE);
        }else{
            tv_gx.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);
            // An empty error message keeps the layout's default empty-state text.
            if(!LanrarioStringUtils.isEmpty(mActivityContent.getErrorMessage())){
                tv_empty.setText(mActivityContent.getErrorMessage());
            }
        }
        image_close.setOnClickListener(view1 -> {
            sheetDialog.dismiss();
        });
        // The confirm button does nothing except close the dialog, the same as the close icon.
        tv_sure.setOnClickListener(view1 -> {
            sheetDialog.dismiss();
        });
        return sheetDialog;
    }

}
