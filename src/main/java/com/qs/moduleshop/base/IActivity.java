/*
 * Base activity that ties an optional presenter to the activity lifecycle and shows errors as
 * short toasts.
 */
package com.qs.moduleshop.base;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qs.moduleshop.R;

import gov.lanrario.lunzi.util.ToastUtils;

public abstract class IActivity<T extends IPresenter> extends BaseActivity implements IView {

    protected T mPresenter;
    protected long startTime;
    protected SwipeRefreshLayout refreshLayout;

    protected abstract void initPresenter();

    @Override
    protected void onViewCreated() {
        // initPresenter runs first, so mPresenter is set before the null check. A subclass that
        // leaves it null gets no presenter calls. The presenter's onCreate runs before attachView.
        initPresenter();
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        if (mPresenter != null) {
            mPresenter.onCreate();
            mPresenter.attachView(this);
        }
        super.onViewCreated();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset on every resume, so it holds the time of the latest resume in milliseconds.
        startTime=System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtils.showShort(msg);
        // The refresh spinner stops only when the layout has a swipe_refresh view.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }
}
