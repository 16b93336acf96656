/*
 * Feeds the home screen: each public method sends one network request and passes the result, or a
 * fallback, to the IHomeView held in mView. Requests take one of two forms: RxJava chains composed
 * with RxUtil and registered through addSubscribe, or Api wrapper classes built with this
 * presenter and an Observer and started with asynRequest. sendMoonIndex stores the MoonIndexData
 * on the application instance, and createObvirel's error path reads it back from there to choose
 * the next screen. The audio path runs from asyncPutAudio, which uploads a file to OSS, to
 * sentenceRecognition with the uploaded file's URL when the flag asks for it. Errors go to
 * ResponBodyUtil.handleError, are logged, or produce no view call at all.
 */
package com.galvino.movingrescue.presenter;

import android.os.Bundle;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.activity.InformationAuthMainActivity;
import com.galvino.movingrescue.activity.MainActivity;
import com.galvino.movingrescue.api.CancelRightsPopupApi;
import com.galvino.movingrescue.api.CreditRemindApi;
import com.galvino.movingrescue.api.GetBillApi;
import com.galvino.movingrescue.api.HomeBannerListApi;
import com.galvino.movingrescue.api.HomeIconListApi;
import com.galvino.movingrescue.api.HomeOperationDataApi;
import com.galvino.movingrescue.api.RoomChargeContractApi;
import com.galvino.movingrescue.api.StoreIndexApi;
import com.galvino.movingrescue.api.ToDoListApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.BillShowBean;
import com.galvino.movingrescue.bean.CreditOverdueData;
import com.galvino.movingrescue.bean.HomeBannerData;
import com.galvino.movingrescue.bean.HomeOperationOrderData;
import com.galvino.movingrescue.bean.MoonIndexData;
import com.galvino.movingrescue.bean.SignRoomChargeContract;
import com.galvino.movingrescue.bean.ToDoData;
import com.galvino.movingrescue.enums.UserTypeEnum;
import com.galvino.movingrescue.manager.OssManager;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.util.UserUtils;
import com.galvino.movingrescue.view.IHomeView;
import com.qs.moduleshop.model.Api;
import com.qs.moduleshop.model.bean.CouponPopupData;
import com.qs.moduleshop.model.bean.LoginBean;
import com.qs.moduleshop.model.bean.VoiceResult;
import com.qs.moduleshop.model.http.HttpModule;
import com.qs.moduleshop.util.RxUtil;
import com.qs.moduleshop.util.SPUtils;
import com.umeng.message.PushAgent;

