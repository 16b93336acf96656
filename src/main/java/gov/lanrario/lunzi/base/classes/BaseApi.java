/*
 * Holds one Observable, one Observer and a presenter, and subscribes the observer when asynRequest
 * is called. The constructor only stores the three values, so nothing runs until asynRequest.
 * initRxJavaObserver checks each input for null. It then binds the stream to the presenter
 * activity's DESTROY event, runs upstream work on the io scheduler and delivers results on the
 * Android main thread.
 */
package gov.lanrario.lunzi.base.classes;

import com.trello.rxlifecycle4.android.ActivityEvent;

import gov.lanrario.lunzi.contract.FinalBasePresenter;
import gov.lanrario.lunzi.util.LanrarioLogUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BaseApi<T> {
    private static final String TAG = BaseApi.class.getSimpleName();
    /**
     * Base Api 基本配置方法
     * 1. 创建 Observable
     * 2. 创建 Observer
     * 3. 绑定 RxLife.
     * 4. 线程调度
     * 5. 订阅要求的Observable
     */
    protected FinalBasePresenter mFinalBasePresenter;
    protected Observable<T> mObservable;
    protected Observer<T> mObserver;
    public BaseApi(FinalBasePresenter mIBasePresenter, Observable<T> mObservable, Observer<T> mObserver) {
        this.mFinalBasePresenter = mIBasePresenter;
        this.mObserver = mObserver;
        this.mObservable = mObservable;
    }

    /**
     * Returns this same instance cast to whatever subclass type the caller assigns it to. The cast
     * is unchecked, so a wrong target type fails with ClassCastException at the call site.
     */
    @SuppressWarnings("unchecked")
    public <A extends BaseApi<T>> A build(){
        return (A) this;
    }

    /**
     * A failed null check in initRxJavaObserver throws, and that is caught here and only printed.
     * The caller gets no signal that nothing was subscribed.
     */
    public void asynRequest() {
        try {
            initRxJavaObserver(mObservable, mObserver);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
    //根据请求来绑定当前的Presenter对应的Act
    private <T> void initRxJavaObserver(Observable<T> observable, Observer<T> observer) throws Throwable {
        LanrarioLogUtils.i(TAG,"InitRxJavaObserver");
        if (observable == null){
            LanrarioLogUtils.e(TAG,"InitRxJavaObserver.Faild.Null.Observable");
            throw new Throwable("InitRxJavaObserver.Faild.Null.Observable");
        }
        if (observer == null){
            LanrarioLogUtils.e(TAG,"InitRxJavaObserver.Faild.Null.Observer");
            throw new Throwable("InitRxJavaObserver.Faild.Null.Observer");
        }
        // The presenter is needed for its RxAppCompatActivity, which supplies the lifecycle
        // binding below.
        if (mFinalBasePresenter == null || mFinalBasePresenter.getRxAppCompatActivity() == null){
            LanrarioLogUtils.e(TAG,"InitRxJavaObserver.Faild.Null.Presenter");
            throw new Throwable("InitRxJavaObserver.Faild.Null.Presenter");
        }
        // compose is applied to the source before the scheduler operators, so the stream is cut
        // off once the activity emits DESTROY, and the observer receives nothing after that.
        observable
                .compose(mFinalBasePresenter.getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
