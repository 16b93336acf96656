/*
 * Downloads a file from a URL into a local folder once and reports the local file through one of
 * two callback shapes. onAdiusLoad roots the folder in the app cache dir and onImgLoad in the
 * external pictures dir, falling back to internal files. Both hand over to load, which runs on a
 * new thread, derives the file name from the URL path and calls download only when no non-empty
 * file of that name exists yet. download writes to a ".tmp" sibling and renames it, so an
 * interrupted write leaves nothing under the target name. Any failure is printed and becomes a
 * null file, which both wrappers drop silently.
 */
package com.galvino.movingrescue.util;

import android.app.Activity;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a remote audio or image file once into a local folder and reports the local file.
 * Work runs on a background thread, and so do the callbacks.
 */
public class ImageCache {

    /**
     * One client for all instances, so every download shares its connection pool.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Used only to resolve the app's cache and files directories.
     */
    private final Activity mActivity;

    public ImageCache(Activity activity) {
        mActivity = activity;
    }

    /**
     * Audio: kept in the app cache under dirName; callback.onResponsePath gets the local path.
     * Nothing is reported when the download failed.
     */
    public void onAdiusLoad(String url, String dirName, Callback callback) {
        // A null dirName becomes "", so the file lands directly in the cache dir.
        File dir = new File(mActivity.getCacheDir(), dirName == null ? "" : dirName);
        load(url, dir, new Result() {
            @Override
            public void done(File file) {
                if (file != null && callback != null) {
                    callback.onResponsePath(file.getAbsolutePath());
                }
            }
        });
    }

    /**
     * Image: saved to the app's pictures folder under dirName; callback.onResponseDirctAndFileName
     * gets the folder and the file name. Nothing is reported when the download failed.
     */
    public void onImgLoad(CharSequence url, String dirName, Callback callback) {
        // getExternalFilesDir can return null when external storage is unavailable, hence the
        // internal files dir fallback.
        File base = mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (base == null) {
            base = mActivity.getFilesDir();
        }
        File dir = new File(base, dirName == null ? "" : dirName);
        load(url == null ? null : url.toString(), dir, new Result() {
            @Override
            public void done(File file) {
                if (file != null && callback != null) {
                    callback.onResponseDirctAndFileName(file.getParent(), file.getName());
                }
            }
        });
    }

    /**
     * Lets the two wrappers turn the same File into different callback methods.
     */
    private interface Result {
        void done(File file);
    }

    private void load(String url, File dir, Result result) {
        // An empty or null URL ends at once on the calling thread with null, so the caller's
        // callback is never invoked.
        if (TextUtils.isEmpty(url)) {
            result.done(null);
            return;
        }
        new Thread(() -> {
            File file = null;
            try {
                // exists() is checked first because mkdirs() also returns false for a folder that
                // already exists.
                if (!dir.exists() && !dir.mkdirs()) {
                    throw new IOException("cannot create " + dir);
                }
                File target = new File(dir, fileNameOf(url));
                // Cache hit rule: any non-empty file with the derived name is reused, so URLs that
                // end in the same file name share one file. A zero-length file is downloaded
                // again.
                if (target.exists() && target.length() > 0) {
                    file = target;
                } else {
                    file = download(url, target);
                }
            } catch (Exception e) {
                // Folder, HTTP and rename failures all end here and are reported as null.
                e.printStackTrace();
                file = null;
            }
            // Runs on the worker thread, so a callback that touches views has to post to the main
            // thread itself.
            result.done(file);
        }).start();
    }

    private static String fileNameOf(String url) {
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (TextUtils.isEmpty(name)) {
            name = String.valueOf(url.hashCode());
        }
        return name;
    }

    /**
     * Blocking execute(); only called from load's worker thread. try-with-resources closes the
     * response on every path.
     */
    private static File download(String url, File target) throws IOException {
        Request request = new Request.Builder().url(url).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            ResponseBody body = response.body();
            // A non-2xx status or missing body fails with the status code in the message.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("download failed: " + response.code());
            }
            // The temporary file sits in the same folder, so renameTo stays within one directory.
            File temp = new File(target.getParentFile(), target.getName() + ".tmp");
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            // renameTo reports failure by returning false rather than throwing, so it is turned
            // into an exception here.
            if (!temp.renameTo(target)) {
                throw new IOException("cannot write " + target);
            }
            return target;
        }
    }
}
