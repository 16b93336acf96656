/*
 * Supports the refund request form. Images are uploaded one at a time, each tagged with the slot
 * index it came from, and the finished request is then submitted as a prepared body. Uploads run
 * without a loading dialog and report per slot, while the submit shows a dialog until its stream
 * ends.
 */
package com.qs.moduleshop.presenter;

import android.content.Context;

import com.qs.moduleshop.base.BasePresenter;
import com.qs.moduleshop.model.bean.UploadBean;
import com.qs.moduleshop.model.contract.RefundRequestContract;
import com.qs.moduleshop.model.http.CommonSubscriber;
import com.qs.moduleshop.util.RxUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RefundRequestPresenter extends BasePresenter<RefundRequestContract.View> {

    private Context mContext;

    public RefundRequestPresenter(Context context) {
        this.mContext = context;
    }

    /**
     * 上传图片
     */
    public void imgUpload(File path, int pos) {
        // The file is declared as image/png whatever its actual format.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"),path);
        Map<String, RequestBody> map = new HashMap<>();
        // The key puts the filename after the part name inside the quoted header text, so the
        // upload carries the file's own name. For example, photo.jpg gives file";
        // filename="photo.jpg.
        map.put("file\"; filename=\"" + path.getName(),
                requestBody);
        addSubscribe(mApi.imgUpload(map)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<UploadBean>(mView) {
                    @Override
                    public void onNext(UploadBean uploadBean) {
                        mView.upLoadSuccess(uploadBean, pos);
                    }

                    // Overriding onError passes pos along, so the view learns which slot failed
                    // instead of getting a generic error.
                    @Override
                    public void onError(Throwable e) {
                        mView.upLoadError(pos);
                    }
                }));
    }

    /**
     *订单售后
     */
    public void addOrderItemRefund(RequestBody requestBody) {
        showLoading(mContext);
        addSubscribe(mApi.addOrderItemRefund(requestBody)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .doAfterTerminate(() -> dismissLoading())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object object) {
                        mView.addSuccess();
                    }
                }));
    }

}
