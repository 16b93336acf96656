/*
 * Shows a centered dialog with an image that Glide loads from the given URL, plus a text that
 * saves that image to the device gallery. Clicking the save text dismisses the dialog and stops if
 * the storage permission check fails. Otherwise it calls saveBitmap, which has ImageCache fetch
 * the image into a file. In the ImageCache callback, saveBitmap inserts that file into MediaStore,
 * broadcasts a media scan and shows a toast on the UI thread. onResume narrows the window after it
 * is created.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.ImageCache;
import com.galvino.movingrescue.util.PermissionFastUtils;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;
import gov.lanrario.lunzi.util.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;

@SuppressLint("ValidFragment")
public class SeeTowCodeDialogFragment extends BaseDialogFragment {
    @BindView(R.id.tv_downpic)
    TextView mTvDownPic;
    @BindView(R.id.iv_code)
    ImageView mIvCode;

    private Activity mActivity;
    private String mQrCode;
    /**
     * The same URL is used both for display and for saving, so the saved file comes from the image
     * source that is shown.
     */
    public SeeTowCodeDialogFragment(Activity activity,String qrCodeUrl){
        this.mActivity = activity;
        this.mQrCode = qrCodeUrl;
    }

    @Nullable
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.pop_seetowcode, null);
        ButterKnife.bind(this, view);
        // Loading starts right after binding, before the dialog is shown; Glide fills mIvCode when
        // the image arrives.
        Glide.with(mActivity).load(mQrCode).into(mIvCode);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(wl);

        mTvDownPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, so it closes even when the permission check below
                // stops the save.
                dismiss();
                if (!PermissionFastUtils.getInstance().checkExternalStoragePermissionsFunction(mActivity)) return;
                saveBitmap();
            }
        });
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewGroup.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        // On every resume this overrides the MATCH_PARENT width from onCreateDialog, leaving
        // Utils.dip2px(mActivity, 50) of the window width uncovered.
        layoutParams.width = Utils.getWindowWidth(mActivity) - Utils.dip2px(mActivity, 50);
        getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) layoutParams);
    }

    /**
     * The image is fetched again through ImageCache instead of being taken from mIvCode. Saving
     * goes ahead only once that fetch reports a directory and a file name.
     */
    public void saveBitmap() {
        ImageCache imageCache = new ImageCache(mActivity);
        imageCache.onImgLoad(mQrCode,"/img", new Callback() {
            @Override
            public void onResponseDirctAndFileName(String filePat, String fileName) {
                super.onResponseDirctAndFileName(filePat, fileName);
                try {
                    // Adds the file to the gallery with its file name as title and the current
                    // time in milliseconds as the description.
                    MediaStore.Images.Media.insertImage(mActivity.getContentResolver(),
                            filePat + File.separator + fileName, fileName, String.valueOf(System.currentTimeMillis()));
                    // Asks the media scanner to index the same file so that gallery apps list it.
                    mActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + filePat + "/" + fileName)));
                    // runOnUiThread puts the toast on the main thread, whatever thread the
                    // callback runs on.
                    mActivity.runOnUiThread(() -> ToastUtils.showToast(mActivity, "已保存到相册"));
                } catch (FileNotFoundException e) {
                    // A missing file only prints a stack trace, and the user gets no toast in that
                    // case.
                    e.printStackTrace();
                }
            }
        });
    }
}
