// Stand-in for the AMap search SDK (AMap web service; this workplace sends no outside traffic):
// live weather comes from AMapServiceData.WEATHER_LIVE (by city name or adcode, code 1000), else
// "no data"; forecasts are never supplied, so they always answer "no data". On the main thread.
package com.amap.api.services.weather;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.AMapServiceData;

public class WeatherSearch {
    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int rCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int rCode);
    }

    private WeatherSearchQuery query;
    private OnWeatherSearchListener listener;

    public WeatherSearch(Context context) throws AMapException {
        if (context == null) {
            throw new AMapException("context is null");
        }
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(WeatherSearchQuery query) {
        this.query = query;
    }

    public void searchWeatherAsyn() {
        OnWeatherSearchListener target = listener;
        WeatherSearchQuery asked = query;
        Handler main = new Handler(Looper.getMainLooper());
        if (asked == null || asked.getType() != WeatherSearchQuery.WEATHER_TYPE_LIVE) {
            main.post(() -> {
                if (target != null) {
                    target.onWeatherForecastSearched(null, AMapException.CODE_NO_DATA);
                }
            });
            return;
        }
        LocalWeatherLive found = null;
        for (LocalWeatherLive live : AMapServiceData.WEATHER_LIVE) {
            String city = asked.getCity();
            if (city != null && (city.equals(live.getCity()) || city.equals(live.getAdCode()))) {
                found = live;
                break;
            }
        }
        LocalWeatherLiveResult result = found == null ? null : new LocalWeatherLiveResult(asked, found);
        int code = found == null ? AMapException.CODE_NO_DATA : 1000;
        main.post(() -> {
            if (target != null) {
                target.onWeatherLiveSearched(result, code);
            }
        });
    }
}
