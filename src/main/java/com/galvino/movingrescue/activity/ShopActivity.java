/*
 * Full-screen shop screen that hosts a TyreFragment in the R.id.main container. The fragment
 * receives a route argument marking this screen as its origin. The screen closes from the back
 * icon or the back button.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.view.WindowManager;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.fragment.TyreFragment;
import com.galvino.movingrescue.presenter.ShopActPresenter;
import com.galvino.movingrescue.view.ShopActView;

import gov.lanrario.lunzi.activity.BaseActivity;

public class ShopActivity extends BaseActivity<ShopActPresenter> implements ShopActView {
    private TyreFragment mTyreFragment;

    @Override
    public void beforeCreate(Bundle savedInstanceState) {
        super.beforeCreate(savedInstanceState);
        // Sets the full-screen flag on this window before the base class continues creation.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // On recreation, tries to recover the fragment saved under the key "TyreFragment"; the
        // lookup can return null, which the check below covers.
        if (savedInstanceState != null) {
            mTyreFragment = (TyreFragment) getSupportFragmentManager().getFragment(savedInstanceState, "TyreFragment");
        } else {
            mTyreFragment = TyreFragment.newInstance();
        }
        if(mTyreFragment==null){
            mTyreFragment = TyreFragment.newInstance();
        }
        // Arguments are set on both a restored and a new fragment, so the route is always
        // "shop_activity" when it runs.
        Bundle bundle = new Bundle();
        bundle.putString("route", "shop_activity");
        mTyreFragment.setArguments(bundle);
        // replace removes whatever is in R.id.main first, so a restored fragment is not added
        // twice.
        getSupportFragmentManager().beginTransaction().replace(R.id.main, mTyreFragment).commit();

        findViewById(R.id.iv_shop_activity_back).setOnClickListener(v -> finish());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop;
    }
}
