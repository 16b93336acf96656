/*
 * Sends an evict request through the auth service instance with a one-entry map that holds the
 * stored accessToken under "token"; the reply is a plain String, not a CommPojo.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.SpUtil;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.HashMap;

public class ExictApi extends BaseApi<String>
{
    public ExictApi(FinalBasePresenter presenter, Observer<String> observer)
    {
        super(presenter, SingleManager.getApiServiceAuthInstance().evict(new HashMap<String, String>()
        {
            {
                // The token is read from SpUtil when the object is built, inside the initializer
                // of an anonymous HashMap subclass.
                put("token", SpUtil.getInstance().getString("accessToken"));
            }
        }), observer);
    }
}
