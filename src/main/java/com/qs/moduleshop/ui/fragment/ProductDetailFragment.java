/*
 * Builds a WebView at runtime, places it in frameLayout and loads the "img" argument wrapped in a
 * page that fits images to the screen. When the page finishes, it asks the hosting
 * CommodityDetailActivity to resize its pager. The WebView is created in initData and destroyed in
 * onDestroyView, so each view lifetime has its own instance.
 */
package com.qs.moduleshop.ui.fragment;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.qs.moduleshop.R;
import com.qs.moduleshop.base.BaseFragment;
import com.qs.moduleshop.ui.activity.CommodityDetailActivity;

/**
 * 商品详情: shows the product's HTML introduction in a WebView placed in frameLayout. When the
 * page has loaded, the detail screen re-measures its pager to the new page height.
 */
public class ProductDetailFragment extends BaseFragment {

    FrameLayout frameLayout;

    private WebView webView;

    /**
     * img holds the HTML body to show. clearCache asks initData to empty the WebView cache before
     * loading.
     */
    public static Fragment getInstance(String img, boolean clearCache) {
        ProductDetailFragment fragment = new ProductDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("img", img);
        bundle.putBoolean("clearCache", clearCache);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_detail;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        String img = bundle == null ? null : bundle.getString("img");
        // With no arguments, clearCache is false and the page body is empty.
        boolean clearCache = bundle != null && bundle.getBoolean("clearCache", false);

        webView = new WebView(mActivity);
        WebSettings settings = webView.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(false);
        if (clearCache) {
            // The WebView cache is shared by the whole app, so this also clears what other
            // WebViews stored.
            webView.clearCache(true);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // getActivity() is null once the fragment is detached, and the instanceof check
                // then skips the call.
                if (getActivity() instanceof CommodityDetailActivity) {
                    ((CommodityDetailActivity) getActivity()).resetViewPager();
                }
            }
        });
        // Drops any earlier child so a rebuilt view never stacks two WebViews.
        frameLayout.removeAllViews();
        // WRAP_CONTENT lets the WebView grow to the page height, which the pager resize depends
        // on.
        frameLayout.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // With a null base URL the page has no origin, so image sources in the body only load when
        // they are absolute.
        webView.loadDataWithBaseURL(null, wrapHtml(img), "text/html", "utf-8", null);
    }

    /**
     * Images in the introduction are scaled down to the screen width.
     */
    private String wrapHtml(String body) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}body{margin:0;padding:0;}</style></head><body>"
                + (body == null ? "" : body)
                + "</body></html>";
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            // The WebView is detached from the layout before destroy, and the field is nulled so a
            // second call does nothing.
            frameLayout.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
