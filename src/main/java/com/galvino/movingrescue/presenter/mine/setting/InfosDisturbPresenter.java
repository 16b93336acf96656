/*
 * Reads, creates and edits a do-not-disturb time window for text messages, for the user whose id
 * and phone are kept in SpUtil preferences. disturbGetConfig sends the stored userid and passes
 * any returned config to the view. disturbAddConfig and disturbEditConfig build the same JSON body
 * of startTime, endTime, phone and an optional userId, and the edit adds the record id. When a
 * save response arrives, successful or not, a toast reports the outcome and the view's activity is
 * finished.
 */
package com.galvino.movingrescue.presenter.mine.setting;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.mine.setting.DisturbConfigResult;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.view.mine.setting.InfosDisturbView;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.base.classes.IBasePresenter;
import gov.lanrario.lunzi.util.ToastUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InfosDisturbPresenter extends IBasePresenter<InfosDisturbView> {

    public InfosDisturbPresenter(InfosDisturbView infosDisturbView) {
        super(infosDisturbView);
    }

    public void disturbGetConfig() {
        // userid is read from preferences at call time and sent unchecked here, unlike the save
        // methods, which leave out a zero id.
        int userId = SpUtil.getInstance().getInt("userid");
        Observer<CommPojo<DisturbConfigResult>> observer = new Observer<CommPojo<DisturbConfigResult>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<DisturbConfigResult> disturbConfigResultCommPojo) {
                mView.dismissLoadingDialog();
                // A response without data only closes the loader; the view is not told.
                if (disturbConfigResultCommPojo.getData() != null) {
                    mView.disturbGetConfigSuccess(disturbConfigResultCommPojo.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        new BaseApi<>(this, SingleManager.getApiServiceInstance().disturbGetConfig(userId), observer).build().asynRequest();
    }

    public void disturbAddConfig(String startTime, String endTime) {
        // Both values are read at call time, so they reflect the user stored when saving, not when
        // the screen opened.
        String phone = SpUtil.getInstance().getString("phone");
        int userId = SpUtil.getInstance().getInt("userid");
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("endTime", endTime);
        paramsMap.put("startTime", startTime);
        // A zero userid leaves the key out of the body entirely. For example, userId 0 with a
        // phone set sends only endTime, startTime and phone.
        if (userId != 0) {
            paramsMap.put("userId", userId);
        }
        paramsMap.put("phone", phone);

        Observer<CommPojo<Object>> observer = new Observer<CommPojo<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<Object> objectCommPojo) {
                mView.dismissLoadingDialog();
                // isSuccess chooses between the success and failure toasts.
                if (objectCommPojo.isSuccess()) {
                    ToastUtils.showLong("保存短信免打扰成功");
                } else {
                    ToastUtils.showLong("保存短信免打扰失败");
                }
                // The activity is finished after either toast, so a rejected save still leaves the
                // screen.
                mView.getRxAppCompatActivity().finish();
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        // The map is serialized by Gson into a body with the application/json media type.
        new BaseApi<>(this,
                SingleManager.getApiServiceInstance().disturbAddConfig(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(paramsMap))),
                observer).build().asynRequest();
    }

    /**
     * Builds the same body as disturbAddConfig plus the id of the existing record; id is put into
     * the map as given.
     */
    public void disturbEditConfig(String startTime, String endTime, Integer id) {
        String phone = SpUtil.getInstance().getString("phone");
        int userId = SpUtil.getInstance().getInt("userid");
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("endTime", endTime);
        paramsMap.put("startTime", startTime);
        if (userId != 0) {
            paramsMap.put("userId", userId);
        }
        paramsMap.put("phone", phone);
        paramsMap.put("id", id);
        Observer<CommPojo<Object>> observer = new Observer<CommPojo<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<Object> objectCommPojo) {
                mView.dismissLoadingDialog();
                if (objectCommPojo.isSuccess()) {
                    ToastUtils.showLong("修改短信免打扰成功");
                } else {
                    ToastUtils.showLong("修改短信免打扰失败");
                }
                // As with adding, the screen closes after either toast.
                mView.getRxAppCompatActivity().finish();
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        new BaseApi<>(this,
                SingleManager.getApiServiceInstance().disturbEditConfig(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(paramsMap))),
                observer).build().asynRequest();
    }
}
