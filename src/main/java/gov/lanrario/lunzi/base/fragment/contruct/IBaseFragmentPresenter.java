package gov.lanrario.lunzi.base.fragment.contruct;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import gov.lanrario.lunzi.base.classes.IBaseView;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * MVP 的 P（Fragment）：BaseFragment forwards resume, pause, save state, swipe refresh and
 * destroy to it.
 *
 * @param <V> the fragment's view
 */
public class IBaseFragmentPresenter<V extends IBaseView> implements FinalBasePresenter {

    public V mView;

    private CompositeDisposable mCompositeDisposable;

    public IBaseFragmentPresenter(V view) {
        this.mView = view;
    }

    /**
     * Keeps a subscription so that onDestroy disposes it with the fragment.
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

    /**
     * The activity hosting the view. A fragment view is asked through getActivity(), because
     * BaseFragment answers getRxAppCompatActivity by asking its presenter.
     */
    @Override
    public RxAppCompatActivity getRxAppCompatActivity() {
        if (mView instanceof Fragment) {
            Activity activity = ((Fragment) mView).getActivity();
            return activity instanceof RxAppCompatActivity ? (RxAppCompatActivity) activity : null;
        }
        return mView == null ? null : mView.getRxAppCompatActivity();
    }

    /**
     * Pull-to-refresh of the fragment's swipe_container1.
     */
    public void onSwipeRefresh() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }
}
