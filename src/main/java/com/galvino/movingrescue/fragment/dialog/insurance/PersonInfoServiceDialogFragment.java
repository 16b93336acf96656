/*
 * Tells the user that personal or service-staff details are incomplete and offers to open the page
 * where they can be filled in. The type string picks which pair of messages from the
 * InsuranceMessageEventBus is used: "0" selects the driver texts and any other value, including
 * null, selects the store texts. Inside the message, the first occurrence of a second "blue"
 * string becomes a clickable, recoloured link that opens LifeAccidentInsuranceActivity. The main
 * button opens PersonInfoActivity through the host activity with request code 99 and passes
 * serviceCarId. The secondary text only dismisses the dialog.
 */
package com.galvino.movingrescue.fragment.dialog.insurance;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.insurance.LifeAccidentInsuranceActivity;
import com.galvino.movingrescue.activity.insurance.PersonInfoActivity;
import com.galvino.movingrescue.bean.InsuranceMessageEventBus;
import com.obvirel.fancybutton.FancyButton;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

public class PersonInfoServiceDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.fb_immediate)
    FancyButton fbImmediate;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private Activity mActivity;
    /**
     * Source of the title's message texts. When null, title and body keep whatever the layout
     * defines.
     */
    private InsuranceMessageEventBus insuranceMessageEventBus;
    /**
     * Passed on to PersonInfoActivity as the "serviceCarId" extra.
     */
    private int serviceCarId;
    private String type;

    public PersonInfoServiceDialogFragment(Activity mActivity, InsuranceMessageEventBus insuranceMessageEventBus, String type, int serviceCarId) {
        this.mActivity = mActivity;
        this.insuranceMessageEventBus = insuranceMessageEventBus;
        this.type=type;
        this.serviceCarId=serviceCarId;
    }

    /**
     * Holds the message after escape handling, so span indexes computed below refer to this
     * processed text.
     */
    private String content="";
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_person_info_incomplete, null);
        ButterKnife.bind(this, view);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        if(insuranceMessageEventBus!=null){
            String blue;
            // Comparing from the literal side keeps a null type from throwing and sends it to the
            // service-staff branch.
            if("0".equals(type)){
                tvTitle.setText("个人信息不全");
                content=insuranceMessageEventBus.getUserInfoDriverDialogMessage();
                blue=insuranceMessageEventBus.getUserInfoDirverDialogBlueMessage();
            }else{
                tvTitle.setText("服务人员信息不全");
                content=insuranceMessageEventBus.getUserInfoStoreDialogMessage();
                blue=insuranceMessageEventBus.getUserInfoStoreDialogBlueMessage();
            }
            // The server sends escaped line breaks
            content=content.replaceAll("\\\\n","\n");
            // The builder is created from the already unescaped text. For example, a server value
            // of "line1\nline2" with a literal backslash-n becomes two lines before any index is
            // computed.
            SpannableStringBuilder stylePersonOne = new SpannableStringBuilder(content);
            tvText.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
            // Only the first match gets spans. For content "See terms here" with blue "terms",
            // indexOf gives 4 and the spans cover [4, 9).
            if(content.contains(blue)){
                int indexPersonBule = content.indexOf(blue);
                // EXCLUSIVE_EXCLUSIVE keeps the span from growing if text is inserted at either
                // edge of the range.
                stylePersonOne.setSpan(new BackgroundColorSpan(mActivity.getResources().getColor(R.color.white)),indexPersonBule,indexPersonBule+blue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                stylePersonOne.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // The super call applies the default link styling first, then the colour
                        // and underline are overridden.
                        super.updateDrawState(ds);
                        ds.setColor(mActivity.getResources().getColor(R.color.color_619BE3));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(MyApplication.myApplication.getApplicationContext(),
                                LifeAccidentInsuranceActivity.class);
                        // This is the fragment's startActivity, unlike the button handler, which
                        // starts through mActivity.
                        startActivity(intent);
                    }
                },indexPersonBule,indexPersonBule+blue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Without LinkMovementMethod a TextView does not pass touches to ClickableSpan, so the
            // link would not respond.
            tvText.setMovementMethod(LinkMovementMethod.getInstance());
            tvText.setText(stylePersonOne);
        }
        return dialog;

    }

    @OnClick({R.id.fb_immediate, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fb_immediate:
                Intent intent = new Intent(MyApplication.myApplication.getApplicationContext(),
                        PersonInfoActivity.class);
                intent.putExtra("serviceCarId",serviceCarId);
                // Started from the activity, so the result arrives in the activity's
                // onActivityResult with request code 99. The dialog stays open.
                mActivity.startActivityForResult(intent,99);
                break;
            case R.id.tv_next:
                dismiss();
                break;
        }
    }
}
