/*
 * Drives the tyre listing screen: it builds search parameters for the goods index request,
 * attaches the device's current location to them, and loads the brand/category data and property
 * data used to fill the filters. Each public request method creates an RxJava Observer. The
 * Observer shows the view's loading toast on subscribe, dismisses it and hands the payload to an
 * ITyreActivityView callback on success, and routes errors through ResponBodyUtil.handleError. The
 * request classes receive the presenter itself along with the observer and are started with
 * build().asynRequest(), so results arrive later, through the observer. The map-based loadTyreList
 * also merges separately chosen tyre filters into the generic property list before sending.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.GoodAllPropApi;
import com.galvino.movingrescue.api.GoodCategoryAndBrandApi;
import com.galvino.movingrescue.api.GoodIndexApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.AllBrandData;
import com.galvino.movingrescue.bean.AllPropData;
import com.galvino.movingrescue.bean.GoodIndexData;
import com.galvino.movingrescue.bean.GoodsIndexParams;
import com.galvino.movingrescue.bean.PropsRequest;
import com.galvino.movingrescue.manager.LocationManager;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.service.LocationLatLngUtil;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.ITyreActivityView;
import com.qs.moduleshop.model.Api;
import com.qs.moduleshop.model.http.HttpModule;

import gov.lanrario.lunzi.App;
import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.classes.IBasePresenter;
import gov.lanrario.lunzi.util.ToastUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Presenter bound to ITyreActivityView; mView, used by every observer below and not declared here,
 * comes from IBasePresenter and is the view that all results and errors are reported to.
 */
public class TyreActivityPresenter extends IBasePresenter<ITyreActivityView> {

    public TyreActivityPresenter(ITyreActivityView view) {
        super(view);
    }

    private Api mApi = HttpModule.getInstance(App.mApplication).getServer();


