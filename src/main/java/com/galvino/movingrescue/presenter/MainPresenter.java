/*
 * Coordinates the main screen's background work and hands results to IMainView: upgrade info,
 * dialog configuration and the pending order count go to the view, while insurance switches go out
 * as a sticky EventBus event. Log uploads read buffered UploadLog lists from files on the
 * SingleLogUtil executor and send them through upload APIs. Each log file is deleted only in
 * onComplete, so a failed upload leaves its data for the next round. upLogEverySeconds repeats the
 * new-log and live-log uploads on a timer whose Disposable is kept in mLogTimerDisposable. The
 * rest uploads files to OSS, opens a chat with a shop's staff account, and logs into TUIKit with
 * the accId stored in SPUtils.
 */
package com.galvino.movingrescue.presenter;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.galvino.movingrescue.api.DialogApi;
import com.galvino.movingrescue.api.ListUpDataLogApi;
import com.galvino.movingrescue.api.ListUpDataNewLogApi;
import com.galvino.movingrescue.api.TimApi;
import com.galvino.movingrescue.api.UpgradeApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.DialogShowBean;
import com.galvino.movingrescue.bean.InsuranceMessageEventBus;
import com.galvino.movingrescue.bean.TimData;
import com.galvino.movingrescue.bean.UpdateData;
import com.galvino.movingrescue.manager.OssManager;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.view.IMainView;
import com.obvirel.tuikit.TUIKit;
import com.obvirel.tuikit.base.IUIKitCallBack;
import com.qs.moduleshop.base.IView;
import com.qs.moduleshop.model.Api;
import com.qs.moduleshop.model.bean.IMAccount;
import com.qs.moduleshop.model.http.CommonSubscriber;
import com.qs.moduleshop.model.http.HttpModule;
import com.qs.moduleshop.util.RxUtil;
import com.qs.moduleshop.util.SPUtils;
import com.qs.moduleshop.util.StartUtils;

import gov.lanrario.lunzi.App;
import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.base.classes.IBasePresenter;
import gov.lanrario.lunzi.bean.UploadLog;
import gov.lanrario.lunzi.util.FileUtil;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Nearly every request method builds its own anonymous Observer and starts the call with an Api
 * wrapper's build().asynRequest(), passing this presenter along; empty onError bodies mean those
 * failures reach the view as nothing at all.
 */
public class MainPresenter extends IBasePresenter<IMainView> {

    /**
     * Read only by getShopAccountId; sendUpgradeAPI and sendDialogConfigAPI declare locals also
     * named mApi that shadow this field.
     */
    private Api mApi;

    /**
     * Subscription of the running interval, so a later upLogEverySeconds call can dispose it; null
     * until the first timer subscribes.
     */
    private Disposable mLogTimerDisposable;

    public MainPresenter(IMainView view) {
        super(view);

        // Taken once per presenter from the application-wide HttpModule.
        mApi = HttpModule.getInstance(App.mApplication).getServer();
    }

    /**
     * 升级接口
     */
    public void sendUpgradeAPI() {
        Observer<CommPojo<UpdateData>> mUpgradeAPIObserver = new Observer<CommPojo<UpdateData>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CommPojo<UpdateData> dataPojo) {
                // Only a response carrying data reaches the view; null data and errors leave the
                // view untouched.
                if (dataPojo.getData() != null) {
                    mView.onUpdateSuccess(dataPojo.getData());
                }


            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        // The request is the serviceCarUpgrade call from the shared SingleManager service.
        UpgradeApi mApi = new UpgradeApi(this, SingleManager.getApiServiceInstance().serviceCarUpgrade(), mUpgradeAPIObserver);
        mApi.build().asynRequest();
    }

    /**
     * 弹框弹图配置
     */
    public void sendDialogConfigAPI() {
        Observer<CommPojo<List<DialogShowBean>>> mUpgradeAPIObserver = new Observer<CommPojo<List<DialogShowBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommPojo<List<DialogShowBean>> dataPojo) {
                // Unlike the upgrade call, data is forwarded even when null, so onUpdateDialogShow
                // must handle a null list.
                List<DialogShowBean> data = dataPojo.getData();
                mView.onUpdateDialogShow(data);


            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        DialogApi mApi = new DialogApi(this, mUpgradeAPIObserver);
        mApi.build().asynRequest();
    }

