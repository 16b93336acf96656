/*
 * Sets up a screen whose layout comes from getLayoutId and whose only setup after creation is
 * setting the title bar text. It declares fragment fields but never assigns them.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.presenter.ShangPuMessagePresenter;
import com.galvino.movingrescue.view.IShangPuMessageView;

import gov.lanrario.lunzi.activity.BaseActivity;

public class ShangHuMessageActivity extends BaseActivity<ShangPuMessagePresenter> implements IShangPuMessageView {
    private FragmentTransaction mFragmentTransaction;
    private FragmentManager mFragmentManager;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // Title text for the merchant messages heading, passed as a literal rather than a string
        // resource.
        setTitleBar("商户消息");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shanghumessage;
    }
}
