/*
 * Requests red store data, nearby or as a list, by passing the caller's map to getNearRedStore.
 * The reply is typed as a CommListPojo of NearRedStoreData entries rather than a single CommPojo.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.NearRedStoreData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

public class GetNearRedStoreApi extends BaseApi<CommListPojo<NearRedStoreData>> {
	/**
	 * 获取 附近红仓 or 红仓列表
	 */
	public GetNearRedStoreApi(FinalBasePresenter presenter, Map<String, Object> map, Observer<CommListPojo<NearRedStoreData>> observer) {
		// The map is passed as given; no key is added or checked here.
		super(presenter, SingleManager.getApiServiceInstance().getNearRedStore(map), observer);
	}
}
