/*
 * Shows a centered, full-width popup holding one image, which Glide loads from the content bean's
 * image URL at 240×256 dp with 6 dp rounded corners. Tapping the image runs the click listener the
 * caller passed in, and the cancel icon closes the dialog. Tapping the image does not close the
 * dialog; any closing on that tap is left to the caller's listener.
 */
package com.obvirel.media.player.liveplayer.dialog;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.obvirel.media.R;
import com.obvirel.tuikit.modules.message.ActivityMsg;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.Utils;

public class LiveLinkDialog extends BaseDialogFragment {

    private AppCompatActivity mAppCompatActivity;
    private ActivityMsg.ContentBean mActivityContent;
    private View.OnClickListener onClickListener;


    public LiveLinkDialog(AppCompatActivity mAppCompatActivity, ActivityMsg.ContentBean mActivityContent, View.OnClickListener onClickListener) {
        this.mAppCompatActivity = mAppCompatActivity;
        this.mActivityContent = mActivityContent;
        this.onClickListener = onClickListener;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog mDialog = new Dialog(mAppCompatActivity, R.style.fragmentdialog);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // An empty BitmapDrawable replaces the default window background, and zero decor padding
        // lets the MATCH_PARENT width reach the screen edges.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        View view = View.inflate(mAppCompatActivity, R.layout.dialog_checklottery2, null);
        mDialog.setContentView(view);
        ImageView rl_lottery_background = (ImageView) view.findViewById(R.id.rl_lottery_background);
        ImageView image_lottery_cancel = (ImageView) view.findViewById(R.id.image_lottery_cancel);
        /**
         * 设置圆角
         */
        try {
            // Corner radius and target size are converted from dp to pixels; on a density-3
            // screen, for example, 6 dp is roughly 18 px and the image is sized to roughly 720×768
            // px.
            int d = Utils.dip2px(mAppCompatActivity, 6);
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(d));
            // A null image URL becomes an empty string before loading; if setting up the load
            // throws, the exception is printed and the dialog still opens without the image.
            Glide.with(mAppCompatActivity)
                    .load(LanrarioStringUtils.nullStrToEmpty(mActivityContent.getImageUrl()))
                    .override(Utils.dip2px(mAppCompatActivity,240), Utils.dip2px(mAppCompatActivity,256))
                    .apply(options)
                    .into(rl_lottery_background);
        }catch (Exception e){
            e.printStackTrace();
        }

        // The caller's listener receives the image view as its argument.
        rl_lottery_background.setOnClickListener(onClickListener);
        image_lottery_cancel.setOnClickListener(view1 -> mDialog.dismiss());

        return mDialog;
    }
}
