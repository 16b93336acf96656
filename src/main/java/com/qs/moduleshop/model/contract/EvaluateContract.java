/*
 * Pairs an empty Model with a View that gets upload success or failure for an indexed slot, plus a
 * reviewSuccess that takes an Object.
 */
package com.qs.moduleshop.model.contract;

import com.qs.moduleshop.base.IView;
import com.qs.moduleshop.model.bean.UploadBean;

public interface EvaluateContract {
    interface Model {

    }

    interface View extends IView {
        void upLoadSuccess(UploadBean data, int positon);

        void upLoadError(int position);

        void reviewSuccess(Object data);
    }
}
