/*
 * Fetches the store's brand and SKU info through storeBrandSkuInfo, which takes no arguments.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.InOutRecordData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class StoreBrandSkuInfoApi extends BaseApi<CommPojo<InOutRecordData>> {
    /**
     * The reply type is InOutRecordData inside CommPojo; the request is made on
     * getNewApiServiceInstance and handed, with the presenter and observer, to BaseApi.
     */
    public StoreBrandSkuInfoApi(FinalBasePresenter finalBasePresenter, Observer<CommPojo<InOutRecordData>> observer) {
        super(finalBasePresenter, SingleManager.getNewApiServiceInstance().storeBrandSkuInfo(), observer);
    }

}
