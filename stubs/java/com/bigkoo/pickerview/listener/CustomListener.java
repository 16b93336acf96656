// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served by any registry here:
// lets the app wire up the buttons of its own picker layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
