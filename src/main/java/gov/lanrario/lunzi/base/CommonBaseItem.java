package gov.lanrario.lunzi.base;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import gov.lanrario.lunzi.util.ToastUtils;

/**
 * Shared helpers for input items of a screen.
 */
public class CommonBaseItem {

    private final Activity mActivity;

    public CommonBaseItem(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Keeps the text of editText to at most maxLength characters: longer input is cut back to
     * maxLength and, when showTip is true, a toast tells the limit.
     */
    public void setEditWatcher(final EditText editText, final int maxLength, final boolean showTip) {
        if (editText == null || maxLength <= 0) {
            return;
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > maxLength) {
                    s.delete(maxLength, s.length());
                    if (showTip && mActivity != null) {
                        ToastUtils.showToast(mActivity, "最多输入" + maxLength + "个字");
                    }
                }
            }
        });
    }
}
