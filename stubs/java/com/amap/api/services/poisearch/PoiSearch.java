// Stand-in for the AMap search SDK (AMap web service; this workplace sends no outside traffic):
// searches AMapServiceData.POIS: keyword in title or snippet, type code among the query's
// '|'-separated types, city matching city code / name / adcode, inside the bound; then pages
// (page numbers from 0, as the app counts them).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.AMapServiceData;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() {
            return query;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageNum() {
            return pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return radiusInMeters;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        if (context == null) {
            throw new AMapException("context is null");
        }
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public Query getQuery() {
        return query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /** Searches now, on the calling thread. */
    public PoiResult searchPOI() throws AMapException {
        List<String> types = TextUtils.isEmpty(query.getCategory()) ? null : Arrays.asList(query.getCategory().split("\\|"));
        List<PoiItem> matches = new ArrayList<>();
        for (PoiItem poi : AMapServiceData.POIS) {
            String keyword = query.getQueryString();
            if (!TextUtils.isEmpty(keyword) && !contains(poi.getTitle(), keyword) && !contains(poi.getSnippet(), keyword)) {
                continue;
            }
            if (types != null && poi.getTypeCode() != null && !types.contains(poi.getTypeCode())) {
                continue;
            }
            String city = query.getCity();
            if (!TextUtils.isEmpty(city) && !city.equals(poi.getCityCode()) && !city.equals(poi.getCityName()) && !city.equals(poi.getAdCode())) {
                continue;
            }
            if (bound != null && (poi.getLatLonPoint() == null
                    || AMapServiceData.distance(bound.getCenter(), poi.getLatLonPoint()) > bound.getRange())) {
                continue;
            }
            matches.add(poi);
        }
        int size = Math.max(1, query.getPageSize());
        int from = Math.max(0, query.getPageNum()) * size;
        ArrayList<PoiItem> page = new ArrayList<>();
        for (int i = from; i < matches.size() && i < from + size; i++) {
            page.add(matches.get(i));
        }
        return new PoiResult(query, page, (matches.size() + size - 1) / size);
    }

    /** Searches and answers OnPoiSearchListener on the main thread (code 1000). */
    public void searchPOIAsyn() {
        OnPoiSearchListener target = listener;
        PoiResult result;
        int code;
        try {
            // Unlike the SDK, which searches off the calling thread, the whole search runs
            // synchronously here, and only the answer is posted to the main thread.
            result = searchPOI();
            code = 1000;
        } catch (AMapException e) {
            // searchPOI in this stub never throws, so this branch is not reached; in the SDK, a
            // failed request throws and its error code is answered here.
            result = null;
            code = e.getErrorCode();
        }
        PoiResult answer = result;
        int answerCode = code;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target != null) {
                target.onPoiSearched(answer, answerCode);
            }
        });
    }

    private static boolean contains(String text, String keyword) {
        return text != null && text.contains(keyword);
    }
}
