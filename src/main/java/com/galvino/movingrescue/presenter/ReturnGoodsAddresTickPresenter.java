/*
 * Loads and submits data for a single return order, talking to the view through IBasePresenter's
 * mView. Each request builds an RxJava Observer that shows a loading indicator on subscribe and
 * dismisses it on the response. It then hands the payload to mView.onSuccess with an int code that
 * tells the view which result arrived: 1 for the order detail, 4 for the invoice and address log,
 * and 2 for a submitted express record. Detail and log failures go through
 * ResponBodyUtil.handleError, while the express submission turns every failure into commitFaile
 * with code 1 and a message.
 */
package com.galvino.movingrescue.presenter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galvino.movingrescue.api.ReturnGoodsContentApi;
import com.galvino.movingrescue.api.ReturnGoodsExpressApi;
import com.galvino.movingrescue.api.ReturnGoodsGetLogApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.api.bean.CommonResponseResult;
import com.galvino.movingrescue.bean.ReturnDataBean;
import com.galvino.movingrescue.bean.ReturnGoodsTickAddresBean;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IReturnGoodsAddresTickView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.HttpException;

/**
 * describe 退货单详情
 */
public class ReturnGoodsAddresTickPresenter extends IBasePresenter<IReturnGoodsAddresTickView> {
    public ReturnGoodsAddresTickPresenter(IReturnGoodsAddresTickView view) {
        super(view);
    }

    /**
     * Fetches the detail for returnDataBean's itemReturnId and delivers it with code 1; the
     * argument must be non-null, because its id is read before any request is made.
     */
    public void loadingReturnGoodsDes(ReturnDataBean returnDataBean) {
        Map<String, Object> params = new HashMap<>();
        params.put("itemReturnId", returnDataBean.getItemReturnId());

        Observer observer = new Observer<CommPojo<ReturnDataBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<ReturnDataBean> commPojo) {
                mView.dismissLoadingDialog();
                // The payload is forwarded as is, so a response without data reaches the view as
                // null under code 1.
                ReturnDataBean data = commPojo.getData();
                mView.onSuccess(1, data);
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        new ReturnGoodsContentApi(this,  returnDataBean.getItemReturnId(), observer).build().asynRequest();
    }

