/*
 * Holds the column titles and row cells for the two-way table and builds the TextViews for them.
 * VHTableView asks getContentColumn and getContentRows for the grid size, then calls
 * createTitleView and createCellView for each cell. Out-of-range or null entries come back as
 * empty text, so ragged rows still fill every column.
 */
package com.galvino.movingrescue.view.customerview.vhtableview;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Data of a {@link VHTableView}: the column titles and one list of cell texts per row. Rows with
 * fewer cells than titles get empty cells.
 */
public class VHTableAdapter {

    private final Activity mActivity;
    private final ArrayList<String> mTitles;
    private final ArrayList<ArrayList<String>> mRows;
    private final boolean mStripeRows;

    public VHTableAdapter(Activity activity, ArrayList<String> titles, ArrayList<ArrayList<String>> rows) {
        this(activity, titles, rows, false);
    }

    /** stripeRows shades every second row. */
    public VHTableAdapter(Activity activity, ArrayList<String> titles, ArrayList<ArrayList<String>> rows, boolean stripeRows) {
        mActivity = activity;
        // The lists are kept as passed, not copied; a null list becomes an empty one.
        mTitles = titles == null ? new ArrayList<>() : titles;
        mRows = rows == null ? new ArrayList<>() : rows;
        mStripeRows = stripeRows;
    }

    /**
     * Widest of the title row and every data row, skipping null rows; three titles with rows of
     * two and four cells give four columns.
     */
    public int getContentColumn() {
        int columns = mTitles.size();
        for (ArrayList<String> row : mRows) {
            if (row != null) {
                columns = Math.max(columns, row.size());
            }
        }
        return columns;
    }

    public int getContentRows() {
        return mRows.size();
    }

    public String getTitleData(int column) {
        return column < mTitles.size() ? mTitles.get(column) : "";
    }

    public String getCellData(int row, int column) {
        // row must be below getContentRows or ArrayList.get throws; a null row, a short row or a
        // null cell gives "".
        ArrayList<String> cells = mRows.get(row);
        if (cells == null || column >= cells.size() || cells.get(column) == null) {
            return "";
        }
        return cells.get(column);
    }

    public boolean isStripeRows() {
        return mStripeRows;
    }

    TextView createTitleView(int column) {
        TextView view = createCell(getTitleData(column));
        view.setTextColor(Color.parseColor("#333333"));
        view.setBackgroundColor(Color.parseColor("#F1F1F1"));
        return view;
    }

    TextView createCellView(int row, int column) {
        TextView view = createCell(getCellData(row, column));
        view.setTextColor(Color.parseColor("#666666"));
        // With striping on, odd indexes (the second, fourth and later rows) get the shaded
        // background.
        view.setBackgroundColor(mStripeRows && row % 2 == 1 ? Color.parseColor("#FAFAFA") : Color.WHITE);
        return view;
    }

    private TextView createCell(String text) {
        TextView view = new TextView(mActivity);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // 8dp padding and a 90dp minimum width, truncated to whole pixels.
        int pad = (int) (8 * mActivity.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setMinWidth((int) (90 * mActivity.getResources().getDisplayMetrics().density));
        return view;
    }
}
