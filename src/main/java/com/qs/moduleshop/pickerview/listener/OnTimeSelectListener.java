package com.qs.moduleshop.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Like OnTimeSelectChangeListener, but a View is passed along with the Date.
 */
public interface OnTimeSelectListener {
    /**
     * 时间选择监听器
     * @param date 日期
     * @param v 视图
     */
    void onTimeSelect(Date date, View v);
}
