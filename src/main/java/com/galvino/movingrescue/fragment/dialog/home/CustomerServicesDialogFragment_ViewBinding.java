/*
 * Finds the voice dialog's three views in an inflated layout, assigns them to the fragment's
 * fields, and clears those fields again on unbind. findRequiredViewAsType fails with the quoted
 * field name if an id is missing or the view is of another type.
 */
package com.galvino.movingrescue.fragment.dialog.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

import gov.lanrario.lunzi.view.WaveView;

public class CustomerServicesDialogFragment_ViewBinding implements Unbinder {
    private CustomerServicesDialogFragment target;


    public CustomerServicesDialogFragment_ViewBinding(CustomerServicesDialogFragment target, View source) {
        this.target = target;

        target.waveView = Utils.findRequiredViewAsType(source, R.id.waveView, "field 'waveView'", WaveView.class);
        target.imageSendVoice = Utils.findRequiredViewAsType(source, R.id.image_send_voice, "field 'imageSendVoice'", ImageView.class);
        target.imageCancel = Utils.findRequiredViewAsType(source, R.id.image_cancel, "field 'imageCancel'", ImageView.class);
    }

    @Override
    public void unbind() {
        CustomerServicesDialogFragment target = this.target;
        if (target == null) {
            // target is set to null on the first unbind, so a second call ends up here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.waveView = null;
        target.imageSendVoice = null;
        target.imageCancel = null;

    }
}
