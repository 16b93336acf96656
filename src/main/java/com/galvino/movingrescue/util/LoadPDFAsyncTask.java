/*
 * Downloads a file from the URL given as the first execute argument into an app-private zxp/pdf
 * directory and reports progress and the result through OnLoadPDFListener. doInBackground picks
 * the directory and returns an existing file unless change is set; otherwise it streams the
 * response to disk while publishing byte counts. onProgressUpdate and onPostExecute pass these to
 * the listener on the UI thread. A null or missing file, or cancellation, reaches
 * onFailureListener. The listener can be given at construction or set later.
 */
package com.galvino.movingrescue.util;

import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;

import com.galvino.movingrescue.MyApplication;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class LoadPDFAsyncTask extends AsyncTask<String, Integer, File> {
    /**
     * Name of the saved file inside the pdf directory; the URL supplies only the content.
     */
    private String fileName;
    private OnLoadPDFListener onLoadPDFListener;
    private String filePath = "";
    /**
     * When true, an existing file is deleted and downloaded again. When false, it is returned
     * without any request. The one-argument constructor leaves it false.
     */
    private boolean change;



    public interface OnLoadPDFListener {

        /**
         * number is the bytes written so far; total is the response's Content-Length, -1 when the
         * server sends none.
         */
        void onProgressListener(Integer number, Integer total);

        void onCompleteListener(File file);

        void onFailureListener();
    }

    public LoadPDFAsyncTask(String name) {
        this.fileName = name;
    }

    public LoadPDFAsyncTask(String name, boolean change, OnLoadPDFListener onLoadPDFListener) {
        this.fileName = name;
        this.onLoadPDFListener = onLoadPDFListener;
        this.change = change;
    }

    public void setOnLoadPDFListener(OnLoadPDFListener onLoadPDFListener) {
        this.onLoadPDFListener = onLoadPDFListener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        if (onLoadPDFListener != null) {
            onLoadPDFListener.onFailureListener();
        }
    }

    @Override
    protected void onCancelled(File file) {
        super.onCancelled(file);
    }

    @Override
    protected File doInBackground(String... param) {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            // MEDIA_MOUNTED is passed as the type argument, so files go under a subfolder named
            // after that constant's value. Internal getFilesDir is used when external storage is
            // not mounted or this call returns null.
            File rootFile = MyApplication.myApplication.getApplicationContext().getExternalFilesDir(
                    Environment.MEDIA_MOUNTED);
            if (rootFile != null) {
                filePath = rootFile.getAbsolutePath() + File.separator + "zxp"
                        + File.separator + "pdf";
            } else {
                File file1 = MyApplication.myApplication.getApplicationContext().getFilesDir();
                filePath = file1.getAbsolutePath() + File.separator + "zxp"
                        + File.separator + "pdf";
            }
        } else {
            File file1 = MyApplication.myApplication.getApplicationContext().getFilesDir();
            filePath = file1.getAbsolutePath() + File.separator + "zxp"
                    + File.separator + "pdf";
        }

        String urlstr = param[0];
        // An empty URL returns null before any directory is made, and onPostExecute reports that
        // as failure.
        if (TextUtils.isEmpty(urlstr)) {
            return null;
        }
        File dir = new File(filePath);
        if (!dir.exists())
            dir.mkdirs();

        File file = new File(filePath + File.separator, fileName);
        if (file.exists()) {
            if (!change) {
                return file;
            }
            file.delete();
        }

        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        HttpURLConnection httpURLConnection = null;
        try {
            URL url = new URL(urlstr);
            httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.setConnectTimeout(20 * 1000);
            httpURLConnection.setReadTimeout(20 * 1000);
            httpURLConnection.setRequestMethod("GET");
            httpURLConnection.setDoInput(true);
            httpURLConnection.connect();

            // total can be -1 when the length is unknown, and it is passed on unchanged.
            int total = httpURLConnection.getContentLength();
            int code = httpURLConnection.getResponseCode();

            // A status other than 200 skips the copy but still returns file. That file was deleted
            // or never existed, so onPostExecute finds nothing and reports failure.
            if (code == HttpURLConnection.HTTP_OK) {
                inputStream = httpURLConnection.getInputStream();
                fileOutputStream = new FileOutputStream(file);

                // Copies in 1 KB chunks and publishes after each write; a 2500-byte body read in
                // full buffers gives progress 1024, 2048 and then 2500.
                byte[] buffer = new byte[1024];
                int len;
                int count = 0;

                while ((len = inputStream.read(buffer)) != -1) {
                    count += len;

                    // 调用publishProgress公布进度,最后onProgressUpdate方法将被执行
                    fileOutputStream.write(buffer, 0, len);
                    publishProgress(count, total);
                }
                fileOutputStream.close();
                inputStream.close();
                httpURLConnection.disconnect();
            }
        } catch (Exception e) {
            // The partial file is closed and deleted so that a later run with change false cannot
            // return a truncated file.
            e.printStackTrace();
            closeQuietly(fileOutputStream);
            file.delete();
            return null;
        } finally {
            // Runs on both paths; streams closed earlier are closed again harmlessly, and the
            // connection is always released.
            closeQuietly(inputStream);
            closeQuietly(fileOutputStream);
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
        return file;
    }

    /**
     * Skips null and only prints an IOException, so cleanup in the catch and finally blocks never
     * throws.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        if (onLoadPDFListener != null)
            onLoadPDFListener.onProgressListener(values[0], values[1]);

    }

    @Override
    protected void onPostExecute(File file) {
        super.onPostExecute(file);
        if (onLoadPDFListener != null) {
            // Success needs a non-null file that exists on disk.
            if (file != null && file.exists()) {
                onLoadPDFListener.onCompleteListener(file);
            } else {
                onLoadPDFListener.onFailureListener();
            }
        }
    }
}
