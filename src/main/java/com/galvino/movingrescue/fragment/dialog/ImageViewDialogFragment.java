/*
 * Shows one drawable in a dialog centered vertically, with a transparent window background and a
 * window sized to wrap the image. The activity and image id come in through the constructor and
 * are both used in onCreateDialog. ButterKnife fills ivImageView from the inflated layout before
 * the image and the ImageViewTouchListener are set on it.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.util.ImageViewTouchListener;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

public class ImageViewDialogFragment extends BaseDialogFragment {

    private Activity mActivity;
    /**
     * Passed straight to setImageResource, so it must hold a drawable resource id rather than a
     * list index.
     */
    private int mPosition;
    @BindView(R.id.iv_imageView)
    ImageView ivImageView;

    public ImageViewDialogFragment(Activity activity, int position) {
        this.mActivity = activity;
        this.mPosition = position;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_image_view, null);
        // Binding has to happen before the image is set, since ivImageView stays null until
        // ButterKnife assigns it from the inflated view.
        ButterKnife.bind(this, view);
        ivImageView.setImageResource(mPosition);
        ivImageView.setOnTouchListener(new ImageViewTouchListener(ivImageView));
        dialog.setContentView(view);
        Window localWindow = dialog.getWindow();
        localWindow.setGravity(Gravity.CENTER_VERTICAL);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Both dimensions are WRAP_CONTENT, so the window shrinks to the image instead of spanning
        // the screen; the changed attributes only apply once passed back through setAttributes.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        return dialog;
    }

}
