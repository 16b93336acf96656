// Stand-in for the AMap search SDK (AMap web service; this workplace sends no outside traffic):
// finds districts among AMapServiceData.DISTRICTS whose name, adcode or citycode equals the
// keywords, and answers on the main thread.
package com.amap.api.services.district;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.AMapServiceData;

import java.util.ArrayList;

public class DistrictSearch {
    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }

    private DistrictSearchQuery query;
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) throws AMapException {
        if (context == null) {
            throw new AMapException("context is null");
        }
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    public void searchDistrictAnsy() {
        String keywords = query == null ? null : query.getKeywords();
        ArrayList<DistrictItem> found = new ArrayList<>();
        if (keywords != null) {
            // Unlike the SDK, which runs the query in the background, this matching runs
            // synchronously on the calling thread; only the listener call is posted to the main
            // thread.
            for (DistrictItem item : AMapServiceData.DISTRICTS) {
                if (keywords.equals(item.getName()) || keywords.equals(item.getAdcode()) || keywords.equals(item.getCitycode())) {
                    found.add(query.isShowBoundary() ? item
                            : new DistrictItem(item.getName(), item.getAdcode(), item.getCitycode(), null));
                }
            }
        }
        DistrictResult result = new DistrictResult(found, found.isEmpty()
                ? new AMapException("没有找到行政区: " + keywords) : new AMapException());
        OnDistrictSearchListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target != null) {
                target.onDistrictSearched(result);
            }
        });
    }
}
