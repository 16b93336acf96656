/*
 * Searches banks by name through searchCardsByName, passing the name, page number and page size as
 * separate arguments. The CommPojo<SearchBankByNameList> reply goes to the observer.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.SearchBankByNameList;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

//名称检索银行列表
public class SearchCardsByNameApi extends BaseApi<CommPojo<SearchBankByNameList>> {

    public SearchCardsByNameApi(FinalBasePresenter mPresenter, String name,int pageNo,int pageSize, Observer<CommPojo<SearchBankByNameList>> observer) {
        // The values are forwarded unchecked. An empty name, zero or a negative page size all
        // reach the service as given.
        super(mPresenter, SingleManager.getApiServiceInstance().searchCardsByName(name,pageNo,pageSize), observer);
    }

}
