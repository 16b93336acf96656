/*
 * Pages through notices from a second server API and builds notice links that carry an invite
 * token. Both list methods send the token from SPUtils with each request, and differ only in the
 * view method they call and in the third argument. getUserToken fetches a token and appends it to
 * the caller's link according to the link type. None of these requests shows a loading indicator.
 */
package com.qs.moduleshop.presenter;

import android.content.Context;

import com.qs.moduleshop.base.BasePresenter;
import com.qs.moduleshop.model.Api;
import com.qs.moduleshop.model.bean.NoticeListBean;
import com.qs.moduleshop.model.bean.UserTokenBean;
import com.qs.moduleshop.model.contract.NoticeContract;
import com.qs.moduleshop.model.http.CommonSubscriber;
import com.qs.moduleshop.model.http.HttpModule;
import com.qs.moduleshop.util.RxUtil;
import com.qs.moduleshop.util.SPUtils;

public class NoticePresenter extends BasePresenter<NoticeContract.View> {
    private Context mContext;
    private Api mNoticeApi;


    public NoticePresenter(Context context) {
        mContext = context;
        // Built once from the given Context, so every request in this class uses this server
        // instead of the inherited mApi.
        mNoticeApi = HttpModule.getInstance(mContext, true).getServer1();

    }

    public void loadData(int pageIndex) {
        // The third argument is fixed at 1 here, while loadMoreData passes the caller's value. The
        // last argument is 10 in both.
        addSubscribe(mNoticeApi.getNoticeList(SPUtils.getInstance().getKeyHead(), pageIndex, 1, 10)
                .compose(RxUtil.<NoticeListBean>transformScheduler())
                .compose(RxUtil.<NoticeListBean>handleResult())
                .subscribeWith(new CommonSubscriber<NoticeListBean>(mView) {
                    @Override
                    public void onNext(NoticeListBean bean) {
                        mView.loadDataSuccess(bean);

                    }
                }));
    }

    public void loadMoreData(int pageIndex, int pargeZie) {
        addSubscribe(mNoticeApi.getNoticeList(SPUtils.getInstance().getKeyHead(), pageIndex, pargeZie, 10)
                .compose(RxUtil.<NoticeListBean>transformScheduler())
                .compose(RxUtil.<NoticeListBean>handleResult())
                .subscribeWith(new CommonSubscriber<NoticeListBean>(mView) {
                    @Override
                    public void onNext(NoticeListBean bean) {
                        mView.loadMoreDataSuccess(bean);

                    }
                }));
    }

    public void getUserToken(String noticeUrl, int noticeUrlType) {
        addSubscribe(mNoticeApi.getUserToken(SPUtils.getInstance().getKeyHead())
                .compose(RxUtil.<UserTokenBean>transformScheduler())
                .compose(RxUtil.<UserTokenBean>handleResult())
                .subscribeWith(new CommonSubscriber<UserTokenBean>(mView) {
                    @Override
                    public void onNext(UserTokenBean bean) {

                        // Only types 2 and 3 produce a link. Any other type still fetches the
                        // token but calls no view method.
                        if (noticeUrlType == 2) {
                            // Type 2 starts a query string, so a link a/b with token T becomes
                            // a/b?inviteToken=T&invitationTime= followed by the current time in
                            // milliseconds.
                            String newNoticeUrl = noticeUrl + "?inviteToken=" + bean.getInviteToken() + "&invitationTime=" + System.currentTimeMillis();
                            mView.getUserTokenSuccess(newNoticeUrl);
                        } else if (noticeUrlType == 3) {
                            // Type 3 appends with & and adds no time, so a link a?x=1 with token T
                            // becomes a?x=1&inviteToken=T.
                            String newNoticeUrl = noticeUrl + "&inviteToken=" + bean.getInviteToken();
                            mView.getUserTokenSuccess(newNoticeUrl);
                        }

                    }
                }));
    }
}
