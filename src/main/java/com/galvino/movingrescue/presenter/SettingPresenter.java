/*
 * Drives the settings screen: it checks for an app upgrade, loads the store index data and caches
 * it in the application, switches the account work status and the tyre-install work status,
 * fetches a password setting for a caller's callback, and requests a touch id for the device IMEI.
 * Each method builds an RxJava observer and hands it to an API object, and build().asynRequest()
 * sends the request. Results go back to ISettingView. updateTyreInstallWorkStatus leads into
 * sendMoonIndex, so the view learns the new state through onMoonIndexSuccess rather than through a
 * callback of its own.
 */
package com.galvino.movingrescue.presenter;

import android.content.Context;
import android.util.Log;

import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.api.SettingAppApi;
import com.galvino.movingrescue.api.StoreIndexApi;
import com.galvino.movingrescue.api.TouchIdApi;
import com.galvino.movingrescue.api.UpdateTyreInstallWorkStatusApi;
import com.galvino.movingrescue.api.UpdateWorkStatusApi;
import com.galvino.movingrescue.api.UpgradeApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.MoonIndexData;
import com.galvino.movingrescue.bean.SettingData;
import com.galvino.movingrescue.bean.UpdateData;
import com.galvino.movingrescue.enums.AccountWorkStatusEnum;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.ISettingView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;
import gov.lanrario.lunzi.util.ToastUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class SettingPresenter extends IBasePresenter<ISettingView> {
    public SettingPresenter(ISettingView iView) {
        super(iView);
    }

    /**
     * Shows a loading toast on subscribe and dismisses it on either outcome. Non-null data means
     * an update is offered and goes to onUpdateSuccess; null data instead shows a toast saying the
     * app is already the latest version.
     */
    public void sendUpgradeAPI() {
        Observer<CommPojo<UpdateData>> updateDataObserver = new Observer<CommPojo<UpdateData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<UpdateData> pojo) {
                mView.dismissLoadingDialog();
                if (pojo.getData() != null){
                    mView.onUpdateSuccess(pojo.getData());
                }else {
                    Context context=mView.getContext();
                    ToastUtils.showToast(context,"您已经是最新版本");
                }

            }

            @Override
            public void onError(Throwable e) {
                mView.dismissLoadingDialog();
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }

        };

        // The service call is taken from the shared API service instance and handed to UpgradeApi
        // together with the observer.
        new UpgradeApi(this, SingleManager.getNewApiServiceInstance().serviceCarUpgrade(), updateDataObserver).build().asynRequest();
    }

      /**
       * Requests the store index data and, on success, stores it in the application instance and
       * then passes it to the view. Other code reads this value through getMoonIndexData.
       */
      public void sendMoonIndex(){
        Observer<CommPojo<MoonIndexData>> moonIndexObserver=new Observer<CommPojo<MoonIndexData>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(CommPojo<MoonIndexData> commPojo) {

                // The data is cached before the view is notified, so code reacting to
                // onMoonIndexSuccess already reads the new value. Null data is stored as well and
                // replaces what was cached.
                SingleManager.getLanrarioApplicationInstance().setMoonIndexData(commPojo.getData());
                mView.onMoonIndexSuccess(commPojo.getData());
            }


        };

        new StoreIndexApi(this,moonIndexObserver).build().asynRequest();

    }

    /**
     * True maps to AccountWorkStatusEnum.WORKING and false to UNWORK. The enum is turned into a
     * string with + "" and keyed by the param_work_status_enum string resource.
     */
    public void updateWorkStatus(boolean isOnLine){
        Map<String, String> prarms = new HashMap<>();
        prarms.put(SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.param_work_status_enum), (isOnLine ? AccountWorkStatusEnum.WORKING : AccountWorkStatusEnum.UNWORK) + "");
        Observer<CommPojo<String>> observer = new Observer<CommPojo<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommPojo<String> stringCommPojo) {
                // The view gets back the flag it asked for rather than any value from the
                // response.
                mView.updateWorkStatusSuccess(isOnLine);
            }

            @Override
            public void onError(Throwable e) {
                // The generic error handling runs first, and then the view's own failure callback.
                ResponBodyUtil.handleError(mView, e);
                mView.updateWorkStatusFailed();
            }

            @Override
            public void onComplete() {

            }


        };
        new UpdateWorkStatusApi(this, observer, prarms).build().asynRequest();
    }

    /**
     * A successful change does not notify the view directly. It reloads the store index through
     * sendMoonIndex, so the view sees the result in onMoonIndexSuccess. A failure calls
     * updateTyreInstallWorkStatusFailed after the generic error handling.
     */
    public void updateTyreInstallWorkStatus(boolean installWorkStatus){
        Observer<CommPojo<String>> observer = new Observer<CommPojo<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommPojo<String> stringCommPojo) {
                sendMoonIndex();
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
                mView.updateTyreInstallWorkStatusFailed();
            }

            @Override
            public void onComplete() {

            }

        };

        new UpdateTyreInstallWorkStatusApi(this,observer,installWorkStatus).build().asynRequest();

    }

    /**
     * The callback gets the rent asset inventory password only when the data and the password are
     * both non-null and the password is non-empty. In every other case the callback is not
     * invoked, including errors, which are only logged.
     */
    public void sendSettingAll( Callback callback){

        Observer<CommPojo<SettingData>> moonIndexObserver=new Observer<CommPojo<SettingData>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {
                Log.e("xx",String.valueOf(e.getMessage()));
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(CommPojo<SettingData> commPojo) {

               if (commPojo.getData()!=null && commPojo.getData().getRentAssetInventoryPwd()!=null && !commPojo.getData().getRentAssetInventoryPwd().isEmpty()){
                   callback.onPassword(commPojo.getData().getRentAssetInventoryPwd());
               }
            }
        };

        new SettingAppApi(this,moonIndexObserver).build().asynRequest();
    }

    /**
     * The device IMEI is read through Utils.phoneImei from the application context and sent to
     * TouchIdApi. The response data goes to getTouchIdSuccess unchanged, and errors are logged
     * before getTouchIdFailed is called.
     */
    public void getTouchId(){

        String imei= Utils.phoneImei(MyApplication.myApplication);

        Observer<CommPojo<String>> observer=new Observer<CommPojo<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommPojo<String> commPojo) {

                mView.getTouchIdSuccess(commPojo.getData());
            }

            @Override
            public void onError(Throwable e) {
                Log.e("xx",String.valueOf(e.getMessage()));
                mView.getTouchIdFailed();
            }

            @Override
            public void onComplete() {

            }
        };

        new TouchIdApi(this,observer,imei).build().asynRequest();
    }


}
