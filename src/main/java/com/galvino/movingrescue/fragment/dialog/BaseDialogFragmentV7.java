/*
 * Overrides the framework DialogFragment's show so that any exception it throws is printed and
 * swallowed, never reaching the caller.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.app.DialogFragment;
import android.app.FragmentManager;

public class BaseDialogFragmentV7 extends DialogFragment {
    @Override
    public void show(FragmentManager manager, String tag) {

        try {
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
