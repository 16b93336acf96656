package com.qs.moduleshop.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.qs.moduleshop.R;
import com.qs.moduleshop.model.Api;
import com.qs.moduleshop.model.http.HttpModule;

import gov.lanrario.lunzi.App;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Presenter base of the mall screens: holds the attached view, the shop Api (SHOP_HOST, from
 * HttpModule.getServer()) and every subscription a request makes, so onDestroy can cancel them.
 * Subscriptions may be added from a subclass constructor, before the view is attached.
 */
public class BasePresenter<V extends IView> implements IPresenter<V> {

    protected V mView;
    protected Api mApi;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private Dialog loadingDialog;

    public BasePresenter() {
        mApi = HttpModule.getInstance(App.mApplication).getServer();
    }

    @Override
    public void onCreate() {
        if (mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
    }

    @Override
    public void attachView(V view) {
        this.mView = view;
    }

    @Override
    public void onDestroy() {
        dismissLoading();
        mCompositeDisposable.clear();
        mView = null;
    }

    protected void addSubscribe(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    /**
     * Shows the shared loading dialog over the given screen; a finishing activity gets none.
     */
    protected void showLoading(Context context) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new Dialog(context, R.style.CustomDialog);
            loadingDialog.setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_loading, null));
            loadingDialog.setCanceledOnTouchOutside(true);
            loadingDialog.setCancelable(true);
        }
        loadingDialog.show();
    }

    protected void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
