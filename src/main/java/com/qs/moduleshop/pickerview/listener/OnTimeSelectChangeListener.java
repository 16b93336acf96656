/*
 * Listener interface that receives the selected time as a Date on each change.
 */
package com.qs.moduleshop.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    /**
     * 时间选择变化回调
     *
     * @param date 选定的时间
     */
    void onTimeSelectChanged(Date date);
}
