/*
 * Pairs an empty Model with a View that receives EvaluationlistData, once for the first refresh
 * and once for each further page.
 */
package com.qs.moduleshop.model.contract;

import com.qs.moduleshop.base.IView;
import com.qs.moduleshop.model.bean.EvaluationlistData;

public interface EvaluationContract {
    interface Model {

    }

    interface View extends IView {
        /**
         * 初次刷新
         */
        void loadDataSuccess(EvaluationlistData data);

        /**
         * 加载更多
         */
        void loadMoreDataSuccess(EvaluationlistData data);
    }
}
