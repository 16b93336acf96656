/*
 * Lays a title table above a vertical ScrollView holding the data table, all inside this
 * horizontal scroll view. Sideways scrolling moves both tables, while vertical scrolling moves
 * only the data rows. setAdapter rebuilds both tables from a VHTableAdapter and sizes every column
 * through widthOf, so the two separately laid-out tables keep matching columns. A listener on the
 * row scroller reports reaching the bottom.
 */
package com.galvino.movingrescue.view.customerview.vhtableview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

/**
 * Table that scrolls both ways: the title row stays on top while the rows scroll vertically, and
 * everything scrolls sideways together. Reaching the bottom of the rows tells the listener (to
 * load the next page).
 */
public class VHTableView extends HorizontalScrollView {

    public interface OnScrollBottomListener {
        void onScrollBottom();
    }

    /**
     * Vertical stack of the title table and the row scroller; it is the only child of this
     * horizontal scroll view.
     */
    private final LinearLayout mContainer;
    private final TableLayout mTitleTable;
    private final ScrollView mRowScroll;
    private final TableLayout mRowTable;
    private boolean mShowBorder;
    private OnScrollBottomListener mOnScrollBottomListener;

    public VHTableView(Context context) {
        this(context, null);
    }

    public VHTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.VERTICAL);
        mTitleTable = new TableLayout(context);
        mRowScroll = new ScrollView(context);
        mRowTable = new TableLayout(context);
        mRowScroll.addView(mRowTable, new ScrollView.LayoutParams(ScrollView.LayoutParams.WRAP_CONTENT, ScrollView.LayoutParams.WRAP_CONTENT));
        mContainer.addView(mTitleTable, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mContainer.addView(mRowScroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        addView(mContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        // Fires only while scrolling down, once the visible bottom reaches the row table's bottom;
        // scrolling up or staying put does not call the listener.
        mRowScroll.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            View content = mRowScroll.getChildAt(0);
            if (content != null && scrollY > oldScrollY
                    && scrollY + mRowScroll.getHeight() >= content.getHeight()
                    && mOnScrollBottomListener != null) {
                mOnScrollBottomListener.onScrollBottom();
            }
        });
    }

    /** Draws 1px lines between the cells. */
    public void setShowBorder(boolean showBorder) {
        // Read only by setAdapter, so it must be set before the adapter to take effect.
        mShowBorder = showBorder;
    }

    /** Shows the adapter's data; listener may be null. */
    public void setAdapter(VHTableAdapter adapter, OnScrollBottomListener listener) {
        // Stored even when the adapter is null; in that case both tables are just left empty.
        mOnScrollBottomListener = listener;
        mTitleTable.removeAllViews();
        mRowTable.removeAllViews();
        if (adapter == null) {
            return;
        }
        int columns = adapter.getContentColumn();
        int line = mShowBorder ? 1 : 0;
        int lineColor = Color.parseColor("#E5E5E5");
        // Both tables get the line colour as background; with borders on, the 1px right and bottom
        // cell margins let it show as grid lines, otherwise the cells cover it.
        mTitleTable.setBackgroundColor(lineColor);
        mRowTable.setBackgroundColor(lineColor);

        TableRow titleRow = new TableRow(getContext());
        for (int c = 0; c < columns; c++) {
            // A fixed width per column keeps title and data cells aligned, since each TableLayout
            // would otherwise size its columns on its own.
            TableRow.LayoutParams lp = new TableRow.LayoutParams(widthOf(adapter, c), TableRow.LayoutParams.MATCH_PARENT);
            lp.setMargins(0, 0, line, line);
            titleRow.addView(adapter.createTitleView(c), lp);
        }
        mTitleTable.addView(titleRow);

        // Every row gets all columns; the adapter supplies empty text for missing cells.
        for (int r = 0; r < adapter.getContentRows(); r++) {
            TableRow row = new TableRow(getContext());
            for (int c = 0; c < columns; c++) {
                TableRow.LayoutParams lp = new TableRow.LayoutParams(widthOf(adapter, c), TableRow.LayoutParams.MATCH_PARENT);
                lp.setMargins(0, 0, line, line);
                row.addView(adapter.createCellView(r, c), lp);
            }
            mRowTable.addView(row);
        }
    }

    /** One width per column for title and rows, so the two tables line up. */
    private int widthOf(VHTableAdapter adapter, int column) {
        float density = getResources().getDisplayMetrics().density;
        int longest = adapter.getTitleData(column).length();
        for (int r = 0; r < adapter.getContentRows(); r++) {
            longest = Math.max(longest, adapter.getCellData(r, column).length());
        }
        // Estimates 14dp per character plus 16dp, at least 90dp, then scales to pixels: a longest
        // text of 8 characters gives 128dp, which is 256px at density 2.
        return (int) (Math.max(90, 16 + longest * 14) * density);
    }
}
