// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served by any registry here:
// a date/time picker in a dialog. The app's own layout (with its buttons) sits on top; below it,
// or inside a view with id "timepicker" when the layout has one, one platform NumberPicker per
// column chosen with setType, kept within the range date. returnData hands the picked date to the
// OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final PickerOptions options;
    private final Dialog dialog;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final int[] values = new int[6];
    private final Calendar min;
    private final Calendar max;
    private View clickView;

    public TimePickerView(PickerOptions pickerOptions) {
        options = pickerOptions;
        min = options.startDate != null ? options.startDate : dateOf(1900, 0, 1, 0, 0, 0);
        max = options.endDate != null ? options.endDate : dateOf(2100, 11, 31, 23, 59, 59);

        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        ViewGroup wheelBox = null;
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(options.context).inflate(options.layoutRes, root, false);
            root.addView(custom);
            int boxId = options.context.getResources().getIdentifier("timepicker", "id", options.context.getPackageName());
            View box = boxId == 0 ? null : custom.findViewById(boxId);
            if (box instanceof ViewGroup) {
                wheelBox = (ViewGroup) box;
            }
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
        }
        if (wheelBox == null) {
            LinearLayout row = new LinearLayout(options.context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER);
            root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            wheelBox = row;
        }
        for (int i = 0; i < 6; i++) {
            if (options.type == null || i >= options.type.length || !options.type[i]) {
                continue;
            }
            NumberPicker wheel = new NumberPicker(options.context);
            wheel.setWrapSelectorWheel(false);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setTextColor(options.textColorCenter);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent,
                    options.context.getResources().getDisplayMetrics()));
            final int column = i;
            final String label = options.labels != null && i < options.labels.length && options.labels[i] != null ? options.labels[i] : "";
            // Plain numbers: the platform NumberPicker leaves its field blank for a shown number
            // longer than maxValue's (as "05" is where the range ends on the 5th).
            wheel.setFormatter(value -> value + label);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                values[column] = newVal;
                clampAndShow();
            });
            wheels[i] = wheel;
            wheelBox.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());

        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(options.cancelable);
        Window window = dialog.getWindow();
        if (window != null && !options.isDialog) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setDate(Calendar date) {
        for (int i = 0; i < 6; i++) {
            values[i] = field(date, i);
        }
        clampAndShow();
    }

    public void show() {
        clickView = null;
        dialog.show();
    }

    /** Shows the picker for this view; the view is handed back with the picked date. */
    public void show(View v, boolean withDialogAnim) {
        clickView = v;
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Hands the date on the wheels to the OnTimeSelectListener. */
    public void returnData() {
        if (options.timeSelectListener != null) {
            Calendar picked = dateOf(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
            options.timeSelectListener.onTimeSelect(picked.getTime(), clickView);
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    /** Keeps each column within its natural range and, while the columns before it sit on the
     *  range's first or last date, within that date too; then shows the values on the wheels. */
    private void clampAndShow() {
        boolean atMin = true;
        boolean atMax = true;
        for (int i = 0; i < 6; i++) {
            int lo;
            int hi;
            switch (i) {
                case 0:
                    lo = min.get(Calendar.YEAR);
                    hi = max.get(Calendar.YEAR);
                    break;
                case 1:
                    lo = 1;
                    hi = 12;
                    break;
                case 2:
                    lo = 1;
                    hi = dateOf(values[0], values[1] - 1, 1, 0, 0, 0).getActualMaximum(Calendar.DAY_OF_MONTH);
                    break;
                case 3:
                    lo = 0;
                    hi = 23;
                    break;
                default:
                    lo = 0;
                    hi = 59;
                    break;
            }
            if (atMin) {
                lo = Math.max(lo, field(min, i));
            }
            if (atMax) {
                hi = Math.min(hi, field(max, i));
            }
            if (hi < lo) {
                hi = lo;
            }
            values[i] = Math.max(lo, Math.min(hi, values[i]));
            atMin &= values[i] == field(min, i);
            atMax &= values[i] == field(max, i);
            NumberPicker wheel = wheels[i];
            if (wheel != null) {
                wheel.setMinValue(0);
                wheel.setMaxValue(hi);
                wheel.setMinValue(lo);
                wheel.setValue(values[i]);
            }
        }
    }

    /** The date's value for a column; the month column counts 1-12 (Calendar's months count from 0). */
    private static int field(Calendar date, int column) {
        return date.get(FIELDS[column]) + (column == 1 ? 1 : 0);
    }

    private static Calendar dateOf(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }
}