    /**
     * Builds a GoodsIndexParams from paramMap and sends one tyre search. A "keyword" entry
     * switches to a plain text search, and brandId and every other map entry are then ignored.
     * Otherwise the brand ids, the sort and order settings and the property filters are copied in,
     * and the three tyre_* entries are merged into the prop_ids list.
     */
    public void loadTyreList(List<Integer> brandId, Map<String, Object> paramMap) {

        GoodsIndexParams goodsIndexParams = new GoodsIndexParams();
        List<PropsRequest> propsList = new ArrayList<>();
        List<Object> propIdList = new ArrayList<>();

        if (paramMap.containsKey("keyword")) {
            String keyWord = (String) paramMap.get("keyword");
            goodsIndexParams.setKeyWord(keyWord);
        } else {

            if (brandId != null) {
                goodsIndexParams.setBrandIds(brandId);
            }
            if (paramMap.containsKey("sortType")) {
                Integer sortType = (Integer) paramMap.get("sortType");
                goodsIndexParams.setSortType(sortType);
            }
            if (paramMap.containsKey("orderType")) {
                String orderType = (String) paramMap.get("orderType");
                goodsIndexParams.setOrderType(orderType);
            }
            if (paramMap.containsKey("prop_ids")) {
                // The list is taken from the map by reference, so the removals and additions below
                // also change the caller's list.
                propsList = (List<PropsRequest>) paramMap.get("prop_ids");
            }

            PropsRequest condition = null;
            if (paramMap.containsKey("tyre_condition")) {
                condition = (PropsRequest) paramMap.get("tyre_condition");
            }
            PropsRequest type = null;
            if (paramMap.containsKey("tyre_type")) {
                type = (PropsRequest) paramMap.get("tyre_type");
            }
            PropsRequest size = null;
            if (paramMap.containsKey("tyre_size")) {
                size = (PropsRequest) paramMap.get("tyre_size");
            }

            // Each listed prop whose id matches the tyre_condition, tyre_type or tyre_size
            // selection takes that selection's values, or is dropped when the selection has no
            // values. Example: prop_ids [id 1, id 2] with tyre_size id 2 and values [x] leaves
            // prop 2 holding [x] and leaves propIdList as [1, 2].
            if (propsList != null && propsList.size() > 0) {
                Iterator<PropsRequest> iterator = propsList.iterator();
                while (iterator.hasNext()) {
                    PropsRequest next = iterator.next();
                    if (condition != null && condition.getPropId() == next.getPropId()) {
                        if (condition.getInputInfo() == null || condition.getInputInfo().size() == 0) {
                            iterator.remove();
                        } else {
                            next.setInputInfo(condition.getInputInfo());
                        }
                    }
                    if (type != null && type.getPropId() == next.getPropId()) {
                        if (type.getInputInfo() == null || type.getInputInfo().size() == 0) {
                            iterator.remove();
                        } else {
                            next.setInputInfo(type.getInputInfo());
                        }
                    }
                    if (size != null && size.getPropId() == next.getPropId()) {
                        if (size.getInputInfo() == null || size.getInputInfo().size() == 0) {
                            iterator.remove();
                        } else {
                            next.setInputInfo(size.getInputInfo());
                        }
                    }
                    // The recorded ids tell the checks below which selections already matched a
                    // prop in the list, so those selections are not appended a second time.
                    propIdList.add(next.getPropId());
                }
            }
            // A selection whose prop id was not in the list is appended, but only when it has at
            // least one value. For example, tyre_type id 3 with values [y] adds a third entry
            // after props 1 and 2.
            if (condition != null && !propIdList.contains(condition.getPropId()) && condition.getInputInfo() != null && condition.getInputInfo().size() > 0) {
                propsList.add(condition);
            }
            if (type != null && !propIdList.contains(type.getPropId()) && type.getInputInfo() != null && type.getInputInfo().size() > 0) {
                propsList.add(type);
            }
            if (size != null && !propIdList.contains(size.getPropId()) && size.getInputInfo() != null && size.getInputInfo().size() > 0) {
                propsList.add(size);
            }

            // A final pass drops any prop whose inputInfo is null or empty, whether it came from
            // the map's list or was appended above, so only filters with values reach the server.
            if (propsList != null && propsList.size() > 0) {
                Iterator<PropsRequest> iterator = propsList.iterator();
                while (iterator.hasNext()) {
                    PropsRequest props = iterator.next();
                    if (props.getInputInfo() == null || props.getInputInfo().size() == 0) {
                        iterator.remove();
                    }
                }
            }

            // When nothing survives, props stay unset rather than being sent as an empty list.
            if (propsList != null && propsList.size() > 0) {
                goodsIndexParams.setProps(propsList);
            }
        }

//        拼装商品

        Observer<CommPojo<GoodIndexData>> observer = new Observer<CommPojo<GoodIndexData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The loading indicator appears as soon as the request is subscribed, before any
                // response arrives.
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<GoodIndexData> commPojo) {
                mView.dismissLoadingDialog();
                mView.onTyreDataSuccess(commPojo.getData());
            }

