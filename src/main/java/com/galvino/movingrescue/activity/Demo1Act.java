/*
 * Activity that only shows the demo layout; afterCreate adds no work of its own.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.fragment.TyreFragment;

import gov.lanrario.lunzi.activity.BaseActivity;

public class Demo1Act extends BaseActivity {
  private TyreFragment mTyreFragment;
  FrameLayout mFrameLayout;
  ImageView iv;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_demo);
  }

  @Override
  protected void afterCreate(Bundle savedInstanceState) {
  }

  @Override
  protected int getLayoutId() {
    // Layout id handed to BaseActivity; onCreate also sets this same layout directly.
    return R.layout.activity_demo;
  }


}
