/*
 * Paged list adapter for OrderSecurityVO items. It shares one SparseArray of CountDownTimers with
 * every row holder it creates, so any timers placed there can be stopped together through
 * cancelAllTimers.
 */
package com.galvino.movingrescue.adapter;

import android.os.CountDownTimer;
import android.util.Log;
import android.util.SparseArray;

import com.galvino.movingrescue.bean.OrderSecurityVO;
import com.galvino.movingrescue.holder.WaitBoudPayListViewHolder;
import com.galvino.movingrescue.view.IWaitBoudPayListView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

import java.util.Map;

public class WaitBoudPayListAdapter extends AutoLoadNextPageBasicAdapter<OrderSecurityVO, IWaitBoudPayListView,Map<String, Object>> {
    /**
     * Keyed by int; the same instance is handed to every holder and exposed through
     * getCountDownCounters.
     */
    private SparseArray<CountDownTimer> countDownCounters = new SparseArray<>();

    public SparseArray<CountDownTimer> getCountDownCounters() {
        return countDownCounters;
    }

    public WaitBoudPayListAdapter(IWaitBoudPayListView view,AutoLoadListener<Map<String, Object>> listener, Map<String, Object> mParams) {
        super(view, listener,mParams);
    }

    @Override
    public BasicViewHolder<OrderSecurityVO, IWaitBoudPayListView> initHolder() {
        return new WaitBoudPayListViewHolder(this, mBaseView,countDownCounters);
    }

    public void cancelAllTimers() {
        if (countDownCounters == null) {
            return;
        }
        Log.e("TAG","size :  "+countDownCounters.size());
        // Walks the entries by index with keyAt and cancels each non-null timer; the entries stay
        // in the array after cancelling.
        int t = countDownCounters.size();
        for (int i = 0;i < t; i++){
            CountDownTimer countDownTimer = countDownCounters.get(countDownCounters.keyAt(i));
            if (countDownTimer != null){
                countDownTimer.cancel();
            }
        }
    }
}
