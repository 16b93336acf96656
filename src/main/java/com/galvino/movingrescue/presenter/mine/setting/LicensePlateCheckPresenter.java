/*
 * Sends three licence-plate requests (check, submit, and binding a plate to a sensor) and turns
 * each server reply into a callback on the attached view. Each method builds its own RxJava
 * observer and passes it to an API wrapper, which runs the request asynchronously. Every observer
 * shows a loading toast when it subscribes. A reply whose isSuccess() is true passes its data to
 * the view; a failed reply or a thrown error goes to the matching failure callback, and errors are
 * also handed to ResponBodyUtil.handleError.
 */
package com.galvino.movingrescue.presenter.mine.setting;

import com.galvino.movingrescue.api.LicensePlateAndSensorBindApi;
import com.galvino.movingrescue.api.LicensePlateCheckApi;
import com.galvino.movingrescue.api.LicensePlateSubmitApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.LicensePlateData;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.mine.setting.LicensePlateCheckView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class LicensePlateCheckPresenter extends IBasePresenter<LicensePlateCheckView> {
    public LicensePlateCheckPresenter(LicensePlateCheckView iView) {
        super(iView);
    }

    /**
     * Asks the server about one plate. A successful reply sends its LicensePlateData to
     * onLicensePlateCheck. A rejected reply or a transport error sends onLicensePlateCheckFailed.
     */
    public void checkLicensePlate(String licensePlate) {
        Observer<CommPojo<LicensePlateData>> observer = new Observer<CommPojo<LicensePlateData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<LicensePlateData> commPojo) {
                if (commPojo.isSuccess()) {
                    mView.onLicensePlateCheck(commPojo.getData());
                } else {
                    mView.onLicensePlateCheckFailed();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The view's failure callback runs before the shared error handler, so the view's
                // state is reset even if handleError only shows a message.
                mView.onLicensePlateCheckFailed();
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        new LicensePlateCheckApi(this, licensePlate, observer).build().asynRequest();
    }

    /**
     * Short form of the submit call. It passes null device serial and null mileage, so neither key
     * is added to the request map.
     */
    public void submitLicensePlate(String licensePlate, String remark, String remarkUrl) {
        submitLicensePlate(licensePlate, remark, remarkUrl, null, null);
    }


    public void submitLicensePlate(String licensePlate, String remark, String remarkUrl, String deviceSn, String mileageKm) {
        Observer<CommPojo<String>> observer = new Observer<CommPojo<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<String> commPojo) {
                if (commPojo.isSuccess()) {
                    mView.onLicensePlateSubmit(commPojo.getData());
                } else {
                    mView.onLicensePlateSubmitFailed();
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.onLicensePlateSubmitFailed();
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        // Only non-empty optional values go into the request body. The one exception is remarkUrl,
        // which is sent whenever it is non-null, even as an empty string.
        Map<String, Object> commonWhere = new HashMap<>();
        commonWhere.put("licensePlate", licensePlate);
        if (remark != null && !remark.isEmpty()) {
            commonWhere.put("remark", remark);
        }
        if (remarkUrl != null) {
            commonWhere.put("remarkUrl", remarkUrl);
        }
        if (deviceSn != null && !deviceSn.isEmpty()) {
            commonWhere.put("deviceSn", deviceSn);
        }
        if (mileageKm != null && !mileageKm.isEmpty()) {
            // Mileage arrives as text and is sent as a Double. For example "12.5" becomes 12.5.
            // Text that is not a number makes Double.valueOf throw NumberFormatException here,
            // before any request is built.
            commonWhere.put("mileageKm", Double.valueOf(mileageKm));
        }
        new LicensePlateSubmitApi(this, commonWhere, observer).build().asynRequest();
    }

    /**
     * Binds a plate to the sensor number sanderNo, which is always sent. A success reply passes
     * LicensePlateData to onLicensePlateBind, but failures reuse the submit failure callback
     * onLicensePlateSubmitFailed.
     */
    public void bindLicensePlateAndSensor(String licensePlate, String sanderNo, boolean secondConfirm, String remark, String remarkUrl) {
        Observer<CommPojo<LicensePlateData>> observer = new Observer<CommPojo<LicensePlateData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<LicensePlateData> commPojo) {
                if (commPojo.isSuccess()) {
                    mView.onLicensePlateBind(commPojo.getData());
                } else {
                    mView.onLicensePlateSubmitFailed();
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.onLicensePlateSubmitFailed();
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        Map<String, Object> commonWhere = new HashMap<>();
        commonWhere.put("licensePlate", licensePlate);
        commonWhere.put("sanderNo", sanderNo);
        // secondConfirm is added only when true, so an unconfirmed call leaves the key out rather
        // than sending false.
        if (secondConfirm) {
            commonWhere.put("secondConfirm", secondConfirm);
        }
        if (remark != null && !remark.isEmpty()) {
            commonWhere.put("remark", remark);
        }
        if (remarkUrl != null) {
            commonWhere.put("remarkUrl", remarkUrl);
        }
        new LicensePlateAndSensorBindApi(this, commonWhere, observer).build().asynRequest();
    }
}
