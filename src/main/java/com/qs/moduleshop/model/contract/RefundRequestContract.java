/*
 * Pairs an empty Model with a View that gets upload success or failure for an indexed slot and an
 * argument-free addSuccess signal.
 */
package com.qs.moduleshop.model.contract;

import com.qs.moduleshop.base.IView;
import com.qs.moduleshop.model.bean.UploadBean;

public interface RefundRequestContract {
    interface Model {

    }

    interface View extends IView {
        void upLoadSuccess(UploadBean data, int positon);

        void upLoadError(int position);

        void addSuccess();
    }
}
