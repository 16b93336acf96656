/*
 * Text watcher that edits the Editable after each change, putting a zero before a leading point
 * and cutting digits past the limit after the first point.
 */
package gov.lanrario.lunzi.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a decimal input to at most the given number of digits after the point (and a leading
 * point becomes "0.").
 */
public class TotalTextWatcher implements TextWatcher {

    private final EditText mEditText;
    private int mDigits = 2;

    public TotalTextWatcher(EditText editText) {
        this.mEditText = editText;
    }

    public TextWatcher setDigits(int digits) {
        this.mDigits = digits;
        // Returning this lets the setter be chained onto the constructor where the watcher is
        // added.
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        if (text.startsWith(".")) {
            // Inserting runs this watcher again with the new text, and the return leaves any
            // further trimming to that second pass.
            s.insert(0, "0");
            return;
        }
        int point = text.indexOf('.');
        if (point >= 0 && text.length() - point - 1 > mDigits) {
            // With 2 digits, "12.345" has its point at index 2, so everything from index 5 on is
            // deleted, leaving "12.34".
            s.delete(point + mDigits + 1, text.length());
            if (mEditText != null) {
                mEditText.setSelection(s.length());
            }
        }
    }
}
