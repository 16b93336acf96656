/*
 * Reports the service vehicle's latest AMap location to the backend on a 5-second timer.
 * uploadPosition stores the fix and restarts the timer. Each tick posts the fix through
 * postDriverInPlace when it differs from the last accepted one, and re-sends an unchanged fix only
 * after the tick counter passes 120. A post goes out only when the application's MoonIndexData has
 * location enabled and a service car id, and a successful reply sets the new baseline coordinates
 * and drops level from 1 to 0.
 */
package com.galvino.movingrescue.manager;

import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.navi.model.NaviLatLng;
import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.MoonIndexData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.ResourceObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UploadLocationManager {
    private static volatile UploadLocationManager mUploadLocationManager;
    /**
     * Replaced on each uploadPosition call; the timer reads it on every tick, so it always sends
     * the newest fix.
     */
    public static AMapLocation mLocation;
    /**
     * Coordinates of the last post the server answered, starting at 0.0; compared with the current
     * fix on each tick.
     */
    public double mLatitude;
    public double mLongitude;
    private ResourceObserver<CommPojo<String>> postObserver;
    private static volatile MoonIndexData mMoonIndexData;
    private ResourceObserver<Long> getLocationObserver;

    public static UploadLocationManager getLocationManagerInstance() {
        if (mUploadLocationManager == null) {
            synchronized (LocationManager.class) {
                if (mUploadLocationManager == null) {
                    mUploadLocationManager = new UploadLocationManager();
                }
            }
        }
        return mUploadLocationManager;
    }
    /**
     * Sent as "level": 1 until the first successful post, 0 afterwards.
     */
    private int level=1;
    /**
     * Ticks since the last unchanged re-send; it rises on every tick, including skipped and
     * changed ones.
     */
    private int count=0;
    public void uploadPosition (AMapLocation aMapLocation) {
        mLocation = aMapLocation;
        try{
            // Disposing the old timer keeps just one running, so repeated calls do not multiply
            // uploads.
            if (getLocationObserver != null) {
                getLocationObserver.dispose();
            }
            getLocationObserver=new ResourceObserver<Long>() {
                @Override
                public void onNext(Long aLong) {
                    count++;
                    // With no fix yet, or a latitude of exactly 0, the tick is skipped without
                    // posting.
                    if(mLocation == null || mLocation.getLatitude() == 0){
                        return;
                    }
                    // Unchanged position is only re-sent after about 120 ticks
                    if(mLatitude == mLocation.getLatitude() && mLongitude == mLocation.getLongitude()){
                        // After a reset, count reaches 121 on the 121st tick, so a fix that stays
                        // put is re-sent every 605 s (121 × 5 s).
                        if(count > 120) {
                            count = 0;
                            postDriverInPlace(new NaviLatLng(mLocation.getLatitude(), mLocation.getLongitude()));
                        }
                    }else{
                        // The baseline moves only when a reply arrives, so a changed fix is posted
                        // on every tick until one post succeeds.
                        postDriverInPlace(new NaviLatLng(mLocation.getLatitude(), mLocation.getLongitude()));
                    }
                }

                @Override
                public void onError(Throwable e) {

                }



                @Override
                public void onComplete() {

                }
            };
            // The first tick fires at once, then one every 5 s, with onNext running on the IO
            // scheduler rather than the main thread.
            Observable.interval(0,5, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(getLocationObserver);
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    private void postDriverInPlace(NaviLatLng naviLatLng) {
        try{
            // Re-read on every post, so switching location off in that data stops uploads while
            // the timer keeps running.
            mMoonIndexData = SingleManager.getLanrarioApplicationInstance().getMoonIndexData();
            if(mMoonIndexData!=null && mMoonIndexData.getEnableLocation()!=null && mMoonIndexData.getEnableLocation().isEnable() && mMoonIndexData.getEnableLocation().getServiceCarId()!=null){
                Map<String,Object> map=new HashMap<>();
                map.put("id",mMoonIndexData.getEnableLocation().getServiceCarId());
                map.put("latitude",String.valueOf(naviLatLng.getLatitude()));
                map.put("longitude",String.valueOf(naviLatLng.getLongitude()));
                map.put("level",level);
                map.put("cityId", LocationManager.cityAdCode);
                map.put("districtId", LocationManager.getInstance().getAMapLocation().getAdCode());

                postObserver=new ResourceObserver<CommPojo<String>>() {
                    @Override
                    public void onNext(CommPojo<String> stringCommPojo) {
                        level=0;
                        mLatitude = naviLatLng.getLatitude();
                        mLongitude = naviLatLng.getLongitude();
                        Log.d("Location:*********",String.valueOf(naviLatLng.getLatitude()+","+String.valueOf(naviLatLng.getLongitude())));

                    }

                    @Override
                    public void onError(Throwable e) {

                    }


                    @Override
                    public void onComplete() {

                    }
                };

                // The map is sent as a JSON body built by Gson, and the reply is handled on the
                // main thread.
                SingleManager.getApiServiceInstance().saveLocationLog(RequestBody.create(MediaType.parse("application/json"),new Gson().toJson(map)))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(postObserver);
            }
        }catch (Exception e){
            // Any exception here drops only this post; the timer keeps ticking.
            e.printStackTrace();
        }

    }


}
