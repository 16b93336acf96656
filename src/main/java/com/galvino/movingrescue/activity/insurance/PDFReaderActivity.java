/*
 * Downloads a PDF from the url extra through LoadPDFAsyncTask and shows the percentage in a
 * loading layout; when the download completes it hides that layout and renders the file with
 * PdfViewer inside pdfRoot. The title extra sets the title bar and names the saved file, and the
 * change extra is passed to the task unchanged.
 */
package com.galvino.movingrescue.activity.insurance;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.danjdt.pdfviewer.PdfViewer;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.util.LoadPDFAsyncTask;

import gov.lanrario.lunzi.activity.BaseActivity;

import java.io.File;

/**
 * 下载并显示 pdf 的页面
 */

public class PDFReaderActivity extends BaseActivity {
    private String url;
    private TextView loadingText;
    private LinearLayout loadingLayout;
    private View pdfRoot;
    private String title;
    private ProgressBar loadingProgress;
    boolean change;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdf_reader;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        loadingLayout = findViewById(R.id.pd_loading_layout);
        loadingText=findViewById(R.id.tv_loading_layout);
        pdfRoot =findViewById(R.id.pdf_root);
        url = getIntent().getStringExtra("url");
        if (getIntent().getStringExtra("title") != null) {
            title = getIntent().getStringExtra("title");
            // Titles over 10 characters are cut to the first 10 plus an ellipsis, e.g. a
            // 14-character title shows its first 10 characters followed by "...".
            if (title.length() > 10) {
                title = title.substring(0, 10) + "...";
            }
            setTitleBar(title);
        } else {
            setTitleBar(getString(R.string.mine_certificate));
        }

        // Defaults to true when the starter sets no value.
        change=getIntent().getBooleanExtra("change",true);
        new LoadPDFAsyncTask(title+".pdf",change,new LoadPDFAsyncTask.OnLoadPDFListener() {
            @Override
            public void onProgressListener(Integer progress, Integer max) {
                // Multiplying by 1.0 forces double division so the ratio is not truncated to 0;
                // e.g. 512 of 2048 gives 25. If max is 0, Java yields infinity or NaN here, which
                // the int cast turns into Integer.MAX_VALUE or 0.
                int i = (int) (progress * 1.0 / max * 100);
                loadingText.setText("加载中"+i+"%");
            }

            @Override
            public void onCompleteListener(File file) {
                pdfRoot.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);
                // The builder attaches the viewer to pdfRoot, and load renders the downloaded file
                // there.
                new PdfViewer.Builder(pdfRoot).build().load(file);
            }

            @Override
            public void onFailureListener() {
                loadingText.setText("加载中失败 点击重试");
            }
        }).execute(url);

    }

}
