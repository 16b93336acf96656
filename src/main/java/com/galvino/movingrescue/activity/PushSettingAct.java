/*
 * Shows the device's push registration state. When a device token is stored, the screen shows the
 * saved message and the token, then asks the push SDK's tag manager for this device's tags and
 * writes them into the third label when the answer arrives. When no token is stored, the message
 * is shown in red and the other two labels are hidden.
 */
package com.galvino.movingrescue.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galvino.movingrescue.CommonUserHelper;
import com.galvino.movingrescue.R;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushTagCallback;

import gov.lanrario.lunzi.activity.BaseActivity;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class PushSettingAct extends BaseActivity {

  @BindView(R.id.tv_hint)
  TextView mTvHint;
  @BindView(R.id.tv_hint2)
  TextView mTvHint2;
  @BindView(R.id.tv_hint3)
  TextView mTvHint3;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_push_setting;
  }


  @Override
  protected void afterCreate(Bundle savedInstanceState) {

    String deviceToken = CommonUserHelper.getInstance().getPushDeviceToken();
    String useName = CommonUserHelper.getInstance().getPushMessage();
    // isNotEmpty is false for both null and "", so either case takes the red-text branch.
    if (StringUtils.isNotEmpty(deviceToken)) {
      mTvHint.setText("" + useName);
      mTvHint2.setText("DeviceToken:" + deviceToken);
      PushAgent.getInstance(this).getTagManager()
          .getTags(new UPushTagCallback<List<String>>() {
            @Override
            public void onMessage(boolean isSuccess, List<String> result) {
              // On failure the label shows the failure text followed by "false".
              if (!isSuccess) {
                mTvHint3.setText("获取标签失败 " + isSuccess);
              } else {
                if (result != null) {
                  String value = "";
                  // Each tag is followed by ";". For example, tags [a, b] give "a;b;".
                  for (String tag:result) {
                    value +=tag+";";
                  }

                  mTvHint3.setText("推送标签： " + value);
                } else {

                  // A success with a null list shows the success text followed by "true".
                  mTvHint3.setText("获取标签成功 " + isSuccess);
                }

              }
            }
          });
    } else {
      mTvHint.setTextColor(Color.RED);
      mTvHint.setText( "" + useName);
      mTvHint2.setVisibility(View.GONE);
      mTvHint3.setVisibility(View.GONE);
    }

  }
}
