/*
 * Shows each string in a list in its own WebView row. A string starting with "http" is loaded as a
 * URL, and any other string is treated as an HTML fragment and wrapped in a fixed page template.
 * Every bind reapplies the same WebView settings before loading.
 */
package com.galvino.movingrescue.adapter;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.util.Callback;

import java.util.List;

public class TypeDetailRecycleAdapter extends RecyclerView.Adapter<TypeDetailRecycleAdapter.ViewHolder>{
    private List<String>mStringList;
    private Activity mActivity;
    public Callback mCallback;
    public  TypeDetailRecycleAdapter(List<String> stringList, Activity activity, Callback callback){
        mStringList = stringList;
        mActivity = activity;
        mCallback = callback;
    }

    @Override
    public TypeDetailRecycleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.tyre_detail_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(TypeDetailRecycleAdapter.ViewHolder holder, int position) {
        String s = mStringList.get(position);
        // A null entry skips loading, so a recycled row keeps whatever its WebView last showed.
        if (s != null){
            loadIntoUseFitWidth(mActivity,s,holder.webView,mCallback);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is counted as empty.
        return mStringList == null ? 0 : mStringList.size();
    }

    public class ViewHolder extends  RecyclerView.ViewHolder{
        private WebView webView;
        public ViewHolder(View itemView) {
            super(itemView);
            webView = (WebView)itemView.findViewById(R.id.wb_image);
        }
    }

    /**
     *
     * @param contents 数据
     * @param mWebImage webView 容器
     */
    public void loadIntoUseFitWidth(Activity activity, String contents, WebView mWebImage, Callback callback) {

        // Returns without loading if either argument is null; the file and cache paths below are
        // read from the mActivity field, not from the activity parameter.
        if(activity == null){
            return;
        }
        if(contents == null){
            return;
        }
        String htmlData;
        String filePath = mActivity.getFilesDir().getAbsolutePath();
        String cachePath = mActivity.getCacheDir().getAbsolutePath();
        mWebImage.getSettings().setUseWideViewPort(true);//设定支持viewport
        mWebImage.getSettings().setDomStorageEnabled(true); // 开启 DOM storage API 功能
        mWebImage.getSettings().setAllowFileAccess(true); //设置可以访问文件
        mWebImage.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT); //根据cache-control决定是否从网络上取数据。
        mWebImage.getSettings().setDatabaseEnabled(true);   //开启 database storage API 功能
        mWebImage.getSettings().setDatabasePath(cachePath);
        // SINGLE_COLUMN layout, together with the wide viewport above, keeps the content to the
        // width of the view.
        mWebImage.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The mixed-content setting exists only from API 21, so older devices use the WebView
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebImage.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        if (contents.startsWith("http")) {
            mWebImage.loadUrl(contents);
        } else {
            htmlData = getHtmlData(contents);
            // With a null base URL the page loads as about:blank, so relative resource paths in
            // the fragment have no host to resolve against.
            mWebImage.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
        }
    }

    //重新组合数据
    public String getHtmlData(String bodyHTML) {

        // The template adds a device-width viewport with zoom off, 15px padding around the page,
        // 13px text, and images capped at the page width so wide images scale down.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>" +
                "html{padding:15px;} body{word-wrap:break-word;font-size:13px;padding:0px;margin:0px} " +
                "p{padding:0px;margin:0px;font-size:13px;color:#222222;line-height:1.3;} " +
                "img{padding:0px,margin:0px;max-width:100%; width:auto; height:auto;}</style></head><body>";
        String foot = "</body></html>";
        bodyHTML = head + bodyHTML + foot;

        return bodyHTML;
    }
}
