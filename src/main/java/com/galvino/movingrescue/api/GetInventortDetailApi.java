/*
 * Requests inventory detail by handing the caller's map to getInventoryDetail as a map. The
 * JSON-body requests differ: they serialize their map with Gson first.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.MyStocksData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

public class GetInventortDetailApi extends BaseApi<CommPojo<MyStocksData>> {

	public GetInventortDetailApi(FinalBasePresenter presenter, Map<String, Object> map, Observer<CommPojo<MyStocksData>> observer) {
		// The map itself is passed on; no key is added, removed or checked here.
		super(presenter, SingleManager.getApiServiceInstance().getInventoryDetail(map), observer);
	}
}