    /**
     * 日志批量上传
     */
    public void sendDataLogs() {
        // Reading the file and building the request happen on the log executor, not on the
        // caller's thread.
        SingleLogUtil.singleLogUtil.execute(() -> {
            List<UploadLog> locationDatas = FileUtil.readTextFromFile(SingleLogUtil.getInstance().fileName, App.mApplication.getApplicationContext());
            // A null read is replaced by an empty list, so unlike the new-log and live-log uploads
            // this always sends a request, even with zero entries.
            locationDatas = locationDatas == null ? new ArrayList<UploadLog>() : locationDatas;
            ListUpDataLogApi mCarService = new ListUpDataLogApi(this, locationDatas, new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(String stringCommPojo) {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                    // Deleting only on completion means an error keeps the file and its entries go
                    // out again on the next call; the log file and its parent are both removed.
                    FileUtil.delete(SingleLogUtil.getInstance().fileName);
                    FileUtil.delete(SingleLogUtil.getInstance().fileParentName);
                }
            });
            mCarService.build().asynRequest();
        });
    }
    /**
     * Uploads once now and then every 60 seconds. Each call replaces the previous timer, and the
     * timer stops when the screen is destroyed.
     */
    public void upLogEverySeconds() {
        sendDataNewLogs();
        // Ticks are observed on the main thread, but each tick only queues work, since
        // sendDataNewLogs hands file reading to the log executor.
        Observable.interval(60, TimeUnit.SECONDS).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Without disposing the earlier interval, two timers would run together
                        // and every upload would fire twice per minute.
                        if (mLogTimerDisposable != null) {
                            mLogTimerDisposable.dispose();
                        }
                        mLogTimerDisposable = d;
                        // addSubscribe puts the timer among the presenter's subscriptions, which
                        // is how the presenter's own teardown reaches it.
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        sendDataNewLogs();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * 新日志批量上传
     */
    public void sendDataNewLogs() {
        SingleLogUtil.getInstance().execute(() -> {
            List<UploadLog> locationDatas = FileUtil.readTextFromFile(SingleLogUtil.getInstance().fileNewName, App.mApplication.getApplicationContext());
            // A request is sent only when the list is non-empty and its first entry is non-null;
            // otherwise nothing is uploaded and no file is deleted.
            if (locationDatas != null && locationDatas.size() > 0 && locationDatas.get(0) != null) {
                ListUpDataNewLogApi mCarService = new ListUpDataNewLogApi(this, locationDatas, new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String stringCommPojo) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // The new-log file and its parent go only after success, so a failed batch
                        // is retried on the next tick.
                        FileUtil.delete(SingleLogUtil.getInstance().fileNewName);
                        FileUtil.delete(SingleLogUtil.getInstance().fileParentNewName);
                    }

                });
                mCarService.build().asynRequest();
            }
        });
        // Runs on every call, whether or not new logs were found, so each timer tick also tries
        // the live-log file.
        sendLiveDataLog();
    }

    /**
     * Uploads the live-log file through the same ListUpDataNewLogApi endpoint used for new logs.
     */
    public void sendLiveDataLog() {
        SingleLogUtil.getInstance().execute(() -> {
            try {
                // The two-second pause blocks the executor thread this task runs on; an interrupt
                // only prints the trace and the upload still proceeds.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            List<UploadLog> locationDatas = FileUtil.readTextFromFile(SingleLogUtil.getInstance().fileLiveName, App.mApplication.getApplicationContext());
            if (locationDatas != null && locationDatas.size() > 0 && locationDatas.get(0) != null) {
                ListUpDataNewLogApi mCarService = new ListUpDataNewLogApi(this, locationDatas, new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String stringCommPojo) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Only the live-log file is deleted; unlike the other two uploads no
                        // parent entry is removed.
                        FileUtil.delete(SingleLogUtil.getInstance().fileLiveName);
                    }

                });
                mCarService.build().asynRequest();
            }
        });
    }

    /**
     * 获取待处理订单数
     */
    public void getWaitOrderCounts() {
        Observer<CommPojo<Integer>> observer = new Observer<CommPojo<Integer>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommPojo<Integer> commPojo) {
                // Dismissed on success only; a null pojo still dismisses the dialog but skips the
                // count callback, and getData() may be null when passed on.
                mView.dismissLoadingDialog();
                if (commPojo != null) {
                    mView.waitOrderCountsSuccess(commPojo.getData());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
            }
        };
        BaseApi baseApi = new BaseApi(this, SingleManager.getApiServiceInstance().getWaitOrderCount(), observer);
        baseApi.build().asynRequest();
    }

    /**
     * 获取保险开关配置
     */
    public void getInsuranceConfig() {
        Observer<CommPojo<InsuranceMessageEventBus>> observer = new Observer<CommPojo<InsuranceMessageEventBus>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommPojo<InsuranceMessageEventBus> commPojo) {
                mView.dismissLoadingDialog();
                if (commPojo != null) {
                    if (commPojo.getData() != null) {
                        InsuranceMessageEventBus data = commPojo.getData();
                        // Posted sticky so subscribers that register later still receive the
                        // latest insurance config; mView gets no callback besides the dialog
                        // dismissal.
                        EventBus.getDefault().postSticky(data);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
            }
        };
        // Goes through getNewApiServiceInstance, a different service instance from the one used
        // for the order count.
        BaseApi baseApi = new BaseApi(this, SingleManager.getNewApiServiceInstance().getInsuranceConfig(), observer);
        baseApi.build().asynRequest();
    }


    /**
     * 异步上传录音或者照片 普通的文件上传
     */
    public void asyncPutAudioAndImage(String oldPath, String newPath, Callback callback) {
        // oldPath is the OSS object key and newPath the local file uploaded under it; the callback
        // gets the public address on success or an empty string on failure.
        mView.showLoadingToast();
        // 构造上传请求。
        PutObjectRequest put = new PutObjectRequest("zl-pub", oldPath, newPath);
        // 设置是否开启服务端校验
        put.setCRC64(OSSRequest.CRC64Config.YES);
        new OssManager().getInstance().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                mView.dismissLoadingDialog();
                // The success path reaches the caller through runOnUiThread, while the dialog is
                // dismissed before that switch.
                getRxAppCompatActivity().runOnUiThread(() -> {
                        // The public address is a fixed host prefix followed by the object key,
                        // oldPath.
                        String path = "https://oss-files.example/" + oldPath;
                        callback.onResponsePath(path);
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                mView.dismissLoadingDialog();
                String info = clientExcepion != null ? clientExcepion.toString() : "";
                // A service exception, when present, replaces the client exception's text; with
                // neither, the error toast is empty.
                info = serviceException != null ? serviceException.toString() : info;
                // Called directly on the OSS callback's thread, not through runOnUiThread as on
                // success.
                callback.onResponsePath("");
                final String finalInfo = info;
                mView.getRxAppCompatActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mView.showErrorToast(finalInfo);
                    }
                });
            }
        });

    }

    public void getShopAccountId(long shopId){
        // RxUtil supplies scheduling and unwraps the result; the subscriber is added to the
        // presenter's subscriptions so it is tracked with the others.
        addSubscribe(mApi.serviceStaffAccid(shopId)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<IMAccount>((IView) mView) {
                    @Override
                    public void onNext(IMAccount account) {
                        if(account!=null){
                            // Opens a one-to-one chat with the staff account, titled with the
                            // customer-service label.
                            StartUtils.goP2PSession(mView.getContext(),account.getAccid(),"客服");
                        }else{
                            ToastUtils.showLong("服务异常");
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        // Overrides CommonSubscriber's onError without calling super, so the only
                        // feedback is the raw exception text in a long toast.
                        ToastUtils.showLong(e.toString());
                    }
                }));
    }

    /**
     * Logs in to the IM service as the shop login's account (accId) with the signature the
     * backend gives for it, and keeps both for the chat and the live rooms.
     */
    public void loginIm() {
        String account = SPUtils.getInstance().getAccId();
        // With no stored accId there is nothing to log in as, so no signature request is made.
        if (account == null || account.isEmpty()) {
            return;
        }
        // account is passed to TimApi as well, which fetches the signature for it.
        new TimApi(this, new Observer<TimData>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(TimData timData) {
                // Account and signature are saved before TUIKit answers, so they stay stored even
                // when login fails; only the success flag records the outcome.
                SPUtils.getInstance().setTIMAccount(account);
                SPUtils.getInstance().setTIMAUserSig(timData.getUserSig());
                TUIKit.login(account, timData.getUserSig(), new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        SPUtils.getInstance().setImloginSuccess(true);
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        SPUtils.getInstance().setImloginSuccess(false);
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        }, account).build().asynRequest();
    }
}
