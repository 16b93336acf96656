// Stand-in for danjdt pdfviewer (JitPack-only library): shows each page of a PDF file, rendered
// with the platform PdfRenderer, as an image in a scrolling list inside the given root view (a
// ViewGroup). A file the platform cannot render shows a line saying so.
package com.danjdt.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;

public class PdfViewer {
    public static class Builder {
        private final View rootView;

        public Builder(View rootView) {
            this.rootView = rootView;
        }

        public PdfViewer build() {
            return new PdfViewer(rootView);
        }
    }

    private final View rootView;

    private PdfViewer(View rootView) {
        this.rootView = rootView;
    }

    public void load(File file) {
        if (!(rootView instanceof ViewGroup)) {
            throw new IllegalArgumentException("The PDF root view must be a ViewGroup");
        }
        ViewGroup root = (ViewGroup) rootView;
        Context context = root.getContext();
        LinearLayout pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        int width = Math.max(root.getWidth(), context.getResources().getDisplayMetrics().widthPixels);
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            // Every page is rendered up front into one screen-wide bitmap in a ScrollView, unlike
            // the library, which lists pages in a RecyclerView and renders them as they are shown.
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(context);
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    pages.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
        } catch (IOException | RuntimeException | LinkageError e) {
            TextView error = new TextView(context);
            error.setText("无法打开文件 " + file.getName());
            pages.addView(error);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(pages);
        root.removeAllViews();
        root.addView(scroll, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
