/*
 * Fetches the pricing rules for the device's current region and passes them to an IJiJiaRuleView.
 * sendRegionFee reads the coordinates and district code from the LocationLatLngUtil singleton and
 * the city code from LocationManager.cityAdCode at the moment of the call. It sends these to
 * RegionFeeApi and shows a loading toast until the result arrives.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.RegionFeeApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.RegionFeeData;
import com.galvino.movingrescue.manager.LocationManager;
import com.galvino.movingrescue.service.LocationLatLngUtil;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IJiJiaRuleView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class JiJiaRulePresenter extends IBasePresenter<IJiJiaRuleView> {
    public JiJiaRulePresenter(IJiJiaRuleView viewClass) {
        super(viewClass);
    }

    /**
     * A location fix must already exist before this is called. getLatLng() and getAMapLocation()
     * are dereferenced directly, with no fallback.
     */
    public void  sendRegionFee(){
        Map<String,Object> params = new HashMap<>();
        params.put("latitude",LocationLatLngUtil.getInstance().getLatLng().latitude);
        params.put("longitude",LocationLatLngUtil.getInstance().getLatLng().longitude);
        // cityAdCode is a static field read as it stands now, so a city change after this line
        // does not affect the request already built.
        params.put("cityId", LocationManager.cityAdCode);
        params.put("districtId",LocationLatLngUtil.getInstance().getAMapLocation().getAdCode());
        // The type is always "ALL"; no caller can narrow the request.
        params.put("type","ALL");

        Observer<CommPojo<RegionFeeData>> observer = new Observer<CommPojo<RegionFeeData>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ResponBodyUtil.handleError(mView,e);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(@NonNull CommPojo<RegionFeeData> regionFeeDataCommPojo) {
                // The loading state is cleared first. The data is then passed on even if it is
                // null, so onSuccess must accept null.
                mView.dismissLoadingDialog();
                mView.onSuccess(regionFeeDataCommPojo.getData());
            }
        };
        new RegionFeeApi(this,params,observer).build().asynRequest();
    }
}
