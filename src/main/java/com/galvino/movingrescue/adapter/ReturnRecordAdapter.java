/*
 * Paged list adapter for ReturnDataBean records that leaves loading to its
 * AutoLoadNextPageBasicAdapter base and makes each row a ReturnRecordViewHolder. Each holder gets
 * the view, a page flag and an item-click callback. Call setOnReturnGoodCallBack before holders
 * are created, because initHolder passes the field's value at that moment.
 */
package com.galvino.movingrescue.adapter;

import com.galvino.movingrescue.bean.ReturnDataBean;
import com.galvino.movingrescue.holder.ReturnRecordViewHolder;
import com.galvino.movingrescue.view.ReturnRecordView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

import java.util.Map;

public class ReturnRecordAdapter extends AutoLoadNextPageBasicAdapter<ReturnDataBean, ReturnRecordView, Map<String, Object>> {
    /**
     * Page flag given at construction and passed unchanged to every holder.
     */
    private int    mPageFlag;
    private OnReturnGoodCallBack mOnReturnGoodCallBack;
    
    
    public ReturnRecordAdapter(ReturnRecordView view, AutoLoadListener<Map<String, Object>> listener, Map<String, Object> extra, int pageFlag) {
        super(view, listener, extra);
        mPageFlag = pageFlag;
    }
    
    @Override
    public BasicViewHolder<ReturnDataBean, ReturnRecordView> initHolder() {
        // Reads mOnReturnGoodCallBack when the holder is built, so a holder built before the
        // setter ran gets null.
        return new ReturnRecordViewHolder(this, mBaseView, mPageFlag,mOnReturnGoodCallBack);
    }
    
    public void setOnReturnGoodCallBack(OnReturnGoodCallBack onReturnGoodCallBack) {
        mOnReturnGoodCallBack = onReturnGoodCallBack;
    }
    
    public interface OnReturnGoodCallBack{
        /**
         * Receives the clicked row's position together with its record.
         */
        void onItemClick(int position,ReturnDataBean returnDataBean);
        
    }
}
