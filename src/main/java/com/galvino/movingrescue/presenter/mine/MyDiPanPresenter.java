/*
 * Loads the boundary of the current store and passes it to the view. sendMyPolygonOptionApi reads
 * the store id from the application's index data at call time. It sends that id through MyDiPanApi
 * and hands the response data to the view's success hook.
 */
package com.galvino.movingrescue.presenter.mine;

import android.util.Log;

import com.galvino.movingrescue.api.MyDiPanApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.StoreBoundarBean;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.mine.MyDiPanView;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class MyDiPanPresenter extends IBasePresenter<MyDiPanView> {

    public MyDiPanPresenter(MyDiPanView view) {
        super(view);
    }

    /**
     * 获取门店边界
     */

    public void sendMyPolygonOptionApi() {
        // The id is read on each call, so a change of current store is picked up by the next
        // request; the index data must already be loaded, since getId is called on it directly.
        int storeId = SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getId();
        Observer subscriber = new Observer<CommPojo<StoreBoundarBean>>() {
            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            // This observer neither shows nor dismisses a loading toast.
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(CommPojo<StoreBoundarBean> result) {
                // The data is forwarded without checking the success flag, so the view's success
                // hook can receive null.
                StoreBoundarBean resultDataBean = result.getData();
                Log.e("MyDiPan", "请求完成");
                mView.success(resultDataBean);

            }
        };
        BaseApi api = new MyDiPanApi(this, storeId, subscriber).build();
        api.asynRequest();
    }



}