            @Override
            public void onError(Throwable e) {
                // On failure the view's success callback is still called, with null data, and then
                // the error is handled.
                mView.onTyreDataSuccess(null);
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {
            }
        };
        // The location fields are set before the request is built. If getAMapLocation() returns
        // null, the call on it throws, so the request is never sent and control goes to the catch
        // block.
        try {
            goodsIndexParams.setLatitude(LocationLatLngUtil.getInstance().getAMapLocation().getLatitude());
            goodsIndexParams.setLongitude(LocationLatLngUtil.getInstance().getAMapLocation().getLongitude());
            // The city code is read from a static field on LocationManager, while the district
            // code is the ad code of the current location object.
            goodsIndexParams.setCityId(LocationManager.cityAdCode);
            goodsIndexParams.setDistrictId(LocationLatLngUtil.getInstance().getAMapLocation().getAdCode());
            new GoodIndexApi(TyreActivityPresenter.this, goodsIndexParams, observer).build().asynRequest();
        } catch (Exception e) {
            e.printStackTrace();
            // Only a missing location triggers recovery: positioning is restarted through the
            // shared LocationManager and a toast asks the user to try again. Any other exception
            // is only printed.
            if (LocationLatLngUtil.getInstance().getAMapLocation() == null) {
                SingleManager.getLocationManagerInstance().startLocation();
                ToastUtils.showToast(mView.getContext(), "定位正在初始化 请稍后再试");
            }
        }
    }

    /**
     * This overload sends brandId and propsVOList unchanged, with no keyword, sort or merging
     * step. Its location handling and view callbacks match the map-based overload.
     */
    public void loadTyreList(List<Integer> brandId, List<PropsRequest> propsVOList) {

        Observer<CommPojo<GoodIndexData>> observer = new Observer<CommPojo<GoodIndexData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<GoodIndexData> commPojo) {
                mView.dismissLoadingDialog();
                mView.onTyreDataSuccess(commPojo.getData());
            }

            @Override
            public void onError(Throwable e) {
                mView.onTyreDataSuccess(null);
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {
            }
        };
        GoodsIndexParams goodsIndexParams = new GoodsIndexParams();
        goodsIndexParams.setBrandIds(brandId);
        goodsIndexParams.setProps(propsVOList);

        // As in the other overload, the request is sent only after all four location fields have
        // been set.
        try {
            goodsIndexParams.setLatitude(LocationLatLngUtil.getInstance().getAMapLocation().getLatitude());
            goodsIndexParams.setLongitude(LocationLatLngUtil.getInstance().getAMapLocation().getLongitude());
            goodsIndexParams.setCityId(LocationManager.cityAdCode);
            goodsIndexParams.setDistrictId(LocationLatLngUtil.getInstance().getAMapLocation().getAdCode());
            new GoodIndexApi(TyreActivityPresenter.this, goodsIndexParams, observer).build().asynRequest();
        } catch (Exception e) {
            e.printStackTrace();
            if (LocationLatLngUtil.getInstance().getAMapLocation() == null) {
                SingleManager.getLocationManagerInstance().startLocation();
                ToastUtils.showToast(mView.getContext(), "定位正在初始化 请稍后再试");
            }
        }
    }


    public AutoLoadNextPageBasicAdapter.AutoLoadListener<Object> getAutoLoadListener() {
        return new AutoLoadNextPageBasicAdapter.AutoLoadListener<Object>() {
            @Override
            public void onLoadNextPage(int position, Object o, AutoLoadNextPageBasicAdapter adapter) {

            }
        };
    }

    /**
     * 分类属性值
     */
    public void getGoodsCategoryAndBrand() {
        // Fetches brand and category data for the filter panel. Unlike the tyre list requests, a
        // failure does not call the view's success method and only reaches handleError.
        Observer<CommListPojo<AllBrandData>> observer = new Observer<CommListPojo<AllBrandData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommListPojo<AllBrandData> commPojo) {
                mView.dismissLoadingDialog();
                mView.getGoodsCategoryAndBrandSuccess(commPojo.getData());
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {
            }
        };

        new GoodCategoryAndBrandApi(TyreActivityPresenter.this, observer).build().asynRequest();
    }


    /**
     * 获取分类属性数据二级联动
     */
    public void getGoodsAllProp() {
        // Uses the same observer pattern as the brand request and delivers the whole property list
        // to getGoodsAllPropSuccess. Errors only go to handleError.
        Observer<CommListPojo<AllPropData>> observer = new Observer<CommListPojo<AllPropData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommListPojo<AllPropData> commPojo) {
                mView.dismissLoadingDialog();
                mView.getGoodsAllPropSuccess(commPojo.getData());
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {
            }
        };

        new GoodAllPropApi(TyreActivityPresenter.this, observer).build().asynRequest();
    }

}
