/*
 * Fragment version of the same presenter binding, tied to the view lifecycle rather than the
 * fragment's. The presenter is created in onViewCreated and destroyed in onDestroyView, so each
 * new view gets a fresh setup. Show and hide changes are forwarded to the onViewHide and
 * onViewVisible hooks.
 */
package com.qs.moduleshop.base;

import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qs.moduleshop.R;

import gov.lanrario.lunzi.util.ToastUtils;

public abstract class IFragment<T extends IPresenter> extends BaseFragment implements IView {

    protected T mPresenter;
    protected SwipeRefreshLayout refreshLayout;

    protected abstract void initPresenter();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initPresenter();
        // findViewById returns null when the layout has no swipe_refresh view, and showErrorMsg
        // guards against that.
        refreshLayout = view.findViewById(R.id.swipe_refresh);
        if (mPresenter != null) {
            mPresenter.onCreate();
            mPresenter.attachView(this);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroyView();
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtils.showShort(msg);
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged fires only on show and hide transactions, not on first add or on resume,
        // so neither hook runs on the first display.
        if (hidden) {
            onViewHide();
        } else {
            onViewVisible();
        }
    }

    /**
     * Fragment 隐藏时回调
     */
    public void onViewHide() {
    }

    /**
     * Fragment 可见时回调
     */
    public void onViewVisible() {
    }
}
