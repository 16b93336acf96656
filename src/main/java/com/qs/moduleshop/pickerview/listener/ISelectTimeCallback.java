/*
 * Callback with no arguments, signalling that the selected time changed.
 */
package com.qs.moduleshop.pickerview.listener;

public interface ISelectTimeCallback {
    void onTimeSelectChanged();
}
