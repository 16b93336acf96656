/*
 * Draws a vertical picker wheel of adapter items and turns drags, flings and taps into a pixel
 * scroll distance that settles on one item. Touch input changes totalScrollY directly, and onDraw
 * turns that distance plus initPosition into a centre index and a pixel shift for the rows around
 * it. Scroll tasks run one at a time on a single scheduled executor, kept in mFuture, so each new
 * gesture or position change cancels the task before it. Worker-thread steps reach the view only
 * through the main-looper MessageHandler, which redraws, starts the snap or reports the selection.
 * The executor is shut down on detach and rebuilt on the next attach.
 */
package com.qs.moduleshop.pickerview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.qs.moduleshop.pickerview.adapter.WheelAdapter;
import com.qs.moduleshop.pickerview.interfaces.IPickerViewData;
import com.qs.moduleshop.pickerview.listener.OnItemSelectedListener;
import com.qs.moduleshop.pickerview.timer.InertiaTimerTask;

import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 滚轮选择控件
 * <p>
 * The wheel shows the adapter's items around a centre row. totalScrollY is the scroll distance
 * from initPosition in pixels (positive moves to later items). A fling runs InertiaTimerTask on a
 * worker thread, which moves totalScrollY and posts to getHandler(): 1000 redraws, 2000 snaps the
 * nearest item to the centre; once the snap ends the selected index goes to the
 * OnItemSelectedListener on the main thread.
 */
public class WheelView extends View {

    /**
     * Message codes shared by the timer tasks and MessageHandler; they are public and so visible
     * to InertiaTimerTask in the timer package.
     */
    public static final int MSG_INVALIDATE = 1000;
    public static final int MSG_SCROLL_LOOP = 2000;
    /**
     * Posted once, by a snap task when it finishes, to redraw and report the index.
     */
    public static final int MSG_ITEM_SELECTED = 3000;

    /**
     * Rows drawn at once: the centre row plus three above and three below, and onMeasure asks for
     * seven row heights.
     */
    private static final int VISIBLE_ITEMS = 7;
    /**
     * Row height as a multiple of the measured text height, e.g. 20 px text gives 40 px rows.
     */
    private static final float LINE_SPACING_MULTIPLIER = 2.0F;
    /**
     * Delay between snap steps; the fling task runs every 5 ms instead (see scrollBy).
     */
    private static final long TICK_MS = 10;

    /**
     * Bound to the main looper and returned by getHandler(), so worker tasks can post to it
     * whether or not the view is attached.
     */
    private final Handler handler = new MessageHandler(this);
    /**
     * Runs the scroll tasks; a daemon thread, so an open wheel never keeps the process alive.
     */
    private ScheduledExecutorService mExecutor = newExecutor();
    /**
     * The single running scroll task, or null; scrollBy and smoothScroll each replace it after
     * cancelFuture.
     */
    private ScheduledFuture<?> mFuture;
    private GestureDetector gestureDetector;
    private OnItemSelectedListener onItemSelectedListener;

    private WheelAdapter adapter;
    /**
     * When true, indices wrap around the list; when false, scrolling is clamped at both ends.
     */
    private boolean isLoop = true;

    private Paint paintOuterText;
    private Paint paintCenterText;
    private Paint paintIndicator;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private int dividerColor = 0xFFD5D5D5;

    private float itemHeight;
    private int maxTextHeight;
    /**
     * Also written from the executor thread by the fling and snap tasks.
     */
    private int totalScrollY;
    /**
     * Index at zero scroll; onDraw clamps it into the list.
     */
    private int initPosition;
    private int preCurrentIndex;

