package gov.lanrario.lunzi.base.classes;

import android.os.Bundle;

import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * MVP 的 P（Activity）：holds the view and the subscriptions it started. BaseActivity forwards
 * its lifecycle (resume, pause, save state, refresh, destroy) to the presenter.
 *
 * @param <V> the view the presenter drives
 */
public class IBasePresenter<V extends IBaseView> implements FinalBasePresenter {

    public V mView;

    private CompositeDisposable mCompositeDisposable;

    public IBasePresenter(V view) {
        this.mView = view;
    }

    /**
     * Keeps a subscription so that onDestroy disposes it with the screen.
     */
    protected void addSubscribe(Disposable disposable) {
        if (disposable == null) {
            return;
        }
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public RxAppCompatActivity getRxAppCompatActivity() {
        return mView == null ? null : mView.getRxAppCompatActivity();
    }

    /**
     * Pull-to-refresh of the activity's swipe_container.
     */
    public void onRefreshListener() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Disposes every kept subscription; called from the activity's onDestroy.
     */
    public void onDestroy() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }
}
