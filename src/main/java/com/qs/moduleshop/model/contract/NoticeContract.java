/*
 * Pairs an empty Model with a View that receives NoticeListBean for a first load and for further
 * pages, plus a String from getUserTokenSuccess.
 */
package com.qs.moduleshop.model.contract;

import com.qs.moduleshop.base.IView;
import com.qs.moduleshop.model.bean.NoticeListBean;

public interface NoticeContract {
    interface Model {

    }

    interface View extends IView {
        /**
         * 初次加载
         * @param data
         */
        void loadDataSuccess(NoticeListBean data);

        /**
         * 加载更多
         * @param data
         */
        void loadMoreDataSuccess(NoticeListBean data);

        /**
         * The result comes as a bare String id, not as a UserTokenBean.
         */
        void getUserTokenSuccess(String id);
    }
}
