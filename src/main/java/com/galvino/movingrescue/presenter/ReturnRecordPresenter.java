/*
 * Pages through return records for a fragment list whose adapter loads pages on demand.
 * getAutoLoadListener returns a listener that, for each page the adapter asks for, writes the page
 * number, page size and a source filter into the adapter's parameter map; loadData then sends that
 * map through ReturnGoodsApi. The response observer feeds rows, or null for an empty page, back
 * into the same adapter together with the page number read back from the map. A swipe refresh runs
 * the base behavior first and then tells the view to refresh.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.ReturnGoodsApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.ReturnDataBean;
import com.galvino.movingrescue.bean.ReturnGoodsData;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.ReturnRecordView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentPresenter;
import gov.lanrario.lunzi.util.LanrarioLogUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReturnRecordPresenter extends IBaseFragmentPresenter<ReturnRecordView> {


    public ReturnRecordPresenter(ReturnRecordView view) {
        super(view);
    }

    @Override
    public void onSwipeRefresh() {
        super.onSwipeRefresh();
        mView.onRefresh();

    }

    /**
     * Type 0 filters for RETURN_FROM_STOCK and any other value for RETURN_FROM_OTHER; the listener
     * captures type, so each listener keeps the filter it was created with.
     */
    public AutoLoadNextPageBasicAdapter.AutoLoadListener<Map<String, Object>> getAutoLoadListener(int type) {
        return new AutoLoadNextPageBasicAdapter.AutoLoadListener<Map<String, Object>>() {
            @Override
            public void onLoadNextPage(int pageNum, Map<String, Object> params, AutoLoadNextPageBasicAdapter adapter) {
                // params is the adapter's own map and is modified in place; pageNum is stored as
                // an Integer, which the casts in loadData rely on.
                params.put("pageNum", pageNum);
                params.put("pageSize", 30);
                if (type == 0) {
                    params.put("sourceEnum", "RETURN_FROM_STOCK");
                } else {
                    params.put("sourceEnum", "RETURN_FROM_OTHER");
                }
                loadData(params, adapter, type);
            }
        };
    }

    /**
     * The observer captures mAdapter and params, so each response is written back to the adapter
     * that asked for that page.
     */
    private void loadData(Map<String, Object> params, AutoLoadNextPageBasicAdapter mAdapter, int type) {
        LanrarioLogUtils.d("loading " + type);
        Observer observer = new Observer<CommPojo<ReturnGoodsData>>() {

            @Override
            public void onSubscribe(Disposable d) {
                LanrarioLogUtils.d("onSubscribe ");
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<ReturnGoodsData> pojo) {
                mView.dismissLoadingDialog();
                LanrarioLogUtils.d("onNext ");
                // A response without data is reported as an empty page with true in the last
                // argument, the same as an empty list.
                if (pojo.getData() == null) {
                    mAdapter.addData(true, null, (Integer) params.get("pageNum"), true);
                } else {

                    if (pojo.getData().getList() != null && pojo.getData().getList().size() > 0) {
                        // The last argument is true for fewer than 10 rows: a page of 5 rows
                        // passes true, while a page of 25 rows passes false.
                        mAdapter.addData(true, pojo.getData().getList(), (Integer) params.get("pageNum"), pojo.getData().getList().size() < 10);
                    } else {
                        mAdapter.addData(true, null, (Integer) params.get("pageNum"), true);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                LanrarioLogUtils.d("onError ");
                // After the view handles the error, the adapter is still told which page failed.
                // Both boolean arguments equal ResponBodyUtil.is404(e), so a 404 is reported
                // exactly like an empty page, and other errors pass false.
                ResponBodyUtil.handleError(mView, e);
                mAdapter.addData(ResponBodyUtil.is404(e), null, (Integer) params.get("pageNum"), ResponBodyUtil.is404(e));
            }

            @Override
            public void onComplete() {
                // Logs the same loading line as the start of loadData once the stream completes.
                LanrarioLogUtils.d("loading " + type);
            }
        };
        // ReturnGoodsApi receives the map after the listener has changed it, so the request
        // carries pageNum, pageSize and sourceEnum.
        new ReturnGoodsApi(this, params, observer).build().asynRequest();
    }

    // 测试代码
    private List<ReturnDataBean> getTestReturnDataBeans() {
        // Builds 20 sample records whose status is chosen by i % 9. For example, i = 12 gives 12 %
        // 9 = 3, the approved status with both buttons shown; cases 3 and 4 set identical values,
        // and the default covers remainder 8.
        List<ReturnDataBean> datas = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            ReturnDataBean data = new ReturnDataBean();
            // Minutes are appended without padding, so i = 5 yields a time ending in 10:5 while i
            // = 15 yields 10:15.
            data.setCreateTime("2019-07-12 10:" + i);
            ReturnDataBean.ButtVOBean buttVO = null;
            switch (i % 9) {
                case 0:
                    buttVO = new ReturnDataBean.ButtVOBean();
                    buttVO.setStatusDesc("待审核(待退票)");
                    buttVO.setStatusColor("#2483f9");
                    buttVO.setShowScanButton(false);
                    buttVO.setShowExpressButton(true);
                    data.setButtVO(buttVO);
                    break;
                case 1:
                    buttVO = new ReturnDataBean.ButtVOBean();
                    buttVO.setStatusDesc("待审核");
                    buttVO.setStatusColor("#2483f9");
                    buttVO.setShowScanButton(false);
                    buttVO.setShowExpressButton(false);
                    data.setButtVO(buttVO);
                    break;
                case 2:
                    buttVO = new ReturnDataBean.ButtVOBean();
                    buttVO.setStatusDesc("审核不通过");
                    buttVO.setStatusColor("#D60D2F");
                    buttVO.setShowScanButton(false);
                    buttVO.setShowExpressButton(false);
                    data.setButtVO(buttVO);
                    break;
                case 3:
                    buttVO = new ReturnDataBean.ButtVOBean();
                    buttVO.setStatusDesc("审核通过(待退票)");
                    buttVO.setStatusColor("#00A06E");
                    buttVO.setShowScanButton(true);
                    buttVO.setShowExpressButton(true);
                    data.setButtVO(buttVO);
                    break;
                case 4:
                    buttVO = new ReturnDataBean.ButtVOBean();
                    buttVO.setStatusDesc("审核通过(待退票)");
                    buttVO.setStatusColor("#00A06E");
                    buttVO.setShowScanButton(true);
                    buttVO.setShowExpressButton(true);
                    data.setButtVO(buttVO);
                    break;
                case 5:
                    buttVO = new ReturnDataBean.ButtVOBean();
                    buttVO.setStatusDesc("审核通过");
                    buttVO.setStatusColor("#00A06E");
                    buttVO.setShowScanButton(true);
                    buttVO.setShowExpressButton(false);
                    data.setButtVO(buttVO);
                    break;
                case 6:
                    buttVO = new ReturnDataBean.ButtVOBean();
                    buttVO.setStatusDesc("待退款");
                    buttVO.setStatusColor("#2483f9");
                    buttVO.setShowScanButton(false);
                    buttVO.setShowExpressButton(false);
                    data.setButtVO(buttVO);
                    break;
                case 7:
                    buttVO = new ReturnDataBean.ButtVOBean();
                    buttVO.setStatusDesc("待退款(待退票)");
                    buttVO.setStatusColor("#2483f9");
                    buttVO.setShowScanButton(false);
                    buttVO.setShowExpressButton(true);
                    data.setButtVO(buttVO);
                    break;
                default:
                    buttVO = new ReturnDataBean.ButtVOBean();
                    buttVO.setStatusDesc("已退款");
                    buttVO.setStatusColor("#00A06E");
                    buttVO.setShowScanButton(false);
                    buttVO.setShowExpressButton(false);
                    data.setButtVO(buttVO);
                    break;

            }
            List<ReturnDataBean.ItemsBean> itemsBeans = new ArrayList<>();
            // Each record gets three items whose title suffix and return quantity are 0, 1 and 2.
            for (int j = 0; j < 3; j++) {
                ReturnDataBean.ItemsBean itemsBean = new ReturnDataBean.ItemsBean();
                itemsBean.setItemTitle("中策 12R22.5 18R ess55 " + j);
                itemsBean.setReturnItemQuantity(j);
                itemsBeans.add(itemsBean);
            }
            data.setItems(itemsBeans);

            datas.add(data);
        }
        return datas;

    }


}
