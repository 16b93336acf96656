/*
 * Fills the title and content views from the intent extras. A missing bundle or extra shows as
 * empty text, and the content is rendered as HTML with its links clickable.
 */
package com.qs.moduleshop.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.qs.moduleshop.R;
import com.qs.moduleshop.base.BaseActivity;

/**
 * Shows a notice that has no link: its title and its rich-text content, from the "title" and
 * "content" extras.
 */
public class NoticeDetailActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_detail;
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        String title = bundle == null ? null : bundle.getString("title");
        String content = bundle == null ? null : bundle.getString("content");
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        tvTitle.setText(title == null ? "" : title);
        if (content == null) {
            content = "";
        }
        // The flag form of fromHtml exists only from Android N on; older versions use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvContent.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvContent.setText(Html.fromHtml(content));
        }
        // Without a link movement method, links in the HTML would show but not respond to taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