import gov.lanrario.lunzi.App;
import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentPresenter;
import gov.lanrario.lunzi.bean.NoticeBean;
import gov.lanrario.lunzi.data.custom.CustomItem;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.LogUtils;
import gov.lanrario.lunzi.util.MCache;
import gov.lanrario.lunzi.util.ToastUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subscribers.ResourceSubscriber;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomePresenter extends IBaseFragmentPresenter<IHomeView>  {

    /**
     * Set and used only inside createObvirel, from the HttpModule server obtained there.
     */
    private Api mShopApi;


    public HomePresenter(IHomeView view) {
        super(view);
    }
    public void loadNoticeData() {  //获取首页的公告数据
        // transformScheduler sets the threads and handleResult unwraps the response into the
        // notice list. addSubscribe hands the subscriber to the base presenter, which then holds
        // the subscription.
        addSubscribe(SingleManager.getApiServiceInstance()
                .noticeListOfAPP()
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new ResourceSubscriber<List<NoticeBean>>() {
                    @Override
                    public void onNext(final List<NoticeBean> noticeDataList) {
                        mView.loadNoticeDataSuccess(noticeDataList);
                    }

                    @Override
                    public void onError(final Throwable ex) {
                        ResponBodyUtil.handleError(mView, ex);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    @Override
    public void onSaveInstanceState(Bundle outBundle) {
    }

    @Override
    public void onSwipeRefresh() {
        // Refresh is delegated straight to the view, which decides what to reload.
        mView.onSwipeRefresh();
    }

    //获取首页信息 moonIndex
    public void sendMoonIndex(boolean isSendUpdateWorkState) {
        // On success the data is stored on the application instance before the view is told, so
        // later readers find the fresh value. On error the view still gets onMoonIndexSuccess with
        // whatever was stored earlier, which is null if no call has succeeded yet.
        // isSendUpdateWorkState is passed through unchanged in both cases.
        Observer<CommPojo<MoonIndexData>> observer = new Observer<CommPojo<MoonIndexData>>() {
            @Override
            public void onNext(CommPojo<MoonIndexData> moonIndexDataCommPojo) {
                SingleManager.getLanrarioApplicationInstance().setMoonIndexData(moonIndexDataCommPojo.getData());
                mView.onMoonIndexSuccess(moonIndexDataCommPojo.getData(), isSendUpdateWorkState);
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
                mView.onMoonIndexSuccess(SingleManager.getLanrarioApplicationInstance().getMoonIndexData(), isSendUpdateWorkState);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        };
        new StoreIndexApi(this, observer).build().asynRequest();
    }

    public void getPlatformCard() {
        // Cache first: a cached "coupon" object is cast to the list and shown with no request.
        // Otherwise the list is fetched, put under "coupon" with a lifetime argument of 60, and
        // shown, so calls within that lifetime skip the network.
        MCache mCache = MCache.get(mView.getContext());
        if (mCache.getAsObject("coupon") != null) {
            mView.getCouponSuccess((List<CouponPopupData>) mCache.getAsObject("coupon"));
            LogUtils.e("CouponPopupData使用的是缓存");
        } else {
            addSubscribe(HttpModule.getInstance(App.mApplication, true).getServer1()
                    .getPlatformPopupList(SPUtils.getInstance().getKeyHead())
                    .compose(RxUtil.transformScheduler())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new ResourceSubscriber<List<CouponPopupData>>() {

                        @Override
                        public void onNext(List<CouponPopupData> bean) {
                            mCache.put("coupon", (Serializable) bean, 60);
                            mView.getCouponSuccess(bean);
                            HttpModule.getInstance(App.mApplication, true).delete1();

                        }

                        @Override
                        public void onError(Throwable e) {
                            ResponBodyUtil.handleError(mView, e);

                        }

                        @Override
                        public void onComplete() {
                        }
                    }));
        }

    }

    //获取账单地址
    public void getBill() {
        Observer<CommPojo<BillShowBean>> observer = new Observer<CommPojo<BillShowBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommPojo<BillShowBean> billShowBeanCommPojo) {
                BillShowBean data = billShowBeanCommPojo.getData();
                // The view is told whether to show the bill button and given its URL, and only
                // when data is present. An error leaves the view untouched.
                if (data != null) {
                    mView.getBillMessage(data.isShowBtn(), data.getUrl());//是否显示账单按钮，账单的地址
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        new GetBillApi(this, observer).build().asynRequest();
    }

    //标记用户已查看此用户的权限说明
    public void sendCancelRightsPopupApi() {
        Observer<CommPojo<String>> observer = new Observer<CommPojo<String>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(CommPojo<String> pojo) {
            }

            @Override
            public void onError(Throwable throwable) {
                ResponBodyUtil.handleError(mView, throwable);
            }

            @Override
            public void onComplete() {

            }
        };
        // The request is sent only when the application and its MoonIndexData both exist, because
        // that record's id is what gets marked. Otherwise the method does nothing.
        if (MyApplication.myApplication != null && MyApplication.myApplication.getMoonIndexData() != null) {
            new CancelRightsPopupApi(this, MyApplication.myApplication.getMoonIndexData().getId(), observer).build().asynRequest();
        }

    }

    //获取首页icon图标列表
    public void getHomeIconList() {
        // Errors here are only logged under the tag "xx", so the view is never told that the icon
        // list failed.
        Observer<CommListPojo<CustomItem>> observer = new Observer<CommListPojo<CustomItem>>() {
            @Override
            public void onNext(CommListPojo<CustomItem> customItemPojo) {

                mView.getHomeIconListSuccess(customItemPojo.getData());

            }

            @Override
            public void onError(Throwable e) {
                Log.e("xx", String.valueOf(e.getMessage()));

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        };
        new HomeIconListApi(this, observer).build().asynRequest();
    }

    //首页获取banner数据
    public void getHomeBannerList() {

        // UserUtils.getMoonIndexData() must return non-null here, because its user id is read
        // unconditionally and passed to HomeBannerListApi.
        int intValue = UserUtils.getMoonIndexData().getUserId();
        Log.e("userId","UserId: "+intValue);

        Observer<CommListPojo<HomeBannerData>> observer = new Observer<CommListPojo<HomeBannerData>>() {

            @Override
            public void onNext(CommListPojo<HomeBannerData> commListPojo) {
                mView.getHomeBannerList(commListPojo.getData());
            }

            @Override
            public void onError(Throwable e) {
                Log.e("xx", String.valueOf(e.getMessage()));

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        };
        new HomeBannerListApi(this, intValue,observer).build().asynRequest();
    }

   //首页运营数据
    public void getHomeOperationData() {

        // The operation data is handed over as received, and it may be null. Failures are only
        // logged.
        Observer<CommPojo<HomeOperationOrderData>> observer = new Observer<CommPojo<HomeOperationOrderData>>() {

            @Override
            public void onNext(CommPojo<HomeOperationOrderData> commPojo) {
                mView.getHomeOperationData(commPojo.getData());
            }

            @Override
            public void onError(Throwable e) {
                Log.e("xx", String.valueOf(e.getMessage()));

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        };
        new HomeOperationDataApi(this, observer).build().asynRequest();
    }


    //获取代办需求列表
    public void getTodoList() {
        // The to-do items are passed straight to the view, and errors go through the shared error
        // handler.
        Observer<CommListPojo<ToDoData.DataBean>> observer = new Observer<CommListPojo<ToDoData.DataBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommListPojo<ToDoData.DataBean> pojo) {
                mView.onLoadTodoListSuccess(pojo.getData());
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);

            }

            @Override
            public void onComplete() {

            }
        };
        new ToDoListApi(this, observer).build().asynRequest();
    }

    public void createObvirel() {
        // On success the account id, account token and login token are saved to SPUtils before
        // navigation, so the next screen starts with them in place. delete() is then called on the
        // HttpModule instance.
        mShopApi = HttpModule.getInstance(App.mApplication).getServer();
        addSubscribe(mShopApi.createObvirel()
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new ResourceSubscriber<LoginBean>() {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        mView.dismissLoadingDialog();
                        SPUtils.getInstance().setAccId(loginBean.getAccId());
                        SPUtils.getInstance().setAccToken(loginBean.getToken());
                        SPUtils.getInstance().setToken(loginBean.getLOGINTOKEN());
                        HttpModule.getInstance(App.mApplication).delete();
                        // The destination is chosen from the "tokenType" string stored in SpUtil.
                        // "UNAUTHORIZED" opens InformationAuthMainActivity, and any other value,
                        // including a missing one, opens MainActivity.
                        if ("UNAUTHORIZED".equals(SpUtil.getInstance().getString("tokenType"))) {
                            //未实名认证
                            IntentUtil.starActivity(mView.getRxAppCompatActivity(), InformationAuthMainActivity.class);
                        } else {
                            IntentUtil.starActivity(mView.getRxAppCompatActivity(), MainActivity.class);
                        }

                        // Binds the push alias to the stored phone number with alias type "TEST".
                        // The callback only logs the outcome.
                        PushAgent.getInstance(MyApplication.myApplication).setAlias(SpUtil.getInstance().getString("phone"), "TEST", (b, message) -> Log.e("onMessage", b + message));

                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.dismissLoadingDialog();
                        // No tokens are saved on this path. Navigation depends on the cached user
                        // type instead, and a null MoonIndexData sends the user to MainActivity.
                        HttpModule.getInstance(App.mApplication).delete();
                        // Uses MoonIndexData cached on the application by an earlier moonIndex
                        // call, if any.
                        MoonIndexData moonIndexData = SingleManager.getLanrarioApplicationInstance().getMoonIndexData();
                        if (moonIndexData != null && UserTypeEnum.UNAUTHORIZED == moonIndexData.getUserType()) {
                            //未实名认证
                            IntentUtil.starActivity(mView.getRxAppCompatActivity(), InformationAuthMainActivity.class);
                        } else {
                            IntentUtil.starActivity(mView.getRxAppCompatActivity(), MainActivity.class);
                        }

                        PushAgent.getInstance(MyApplication.myApplication).setAlias(SpUtil.getInstance().getString("phone"), "TEST", (b, message) -> Log.e("onMessage", b + message));
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }
    //上传录音到oss
    public void asyncPutAudio(String objectKey, final String filePath, String recognitionFlag) {

        // Builds a put request for bucket "zl-pub" from the object key and the local file path.
        // Turning CRC64 on makes the SDK check the upload with a CRC64 checksum. The success
        // callback switches to the UI thread with runOnUiThread before touching the view.
        PutObjectRequest objectRequest = new PutObjectRequest("zl-pub", objectKey, filePath);
        objectRequest.setCRC64(OSSRequest.CRC64Config.YES);
        new OssManager().getInstance().asyncPutObject(objectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(final PutObjectRequest request, final PutObjectResult result) {
                mView.getRxAppCompatActivity().runOnUiThread(() -> {
                    // Flag "1" passes the uploaded file's URL on to sentenceRecognition, which
                    // closes the dialog itself. Flag "2" leaves the loading dialog open. Any other
                    // value, null included, closes the dialog.
                    if ("1".equals(recognitionFlag)) {
                        // The URL is a fixed prefix followed by the object key. For example, the
                        // key "rec/a.mp3" gives that prefix plus "rec/a.mp3".
                        String url = "https://audio-bucket.example/" + objectKey;//上传后的oss地址
                        sentenceRecognition(url);
                    } else if (!"2".equals(recognitionFlag)) {
                        mView.dismissLoadingDialog();
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                mView.dismissLoadingDialog();
                // The toast text prefers the service exception's text. Failing that it uses the
                // client exception's text, and with neither it is empty.
                String info = "";
                if (clientException != null) {
                    info = clientException.toString();
                }
                // info1 is declared final so that the lambda below can capture it.
                final String info1;
                if (serviceException != null) {
                    info1 = serviceException.toString();
                } else {
                    info1 = info;
                }

                mView.getRxAppCompatActivity().runOnUiThread(() -> mView.showErrorToast(info1));
            }
        });
    }


    //提交录音地址进行语音识别
    public void sentenceRecognition(String audioUrl) {


        // The body is the JSON object {"url": audioUrl}, serialised by Gson. The view's notice
        // shows "识别中..." while the request runs.
        Map<String, Object> map = new HashMap<>();
        map.put("url", audioUrl);
        mView.showErrorToast("识别中...");
        Observer<CommPojo<Object>> observer = new Observer<CommPojo<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommPojo<Object> pojo) {
                // On success the view gets back the audio URL it sent, not a recognition result.
                // The loading dialog is also dismissed again in onComplete.
                mView.dismissLoadingDialog();
                if (pojo.isSuccess()) {
                    mView.onUploadAudioSuccessful(audioUrl);
                }
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);

            }

            @Override
            public void onComplete() {
                mView.dismissLoadingDialog();

            }
        };
        // BaseApi wraps the raw call directly because no dedicated Api class exists for this
        // endpoint.
        new BaseApi<CommPojo<Object>>(this, SingleManager.getApiServiceInstance().sentenceRecognition(
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map))), observer
        ).build().asynRequest();
    }

    //语音识别
    public void voiceRecognitionUrl(String audioUrl) {


        // The URL goes under the key "content". Each outcome ends with a
        // voiceRecognitionUrlSuccess call, with null on any failure, so the view always gets an
        // answer to reset on.
        Map<String, Object> map = new HashMap<>();
        map.put("content", audioUrl);
        mView.showLoadingToast();
        Observer<CommPojo<VoiceResult>> observer = new Observer<CommPojo<VoiceResult>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommPojo<VoiceResult> pojo) {
                mView.dismissLoadingDialog();
                if (pojo.isSuccess()) {
                    VoiceResult data = pojo.getData();
                    // A success with no data still counts as failure: the view gets null and a
                    // retry toast is shown.
                    if (data != null) {
                        mView.voiceRecognitionUrlSuccess(data);
                    } else {
                        mView.voiceRecognitionUrlSuccess(null);
                        ToastUtils.showLong("识别失败,请重试");
                    }

                } else {
                    //回传失败显示友好提示信息
                    mView.voiceRecognitionUrlSuccess(null);
                    // The server's message is shown, and nullStrToEmpty turns a null message into
                    // an empty toast.
                    ToastUtils.showLong(LanrarioStringUtils.nullStrToEmpty(pojo.getMessage()));
                }
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
                mView.voiceRecognitionUrlSuccess(null);
            }

            @Override
            public void onComplete() {


            }
        };
        new BaseApi<CommPojo<VoiceResult>>(this, SingleManager.getApiServiceInstance().voiceRecognitionUrl(
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map))), observer
        ).build().asynRequest();
    }

    public void getCreditRemind(){
        // Only non-null data reaches the view. Errors cause no view call.
        Observer<CommPojo<CreditOverdueData>> observer = new Observer<CommPojo<CreditOverdueData>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommPojo<CreditOverdueData> pojo) {
                if (pojo.getData()!=null) {
                    mView.getCreditRemindSuccess(pojo.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        };
        new CreditRemindApi(this,observer).build().asynRequest();
    }

    public void getRoomChargeContractStatus(){
        // Only the boolean to-sign flag reaches the view, and only when data is present. Errors
        // are only logged.
        Observer<CommPojo<SignRoomChargeContract>> observer = new Observer<CommPojo<SignRoomChargeContract>>() {
            @Override
            public void onNext(CommPojo<SignRoomChargeContract> signRoomChargeContractCommPojo) {
                if (signRoomChargeContractCommPojo.getData() != null) {
                    mView.getRoomChargeContractStatus(signRoomChargeContractCommPojo.getData().isToSignFlag());
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("xx", String.valueOf(e.getMessage()));
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        };
        new RoomChargeContractApi(this, observer).build().asynRequest();
    }
}
