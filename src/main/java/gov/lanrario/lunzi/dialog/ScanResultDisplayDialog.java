/*
 * Keeps the scanned text both in a field and in the fragment arguments, so a copy recreated
 * through the no-argument constructor can read it back in onCreateDialog. The dialog shows the
 * text, and its positive button copies it to the clipboard and shows a toast.
 */
package gov.lanrario.lunzi.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.huawei.hms.ml.scan.HmsScan;

import gov.lanrario.lunzi.util.ToastUtils;

/**
 * Shows the text of a scanned code that the app does not handle itself, with a button that
 * copies it.
 */
public class ScanResultDisplayDialog extends DialogFragment {

    private static final String KEY_RESULT = "result";

    private String mResult;

    /**
     * Used when the fragment is recreated; mResult then starts null and the text comes back from
     * the arguments.
     */
    public ScanResultDisplayDialog() {
    }

    public ScanResultDisplayDialog(HmsScan hmsScan, Activity activity) {
        // A null scan stores null, which is later shown as empty text.
        mResult = hmsScan == null ? null : hmsScan.getOriginalValue();
        Bundle args = new Bundle();
        args.putString(KEY_RESULT, mResult);
        setArguments(args);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The field is filled only in the instance built with a scan, so a recreated fragment
        // falls back to the arguments.
        if (mResult == null && getArguments() != null) {
            mResult = getArguments().getString(KEY_RESULT);
        }
        // A final copy is needed for the lambda; null turns into "" so the message and the copied
        // text are never null.
        final String result = mResult == null ? "" : mResult;
        return new AlertDialog.Builder(requireContext())
                .setTitle("扫描结果")
                .setMessage(result)
                .setPositiveButton("复制", (dialog, which) -> {
                    ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    // getSystemService can return null; then nothing is copied and no toast
                    // appears.
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(ClipData.newPlainText("scan", result));
                        ToastUtils.showToast(requireContext(), "已复制");
                    }
                })
                .setNegativeButton("关闭", null)
                .create();
    }
}
