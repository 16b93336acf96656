/*
 * Callback handed a View so a caller can customize its layout.
 */
package com.qs.moduleshop.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
