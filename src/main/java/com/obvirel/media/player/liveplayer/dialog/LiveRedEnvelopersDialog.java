/*
 * Shows a red-packet popup. Tapping the open icon disables it, starts a repeating flip animation
 * and asks VideoDataMgr to assign a packet with the caller's parameters. On success the JSON reply
 * is parsed with Gson; after half a second the open icon and closed cover are hidden, the opened
 * cover and result plate appear, the text shows the prize, and the plate slides up. On failure the
 * same view swap happens at once and shows the server message instead. The full flag moves the
 * open label down and, on failure, makes the plate slide further.
 */
package com.obvirel.media.player.liveplayer.dialog;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.obvirel.media.R;
import com.obvirel.media.player.liveplayer.bean.RedPacketsBean;
import com.obvirel.media.player.liveplayer.server.VideoDataMgr;
import com.obvirel.media.player.liveplayer.server.listener.CallBackListener;
import com.obvirel.tuikit.modules.message.ActivityMsg;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.Utils;

import java.util.HashMap;

public class LiveRedEnvelopersDialog extends BaseDialogFragment {
    private AppCompatActivity context;
    private HashMap<String, Object> paramsMap;
    private ActivityMsg.ContentBean mActivityContent;
    /**
     * Selects the layout variant: true gives the open label a 25 dp top margin and ends the
     * failure slide at 80 dp instead of 100 dp.
     */
    private boolean full;

    public LiveRedEnvelopersDialog(AppCompatActivity context, HashMap<String, Object> paramsMap, ActivityMsg.ContentBean mActivityContent,boolean full) {
        this.context = context;
        this.paramsMap = paramsMap;
        this.mActivityContent = mActivityContent;
        this.full = full;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog sheetDialog = new Dialog(context, R.style.fragmentdialog);
        View view = View.inflate(context, R.layout.dialog_red_eveloper, null);//创建视图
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

        ImageView image_open = (ImageView) view.findViewById(R.id.image_open);
        ImageView image_close = (ImageView) view.findViewById(R.id.image_close);

        RelativeLayout rl_envelopes_open_palte = (RelativeLayout) view.findViewById(R.id.rl_envelopes_open_palte);
        RelativeLayout rl_envelopes_close_up = (RelativeLayout) view.findViewById(R.id.rl_envelopes_close_up);

        TextView tv_text = (TextView) view.findViewById(R.id.tv_envelopes_text);
        TextView tv_open_red = (TextView) view.findViewById(R.id.tv_open_red);
        ImageView image_envelopes_open_up = (ImageView) view.findViewById(R.id.image_envelopes_open_up);

        if(full){
          // A new RelativeLayout.LayoutParams replaces the label's existing rules, so only this
          // top margin and horizontal centering remain.
          RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, Utils.dip2px(context,25),0,0);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);
            tv_open_red.setLayoutParams(layoutParams);
        }

        image_open.setOnClickListener(view1 -> {
            image_open.setEnabled(false);
            // Animating scaleX from 1 to 0, reversed and repeated forever at 200 ms per pass,
            // makes the icon appear to spin until a callback cancels it.
            ObjectAnimator animator = ObjectAnimator.ofFloat(image_open, "scaleX", 1f, 0f);
            animator.setDuration(200);
            animator.setRepeatMode(ObjectAnimator.REVERSE);
            animator.setRepeatCount(ObjectAnimator.INFINITE);
            animator.start();
            // The first tap disables the button, so only one animator and one request start.
            VideoDataMgr.getInstance(context).assignRedPackets(paramsMap, new CallBackListener() {
                @Override
                public void onSuccess(String jsonBody) {
                  // Only parsing happens in the callback itself; every view change is made inside
                  // runOnUiThread.
                  RedPacketsBean  redPacketsBean = new Gson().fromJson(jsonBody,RedPacketsBean.class);
                    context.runOnUiThread(() -> {
                        // 延迟显示动画
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //成功的时候更新UI
                                String mText = "恭喜获得";
                                // Without data the base text stays; otherwise getRedIsCash() of 1
                                // picks the first label and any other value the second, each
                                // followed by getRedMoney(). For example, redIsCash 0 and redMoney
                                // 5 give the base text, the second label and then 5.
                                if (redPacketsBean != null && redPacketsBean.getData() != null) {
                                    mText = "恭喜获得" + (redPacketsBean.getData().getRedIsCash() == 1 ? "现金红包¥"+redPacketsBean.getData().getRedMoney() : "返利红包¥"+redPacketsBean.getData().getRedMoney());
                                }
                                tv_text.setText(mText);
                                // The infinite animator has to be cancelled here, or it would keep
                                // running on the hidden icon.
                                animator.cancel();
                                image_open.setVisibility(View.GONE);
                                rl_envelopes_close_up.setVisibility(View.GONE);
                                image_envelopes_open_up.setVisibility(View.VISIBLE);
                                rl_envelopes_open_palte.setVisibility(View.VISIBLE);
                                // The plate slides from 130 dp to 100 dp below its layout position
                                // over 500 ms, slowing toward the end; on a density-2 screen that
                                // is 260 px to 200 px.
                                int src = Utils.dip2px(context, 130);
                                int target = Utils.dip2px(context, 100);
                                ObjectAnimator animator1 = ObjectAnimator.ofFloat(rl_envelopes_open_palte, "translationY", src, target);
                                animator1.setDuration(500);
                                animator1.setInterpolator(new DecelerateInterpolator());
                                animator1.start();
                            }
                        }, 500);
                    });
                }

                @Override
                public void onFail(int code, String message) {
                    // Failure skips the delay and parses nothing; the view swap is the same as on
                    // the success path.
                    context.runOnUiThread(() -> {
                        animator.cancel();
                        image_open.setVisibility(View.GONE);
                        rl_envelopes_close_up.setVisibility(View.GONE);
                        image_envelopes_open_up.setVisibility(View.VISIBLE);
                        rl_envelopes_open_palte.setVisibility(View.VISIBLE);
                        // An empty message leaves the layout's default text in place.
                        if(!LanrarioStringUtils.isEmpty(message)){
                            tv_text.setText(LanrarioStringUtils.nullStrToEmpty(message));
                        }
                        int src = Utils.dip2px(context, 130);
                        // Full mode stops the plate at 80 dp, 20 dp higher than the 100 dp used
                        // otherwise.
                        int target = full ? Utils.dip2px(context, 80) : Utils.dip2px(context, 100);
                        ObjectAnimator animator1 = ObjectAnimator.ofFloat(rl_envelopes_open_palte, "translationY", src, target);
                        animator1.setDuration(500);
                        animator1.setInterpolator(new DecelerateInterpolator());
                        animator1.start();
                    });
                }
            });
        });
        // Closing is allowed at any time, even while the assign request is still pending.
        image_close.setOnClickListener(view1 -> {
            sheetDialog.dismiss();
        });

        return sheetDialog;
    }
}
