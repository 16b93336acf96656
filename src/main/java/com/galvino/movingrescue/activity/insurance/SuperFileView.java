/*
 * Renders every page of a PDF file to a bitmap and stacks the pages as image views in one vertical
 * column inside this frame. displayFile first clears any earlier document through onStopDisplay.
 * It then opens the file read-only and draws each page at the view's width, capped at 1440 px. It
 * reports the outcome to the Callback as success or an error code. The renderer and its descriptor
 * stay open after a success until onStopDisplay closes them. The view starts GONE, and show() only
 * hands this view to the listener.
 */
package com.galvino.movingrescue.activity.insurance;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;

/**
 * Shows a downloaded PDF (policy, certificate) as a column of page images. It stays hidden until
 * a file was displayed; the owner shows it when {@link Callback#onSuccess()} arrives.
 */
public class SuperFileView extends FrameLayout {

    /** Result of {@link #displayFile}. */
    public interface Callback {
        void onSuccess();

        /** 1: no such file, 2: not a readable PDF, 3: out of memory. */
        void onFaile(int errorCode);
    }

    /** Hands out the view that will display files (see {@link #show()}). */
    public interface OnGetFilePathListener {
        void onGetFilePath(SuperFileView fileView);
    }

    /** Pages wider than this many pixels are drawn at this width. */
    private static final int MAX_PAGE_WIDTH = 1440;

    /**
     * Column with one ImageView per rendered page, separated by the gap margin; onStopDisplay
     * empties it.
     */
    private final LinearLayout mPages;
    private OnGetFilePathListener mOnGetFilePathListener;
    /**
     * Open from a successful displayFile until onStopDisplay; the renderer reads through
     * mDescriptor, so it is closed first.
     */
    private PdfRenderer mRenderer;
    private ParcelFileDescriptor mDescriptor;

    public SuperFileView(Context context) {
        this(context, null);
    }

    public SuperFileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPages = new LinearLayout(context);
        mPages.setOrientation(LinearLayout.VERTICAL);
        mPages.setBackgroundColor(Color.parseColor("#EEEEEE"));
        addView(mPages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Hidden from construction; nothing in this class makes it visible again.
        setVisibility(GONE);
    }

    public void setOnGetFilePathListener(OnGetFilePathListener listener) {
        mOnGetFilePathListener = listener;
    }

    /** Makes this view the one files are displayed in (tells the listener). */
    public void show() {
        if (mOnGetFilePathListener != null) {
            mOnGetFilePathListener.onGetFilePath(this);
        }
    }

    public void displayFile(File file, Callback callback) {
        // Clearing first means a repeated call does not append pages to the old ones or keep the
        // previous file open.
        onStopDisplay();
        // A null, missing or zero-length file fails with code 1 before anything is opened.
        if (file == null || !file.exists() || file.length() == 0) {
            if (callback != null) {
                callback.onFaile(1);
            }
            return;
        }
        try {
            mDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            mRenderer = new PdfRenderer(mDescriptor);
            // getWidth() is 0 before layout, so the screen width is used instead; a 1080 px screen
            // gives 1080, while a 1600 px wide view is cut to 1440 on the next line.
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            width = Math.min(width, MAX_PAGE_WIDTH);
            // Page gap of 6 dp; at density 3 that is 18 px.
            int gap = (int) (6 * getResources().getDisplayMetrics().density);
            for (int i = 0; i < mRenderer.getPageCount(); i++) {
                // PdfRenderer allows only one open page at a time, so the finally block closes
                // each page before the next is opened.
                PdfRenderer.Page page = mRenderer.openPage(i);
                Bitmap bitmap;
                try {
                    // Keeps the page's aspect ratio. The long product avoids int overflow, and
                    // both max(1, …) guards stop a zero size. A 612×792 page at width 1080 gives
                    // 1080*792/612 = 1397 px high.
                    int height = Math.max(1, (int) ((long) width * page.getHeight() / Math.max(1, page.getWidth())));
                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    // Pre-filled white so that areas the page leaves unpainted show white rather
                    // than the grey column behind.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                } finally {
                    page.close();
                }
                ImageView imageView = new ImageView(getContext());
                imageView.setAdjustViewBounds(true);
                imageView.setImageBitmap(bitmap);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.bottomMargin = gap;
                mPages.addView(imageView, lp);
            }
            if (callback != null) {
                callback.onSuccess();
            }
        } catch (OutOfMemoryError e) {
            onStopDisplay();
            if (callback != null) {
                callback.onFaile(3);
            }
        } catch (Exception | LinkageError e) {
            e.printStackTrace();
            onStopDisplay();
            if (callback != null) {
                callback.onFaile(2);
            }
        }
    }

    /** Drops the pages and closes the file. */
    public void onStopDisplay() {
        // Each close failure is only printed. Both fields are nulled regardless, so a second call
        // finds nothing to close.
        mPages.removeAllViews();
        if (mRenderer != null) {
            try {
                mRenderer.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mRenderer = null;
        }
        if (mDescriptor != null) {
            try {
                mDescriptor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mDescriptor = null;
        }
    }
}