    /**
     * Gesture state: previousY gives the MOVE deltas, while downY and startTime decide whether an
     * UP is a tap.
     */
    private float previousY;
    private float downY;
    private long startTime;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default 16sp text size, converted to pixels for both text paints.
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics());
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Every fling starts the inertia task; returning true makes
                // gestureDetector.onTouchEvent report that UP as consumed, so onTouchEvent starts
                // no snap of its own.
                scrollBy(velocityY);
                return true;
            }
        });
        gestureDetector.setIsLongpressEnabled(false);

        paintOuterText = new Paint();
        paintOuterText.setColor(textColorOut);
        paintOuterText.setAntiAlias(true);
        paintOuterText.setTextSize(textSize);

        paintCenterText = new Paint();
        paintCenterText.setColor(textColorCenter);
        paintCenterText.setAntiAlias(true);
        paintCenterText.setTextSize(textSize);

        paintIndicator = new Paint();
        paintIndicator.setColor(dividerColor);
        paintIndicator.setAntiAlias(true);
        // Must run after paintCenterText has its size, since rows are sized from it.
        measureTextHeight();
    }

    private void measureTextHeight() {
        Rect rect = new Rect();
        paintCenterText.getTextBounds("星期", 0, 2, rect);
        maxTextHeight = rect.height();
        itemHeight = LINE_SPACING_MULTIPLIER * maxTextHeight;
        // Fallback when the text bounds come out empty: a text size of 40 px gives 80 px rows.
        if (itemHeight <= 0) {
            itemHeight = paintCenterText.getTextSize() * LINE_SPACING_MULTIPLIER;
        }
    }

    public final void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // A new list starts at item 0 with no scroll; the listener is not called.
        totalScrollY = 0;
        initPosition = 0;
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public final void setCurrentItem(int currentItem) {
        // A running fling or snap would otherwise keep moving the wheel away from the new
        // position; no listener call follows.
        cancelFuture();
        this.initPosition = currentItem;
        totalScrollY = 0;
        invalidate();
    }

    /**
     * Index of the item in (or nearest to) the centre row, worked out from the scroll distance so
     * it is right before the next draw too.
     */
    public final int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0 || itemHeight <= 0) {
            return 0;
        }
        // Rounds to the nearest row: with 40 px rows, initPosition 2 and totalScrollY 70, 70 / 40
        // = 1.75 rounds to 2, giving index 4.
        int index = initPosition + Math.round(totalScrollY / itemHeight);
        if (isLoop) {
            // The double modulo keeps negative indices in range: -1 with 5 items gives ((-1 % 5) +
            // 5) % 5 = 4.
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(index, count - 1));
    }

    public final void setTextSize(float size) {
        // Sizes of zero or below are ignored; both paints get the same size.
        if (size > 0.0F) {
            int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                    getContext().getResources().getDisplayMetrics());
            paintOuterText.setTextSize(px);
            paintCenterText.setTextSize(px);
            // Row height follows the new text height, and requestLayout lets onMeasure use it.
            measureTextHeight();
            requestLayout();
        }
    }

    public final void setTextColorCenter(int color) {
        textColorCenter = color;
        paintCenterText.setColor(color);
        invalidate();
    }

    public final void setTextColorOut(int color) {
        textColorOut = color;
        paintOuterText.setColor(color);
        invalidate();
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public boolean isLoop() {
        return isLoop;
    }

    public int getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(int totalScrollY) {
        // Moves the wheel without redrawing it.
        this.totalScrollY = totalScrollY;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getItemsCount() {
        return adapter != null ? adapter.getItemsCount() : 0;
    }

    public void cancelFuture() {
        if (mFuture != null && !mFuture.isCancelled()) {
            // cancel(true) interrupts the task if it is running.
            mFuture.cancel(true);
            mFuture = null;
        }
    }

    /**
     * Starts the inertia after a fling with the given vertical speed (px/s).
     */
    private void scrollBy(float velocityY) {
        // Stops a running fling or snap first, so one task at a time moves totalScrollY.
        cancelFuture();
        mFuture = mExecutor.scheduleWithFixedDelay(new InertiaTimerTask(this, velocityY), 0, 5,
                TimeUnit.MILLISECONDS);
    }

    /**
     * Moves the nearest item into the centre row in small steps, then reports the selection.
     */
    void smoothScroll() {
        cancelFuture();
        // Nothing to do without a row height, or after detach, when the executor has been shut
        // down.
        if (itemHeight <= 0 || mExecutor.isShutdown()) {
            return;
        }
        // Distance past the last row boundary, in [0, itemHeight) even for negative scroll: with
        // 40 px rows and totalScrollY -50, (-50 % 40 + 40) % 40 = 30.
        int offset = (int) ((totalScrollY % itemHeight + itemHeight) % itemHeight);
        // More than half a row past goes forward to the next boundary, otherwise back: 30 > 20
        // gives +10, ending at -40; 15 would give -15.
        if (offset > itemHeight / 2.0F) {
            offset = (int) (itemHeight - offset);
        } else {
            offset = -offset;
        }
        SmoothScrollTimerTask task = new SmoothScrollTimerTask(offset);
        mFuture = mExecutor.scheduleWithFixedDelay(task, 0, TICK_MS,
                TimeUnit.MILLISECONDS);
        // The task gets its own future so it can cancel itself once finished; the field is
        // volatile because the first run may start before this assignment.
        task.future = mFuture;
    }

    private void onItemSelected() {
        if (onItemSelectedListener != null) {
            // Read after the snap has ended, so the index names the row now in the centre.
            onItemSelectedListener.onItemSelected(getCurrentItem());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Seven rows tall unless the parent fixes the height; AT_MOST caps it, and width is always
        // the given size.
        int height = (int) (itemHeight * VISIBLE_ITEMS);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, heightSize);
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0 || itemHeight <= 0) {
            return;
        }
        // Keeps the start position inside the list.
        initPosition = Math.min(Math.max(0, initPosition), count - 1);
        // Whole rows scrolled, truncated toward zero: totalScrollY -50 with 40 px rows gives -1.
        int change = (int) (totalScrollY / itemHeight);
        preCurrentIndex = initPosition + change % count;
        if (!isLoop) {
            preCurrentIndex = Math.max(0, Math.min(preCurrentIndex, count - 1));
        } else {
            preCurrentIndex = ((preCurrentIndex % count) + count) % count;
        }
        // Leftover pixels within the current row, with the sign of totalScrollY (-50 gives -10);
        // every row is drawn shifted up by it.
        float itemHeightOffset = totalScrollY % itemHeight;

        int height = getMeasuredHeight();
        int width = getMeasuredWidth();
        // The two divider lines bound the centre row in the middle of the view.
        float firstLine = (height - itemHeight) / 2.0F;
        float secondLine = (height + itemHeight) / 2.0F;
        // Top of the first of the seven rows, centring the block; it is negative when the view is
        // shorter than seven rows.
        float top0 = (height - itemHeight * VISIBLE_ITEMS) / 2.0F;

        canvas.drawLine(0.0F, firstLine, width, firstLine, paintIndicator);
        canvas.drawLine(0.0F, secondLine, width, secondLine, paintIndicator);

        int half = VISIBLE_ITEMS / 2;
        for (int i = 0; i < VISIBLE_ITEMS; i++) {
            // Row i shows the item (i - 3) places from the centre index.
            int index = preCurrentIndex - (half - i);
            if (isLoop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = getContentText(adapter.getItem(index));
            float itemTop = top0 + i * itemHeight - itemHeightOffset;
            // The baseline sits half a text height below the row's middle, which centres the
            // glyphs vertically.
            float baseline = itemTop + (itemHeight + maxTextHeight) / 2.0F;
            // The centre paint goes to the row whose midpoint lies strictly between the dividers;
            // at exactly half a row of offset no row gets it.
            boolean centre = itemTop + itemHeight / 2.0F > firstLine && itemTop + itemHeight / 2.0F < secondLine;
            Paint paint = centre ? paintCenterText : paintOuterText;
            float textWidth = paint.measureText(text);
            canvas.drawText(text, (width - textWidth) / 2.0F, baseline, paint);
        }
    }

    /**
     * Text of an item: IPickerViewData gives its own text, anything else its toString().
     */
    private String getContentText(Object item) {
        // A null item draws as an empty row.
        if (item == null) {
            return "";
        } else if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return item.toString();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items the view falls back to default touch handling and never scrolls.
        if (getItemsCount() == 0) {
            return super.onTouchEvent(event);
        }
        boolean eventConsumed = gestureDetector.onTouchEvent(event);
        // Scroll limits for a non-looping list: top puts item 0 in the centre, bottom the last
        // item. With 10 items, initPosition 3 and 40 px rows they are -120 and 240.
        float top = -initPosition * itemHeight;
        float bottom = (getItemsCount() - 1 - initPosition) * itemHeight;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startTime = System.currentTimeMillis();
                // A touch stops any fling or snap in progress, so the wheel stays under the
                // finger.
                cancelFuture();
                previousY = event.getRawY();
                downY = event.getY();
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the drag until the gesture ends.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up gives a positive dy, which scrolls toward later items.
                float dy = previousY - event.getRawY();
                previousY = event.getRawY();
                totalScrollY = (int) (totalScrollY + dy);
                if (!isLoop) {
                    // A quarter item of overscroll is allowed at either end.
                    if (totalScrollY < top - itemHeight * 0.25F) {
                        // With top -120 and 40 px rows the limit is -130.
                        totalScrollY = (int) (top - itemHeight * 0.25F);
                    } else if (totalScrollY > bottom + itemHeight * 0.25F) {
                        totalScrollY = (int) (bottom + itemHeight * 0.25F);
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            // Any other action ends the gesture the same way as an UP.
            default:
                // A consumed UP was a fling, whose inertia task is already running.
                if (!eventConsumed) {
                    // A tap is a touch shorter than 120 ms that moved less than a quarter row.
                    boolean tap = System.currentTimeMillis() - startTime < 120
                            && Math.abs(event.getY() - downY) < itemHeight / 4.0F;
                    if (tap) {
                        // A tap moves the tapped row to the centre.
                        int rows = (int) Math.floor((event.getY() - (getMeasuredHeight() - itemHeight) / 2.0F) / itemHeight);
                        // Any partial row left in totalScrollY is removed by the snap.
                        int target = totalScrollY + (int) (rows * itemHeight);
                        if (!isLoop) {
                            target = (int) Math.max(top, Math.min(bottom, target));
                        }
                        totalScrollY = target;
                    } else if (!isLoop) {
                        // A drag that ended in the overscroll zone is pulled back to the end item
                        // before snapping.
                        totalScrollY = (int) Math.max(top, Math.min(bottom, totalScrollY));
                    }
                    smoothScroll();
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        // Redraws after every event, DOWN and UP included.
        invalidate();
        // Always claims the event, so the view keeps receiving the rest of the gesture.
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A shut-down executor cannot take new tasks, so a view attached again needs a fresh one.
        if (mExecutor.isShutdown()) {
            mExecutor = newExecutor();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelFuture();
        // shutdownNow interrupts a running task, and later smoothScroll calls return early on the
        // isShutdown check.
        mExecutor.shutdownNow();
        super.onDetachedFromWindow();
    }

    private static ScheduledExecutorService newExecutor() {
        return Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "WheelView");
            thread.setDaemon(true);
            return thread;
        });
    }

    /**
     * Moves the wheel by a tenth of the remaining offset per tick (at least 1 px), then settles.
     */
    private final class SmoothScrollTimerTask extends TimerTask {
        /**
         * Integer.MAX_VALUE marks the first run, before the remaining offset is set.
         */
        private int realTotalOffset = Integer.MAX_VALUE;
        private int realOffset = 0;
        /**
         * Signed pixels to travel, from smoothScroll.
         */
        private final int offset;
        private volatile ScheduledFuture<?> future;
        private boolean finished;

        SmoothScrollTimerTask(int offset) {
            this.offset = offset;
        }

        @Override
        public void run() {
            if (finished) {
                if (future != null) {
                    future.cancel(false);
                }
                return;
            }
            if (realTotalOffset == Integer.MAX_VALUE) {
                realTotalOffset = offset;
            }
            // Truncates toward zero: 30 px left moves 3, then 27 moves 2; below 10 px left each
            // step is 1 px.
            realOffset = (int) (realTotalOffset * 0.1F);
            if (realOffset == 0) {
                realOffset = realTotalOffset < 0 ? -1 : 1;
            }
            // Once 1 px or less remains, it is applied exactly, so the total travelled equals
            // offset; an offset of 0 finishes on the first run.
            if (Math.abs(realTotalOffset) <= 1) {
                totalScrollY = totalScrollY + realTotalOffset;
                finished = true;
                // The next run sees finished and cancels the future.
                handler.sendEmptyMessage(MSG_ITEM_SELECTED);
            } else {
                totalScrollY = totalScrollY + realOffset;
                handler.sendEmptyMessage(MSG_INVALIDATE);
                realTotalOffset = realTotalOffset - realOffset;
            }
        }
    }

    /**
     * Main-thread end of the wheel's timer tasks.
     */
    private static final class MessageHandler extends Handler {
        private final WheelView wheelView;

        MessageHandler(WheelView wheelView) {
            // The main looper makes every message below run on the UI thread, whichever thread
            // posts it.
            super(Looper.getMainLooper());
            this.wheelView = wheelView;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_INVALIDATE:
                    wheelView.invalidate();
                    break;
                case MSG_SCROLL_LOOP:
                    // Starts the snap on the main thread.
                    wheelView.smoothScroll();
                    break;
                case MSG_ITEM_SELECTED:
                    wheelView.invalidate();
                    wheelView.onItemSelected();
                    break;
                default:
                    break;
            }
        }
    }
}
