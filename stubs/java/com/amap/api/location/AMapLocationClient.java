// Stand-in for the AMap location SDK (device positioning + AMap's servers): locates through the
// platform LocationManager (under Robolectric, the position a test sets there) and fills the
// address fields through the platform Geocoder (an Address's extras may carry "adcode" and
// "citycode"). A missing permission answers error 12, no usable provider error 13, as AMap does.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final LocationListener platformListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /**
     * Unlike AMap, whose constructor throws unless the privacy consent calls (updatePrivacyShow
     * and updatePrivacyAgree) were made first, this stub throws only on a null context.
     */
    public AMapLocationClient(Context context) throws Exception {
        if (context == null) {
            throw new Exception("context is null");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option == null ? new AMapLocationClientOption() : option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public boolean isStarted() {
        return started;
    }

    public void startLocation() {
        stopLocation();
        started = true;
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            fail(12, "缺少定位权限");
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = manager == null ? null : manager.getProviders(true);
        if (providers == null || providers.isEmpty()) {
            fail(13, "定位失败，没有可用的定位来源");
            return;
        }
        Location best = null;
        for (String provider : providers) {
            Location last;
            try {
                last = manager.getLastKnownLocation(provider);
            } catch (SecurityException e) {
                continue;
            }
            if (last != null && (best == null || last.getTime() > best.getTime())) {
                best = last;
            }
            try {
                // Updates keep coming at the option's interval, never less than 1000 ms; this stub
                // reads no one-shot setting, unlike AMap's onceLocation option, which stops after
                // the first fix.
                manager.requestLocationUpdates(provider, Math.max(option.interval, 1000), 0f, platformListener, Looper.getMainLooper());
            } catch (SecurityException e) {
                // This provider needs a permission the app does not hold (e.g. gps with coarse only).
            }
        }
        if (best != null) {
            Location fix = best;
            handler.post(() -> deliver(fix));
        }
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacksAndMessages(null);
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            manager.removeUpdates(platformListener);
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliver(Location location) {
        if (!started || listener == null) {
            return;
        }
        AMapLocation result = new AMapLocation(location);
        if (option.needAddress && Geocoder.isPresent()) {
            try {
                List<Address> addresses = new Geocoder(context, Locale.CHINA)
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    result.setProvince(address.getAdminArea());
                    result.setCity(address.getLocality());
                    result.setDistrict(address.getSubLocality());
                    result.setAddress(address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null);
                    Bundle extras = address.getExtras();
                    if (extras != null) {
                        result.setAdCode(extras.getString("adcode"));
                        result.setCityCode(extras.getString("citycode"));
                    }
                }
            } catch (Exception e) {
                // Without an address the fix is still handed on, as AMap does when its address
                // service fails.
            }
        }
        listener.onLocationChanged(result);
    }

    private void fail(int code, String info) {
        handler.post(() -> {
            if (started && listener != null) {
                AMapLocation result = new AMapLocation("");
                result.setErrorCode(code);
                result.setErrorInfo(info);
                listener.onLocationChanged(result);
            }
        });
    }
}
