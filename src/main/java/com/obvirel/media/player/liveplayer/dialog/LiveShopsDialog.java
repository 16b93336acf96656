/*
 * Shows a goods popup: a centered, full-width window with one image that Glide loads from the
 * content bean's image URL at 240×256 dp with 6 dp rounded corners. Tapping the image closes the
 * popup and reports the touch to VideoDataMgr with the content's id, goods id and goods type. A
 * failed report shows the server message as a long toast, and a successful one does nothing. The
 * cancel icon only closes the popup.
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
import com.obvirel.media.player.liveplayer.server.VideoDataMgr;
import com.obvirel.media.player.liveplayer.server.listener.CallBackListener;
import com.obvirel.tuikit.modules.message.ActivityMsg;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.ToastUtils;
import gov.lanrario.lunzi.util.Utils;

public class LiveShopsDialog extends BaseDialogFragment {

    private AppCompatActivity mAppCompatActivity;
    private ActivityMsg.ContentBean mActivityContent;
    /**
     * Leaves the activity null, so onCreateDialog dismisses the fragment instead of building the
     * popup.
     */
    public LiveShopsDialog() {
    }

    public LiveShopsDialog(AppCompatActivity mAppCompatActivity,ActivityMsg.ContentBean mActivityContent) {
        this.mAppCompatActivity = mAppCompatActivity;
        this.mActivityContent = mActivityContent;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without an activity nothing can be inflated, so the fragment dismisses itself (allowing
        // state loss) and returns the base class's default dialog so the method still returns one.
        if (mAppCompatActivity == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        // Unlike the other popups in this package, this one uses the default dialog theme rather
        // than R.style.fragmentdialog.
        final Dialog mDialog = new Dialog(mAppCompatActivity);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // An empty BitmapDrawable and zero decor padding let the image span the full screen width
        // without the default frame.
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
            // dp values are converted to pixels, so 6 dp is roughly 12 px at density 2; if setting
            // up the load throws, the exception is printed and the popup still opens.
            int d = Utils.dip2px(mAppCompatActivity, 6);
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(d));
            Glide.with(mAppCompatActivity)
                    .load(LanrarioStringUtils.nullStrToEmpty(mActivityContent.getImageUrl()))
                    .override(Utils.dip2px(mAppCompatActivity,240), Utils.dip2px(mAppCompatActivity,256))
                    .apply(options)
                    .into(rl_lottery_background);
        }catch (Exception e){
            e.printStackTrace();
        }

        rl_lottery_background.setOnClickListener(view1 -> {
            // The popup is dismissed before the request starts, so neither callback depends on it
            // still being on screen.
            mDialog.dismiss();
            VideoDataMgr.getInstance(mAppCompatActivity).putGoodsTouch(mActivityContent.getId(), mActivityContent.getGoodsId(), mActivityContent.getGoodsType(), mAppCompatActivity, new CallBackListener() {
                        @Override
                        public void onSuccess(String jsonBody) {
                        }

                        @Override
                        public void onFail(int code, String message) {
                            ToastUtils.showLong(message);
                        }
                    });
        });

        image_lottery_cancel.setOnClickListener(view1 -> mDialog.dismiss());

        return mDialog;
    }
}
