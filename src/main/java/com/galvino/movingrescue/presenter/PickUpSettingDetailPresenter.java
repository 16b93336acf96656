/*
 * Two requests for one pickup point: getPickUpPointDetail loads its details from a params map and
 * disposePickUpPointDetail changes the picker status. Both expect a PickUpSettingDetail reply and
 * hand it to the same getPickUpDetailSuccessful callback, so after a status change the view
 * redraws from the returned detail exactly as after a load. Each shows a loading toast on
 * subscribe and sends errors to ResponBodyUtil.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.PickUpDetailApi;
import com.galvino.movingrescue.api.UpdatePickerStatusApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.PickUpSettingDetail;
import com.galvino.movingrescue.bean.UpdatePickerStatusRequest;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IPickUpSettingDetailView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

public class PickUpSettingDetailPresenter extends IBasePresenter<IPickUpSettingDetailView> {
    public PickUpSettingDetailPresenter(IPickUpSettingDetailView mView) {
        super(mView);
    }

    /**
     * 拉取取件网点详情数据
     */
    public void getPickUpPointDetail(Map<String, Object> params) {
        Observer<CommPojo<PickUpSettingDetail>> observer = new Observer<CommPojo<PickUpSettingDetail>>() {

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<PickUpSettingDetail> commPojo) {
                mView.dismissLoadingDialog();
                // A null envelope or null data only dismisses the loading dialog; the view gets
                // neither a success call nor an error.
                if (commPojo != null && commPojo.getData() != null) {
                    // 成功
                    mView.getPickUpDetailSuccessful(commPojo.getData());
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
        new PickUpDetailApi(this, params,observer).build().asynRequest();
    }

    /**
     * 废弃网点
     */
    public void disposePickUpPointDetail(UpdatePickerStatusRequest params) {
        // The observer matches the one in getPickUpPointDetail; only the request differs, built
        // from an UpdatePickerStatusRequest instead of a map.
        Observer<CommPojo<PickUpSettingDetail>> observer = new Observer<CommPojo<PickUpSettingDetail>>() {

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<PickUpSettingDetail> commPojo) {
                mView.dismissLoadingDialog();
                if (commPojo != null && commPojo.getData() != null) {
                    // 成功
                    mView.getPickUpDetailSuccessful(commPojo.getData());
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
        // Asynchronous: the method returns before the status change is confirmed.
        new UpdatePickerStatusApi(this, params,observer).build().asynRequest();
    }
}