    /**
     * Requests the invoice and address data for the same itemReturnId and delivers it with code 4,
     * then calls testTickAddressFunction right after starting the request.
     */
    public void loadingTickAndAddres(ReturnDataBean returnDataBean) {
        Map<String, Object> params = new HashMap<>();
        params.put("itemReturnId", returnDataBean.getItemReturnId());
        Observer observer = new Observer<CommPojo<ReturnGoodsTickAddresBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<ReturnGoodsTickAddresBean> commPojo) {
                mView.dismissLoadingDialog();
                ReturnGoodsTickAddresBean data = commPojo.getData();
                // Code 4 shares the onSuccess callback with the other results, so the view must
                // check the code before casting data to ReturnGoodsTickAddresBean.
                mView.onSuccess(4, data);
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);

            }

            @Override
            public void onComplete() {

            }
        };
        new ReturnGoodsGetLogApi(this, returnDataBean.getItemReturnId(), observer).build().asynRequest();
        testTickAddressFunction();
    }

    /**
     * Builds a ReturnGoodsTickAddresBean locally with ten identical explanation lines and ten
     * invoice rows; each row's title suffix and quantity both equal the loop index, 0 to 9.
     */
    private void testTickAddressFunction() {
        ReturnGoodsTickAddresBean returnGoodsTickAddresBean = new ReturnGoodsTickAddresBean();
        List<String> invoiceExplain = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            invoiceExplain.add("平台向门店租借，未安排补货或未");
        }
        returnGoodsTickAddresBean.setInvoiceExplain(invoiceExplain);

        List<ReturnGoodsTickAddresBean.ReturnInvoiceNumsBean> returnInvoiceNums = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            ReturnGoodsTickAddresBean.ReturnInvoiceNumsBean bean = new ReturnGoodsTickAddresBean.ReturnInvoiceNumsBean();
            bean.setItemTitle("中策 ess a" + i);
            bean.setReturnInvoiceQuantity(i);
            returnInvoiceNums.add(bean);
        }
        returnGoodsTickAddresBean.setReturnInvoiceNums(returnInvoiceNums);
    }

    /**
     * Submits the courier name and tracking number for itemReturnId as a map keyed itemReturnId,
     * express and expressNo; on success the view gets code 2 with an empty string.
     */
    public void commitLogFunction(String express, String expressNo, int itemReturnId) {
        Map<String, Object> params = new HashMap<>();
        params.put("itemReturnId", itemReturnId);
        params.put("express", express);
        params.put("expressNo", expressNo);

        Observer observer = new Observer<CommPojo<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<String> commPojo) {
                mView.dismissLoadingDialog();
                // Code 2 ignores the response payload; the arrival of onNext alone counts as
                // success.
                mView.onSuccess(2, "");
            }

            @Override
            public void onError(Throwable e) {
                // non-HTTP failures (e.g. no network) carry no response body
                if (!(e instanceof HttpException)) {
                    mView.commitFaile(1, "提交异常");
                    return;
                }
                HttpException tpException = (HttpException) e;
                // An HttpException without a Response falls back to the generic failure text.
                if (tpException.response() == null) {
                    mView.commitFaile(1, "提交异常");
                } else {

                    //提交失败
                    int code = (tpException).response().code();
                    com.google.gson.Gson gson = new GsonBuilder().serializeNulls().create();
                    // For status 406 the error body is parsed as CommonResponseResult and its
                    // message is shown. A null body makes errorBody().charStream() throw, the
                    // catch turns that into a null message, and so the fallback text is used.
                    if (code == 406) {
                        String error = null;
                        try {
                            CommonResponseResult data = gson.fromJson((tpException).response().errorBody().charStream(), CommonResponseResult.class);
                            if (data != null) {
                                error = data.getMessage();
                            }
                        } catch (Exception ex) {
                            error = null;
                        }
                        // Messages longer than 30 characters are also replaced: a 31-character
                        // server message shows the fallback, while a 30-character one is shown as
                        // is.
                        if (error == null || error.length() > 30) {
                            error = "提交异常 请联系客服";
                        }
                        mView.commitFaile(1, "" + error);
                        return;
                    } else if (tpException.response().errorBody() != null
                            && (tpException).response().errorBody().charStream() != null) {

                        // Other status codes with a body show its message; a body that parses to
                        // null throws on getMessage(), and the catch maps that to the generic
                        // text.
                        try {
                            CommonResponseResult data = gson.fromJson((((HttpException) e).response().errorBody().charStream()), CommonResponseResult.class);
                            String msg = data.getMessage();
                            mView.commitFaile(1, msg + "");
                            return;
                        } catch (Exception ex) {
                            mView.commitFaile(1, "提交异常");
                            return;
                        }

                    }

                    // Reached only when a non-406 response has no error body or no reader for it.
                    mView.commitFaile(1, "提交异常");
                }
            }

            @Override
            public void onComplete() {

            }
        };
        new ReturnGoodsExpressApi(this, params, observer).build().asynRequest();
    }

    /**
     * Assembles a fixed ReturnDataBean with three identical items, three copies of one image URL,
     * an HTML-styled tip string, express details and button flags. It sends the bean through
     * onSuccess with code 1, the same path loadingReturnGoodsDes uses.
     */
    private void testReturnGoods() {
        ReturnDataBean returnDataBean = new ReturnDataBean();
        returnDataBean.setItemReturnSn("G20190705063812778859850");
        returnDataBean.setCreateTime("2019-07-05 18:38");
        List<ReturnDataBean.ItemsBean> items = new ArrayList<>();
        for (int j = 0; j < 3; j++) {
            ReturnDataBean.ItemsBean item = new ReturnDataBean.ItemsBean();
            item.setItemTitle("中策 12R22.5 18PR eS88");
            item.setReturnInvoiceQuantity(0);
            item.setReturnItemQuantity(1);
            item.setUnReturnInvoiceQuantity(1);
            items.add(item);
        }
        returnDataBean.setItems(items);
        ReturnDataBean.ButtVOBean buttVO = new ReturnDataBean.ButtVOBean();
        buttVO.setShowExpressButton(true);
        buttVO.setStatusColor("#00A06E");
        buttVO.setShowScanButton(true);
        buttVO.setStatusDesc("审核通过");
        returnDataBean.setButtVO(buttVO);
        returnDataBean.setReturnReason("鼓包");
        returnDataBean.setReturnDesc("测试yss2");

        List<String> images = new ArrayList<>();
        for (int m = 0; m < 3; m++) {
            images.add("http://pic.rmb.bdstatic.com/f54083119edfb83c4cfe9ce2eeebc076.jpeg");
        }
        returnDataBean.setReturnCertificates(images);
        List<String> friendshipTips = new ArrayList<>();
        /*
            expireTime 过期时间
         */
        friendshipTips.add("请在<span style='color:#EA2F2F'>2019-07-11 08:55</span>前将需要退货的轮胎扫码出库，超时该申请会自动取消，出库成功后请将出库的轮胎送回到分仓");
        returnDataBean.setFriendshipTips(friendshipTips);
        returnDataBean.setExpireTime("2019-07-11 08:55");
        ReturnDataBean.InvoiceDetailBean invoiceDetail = new ReturnDataBean.InvoiceDetailBean();
        invoiceDetail.setExpress("测试物流公sss司");
        invoiceDetail.setExpressTime("2019-07-08 16:54");
        invoiceDetail.setInvoiceStatus("退票中");
        invoiceDetail.setExpressNo("ssss");
        returnDataBean.setInvoiceDetail(invoiceDetail);
        mView.onSuccess(1, returnDataBean);
    }


}
