/*
 * Reads and writes small text and image files for the app, mostly under an "/autoservice" folder
 * chosen by getCacheFile. save appends one line per call, readTextFromFile parses each stored line
 * back as a JSON DataLog, and delete removes the file; all three return early when
 * isExternalStorageWritable reports storage as not mounted. getCacheFile picks external app
 * storage when it is mounted and the internal cache otherwise, creating the folder if needed.
 * getExternalCacheDir falls back to the internal cache when its folder is null or unwritable.
 * Errors are printed and swallowed, so callers get empty results instead of exceptions.
 */
package com.galvino.movingrescue.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;

import com.google.gson.Gson;
import com.galvino.movingrescue.MyApplication;

import gov.lanrario.lunzi.bean.DataLog;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FileUtil {
    /**
     * Returns the whole file as one string with the line breaks stripped, because readLine drops
     * them: lines "a" and "b" become "ab". Any failure, such as a missing file, prints the trace
     * and yields an empty string.
     */
    public static String readFile(String filename) {
        BufferedReader bufReader = null;
        try {
            bufReader = new BufferedReader(new FileReader(filename));
            StringBuffer buffer = new StringBuffer();
            String line = "";
            while ((line = bufReader.readLine()) != null) {
                buffer.append(line);
            }
            return buffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bufReader != null) {
                try {
                    bufReader.close();
                } catch (IOException e) {
                }
            }
        }
        return "";
    }

    public static File getCacheFile(Context context, String uniqueName) {
        File file;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            file = getExternalCacheDir(context, uniqueName);
        } else {
            file = new File(MyApplication.myApplication.getApplicationContext().getCacheDir(), uniqueName);
        }
        // The folder is created on demand, so callers such as save can open files inside it right
        // away.
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static File getExternalCacheDir(Context context, String cachePath) {
        File dir;
        // ECLAIR_MR1 is API 7, so only very old devices build the path by concatenation, which
        // needs cachePath to begin with a separator as "/autoservice" does.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
            dir = MyApplication.myApplication.getApplicationContext().getExternalFilesDir(cachePath);
        } else {
            dir = new File(Environment.getExternalStorageDirectory() + cachePath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
        // The internal cache is used whenever the external files directory is unavailable (null)
        // or not writable.
        if (dir == null || !dir.canWrite()) {
            return MyApplication.myApplication.getApplicationContext().getCacheDir();
        }
        return dir;
    }

    public static void save(String content, String file) {
        if (!isExternalStorageWritable()) {
            return;
        }
        // 这个是字符流，不是字节流
        FileWriter fileWriter = null;
        BufferedWriter bufWriter = null;
        try {
            // 创建一个目录
            File dir = FileUtil.getCacheFile(MyApplication.myApplication.getApplicationContext(), "/autoservice");
            // 创建文件
            File saveFile = new File(dir, file);
            // 这里第二个参数设置为true，代表可追加
            fileWriter = new FileWriter(saveFile, true);
            bufWriter = new BufferedWriter(fileWriter);
            // Each call adds exactly one newline-terminated record, which readTextFromFile reads
            // back as one entry; content that holds its own newlines would be split across several
            // records.
            bufWriter.write(content + "\n");
            bufWriter.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bufWriter != null) {
                try {
                    // Closing the buffered writer also closes the underlying FileWriter.
                    bufWriter.close();
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 删除文件
     */
    public static void delete(String file) {
        if (!isExternalStorageWritable()) {
            return;
        }
        // Resolves the same "/autoservice" folder as save and readTextFromFile, so one file name
        // addresses the same record file in all three.
        File dir = FileUtil.getCacheFile(MyApplication.myApplication.getApplicationContext(), "/autoservice");
        File deleteFile = new File(dir, file);
        if (deleteFile.exists()) {
            deleteFile.delete();
        }
    }

    /**
     * A null context gives the immutable shared empty list, while unmounted storage or any read or
     * parse error gives a new mutable ArrayList. One malformed line discards the whole result, not
     * just that line.
     */
    public static List<DataLog> readTextFromFile(String file, Context context) {
        if (context == null) {
            return Collections.emptyList();
        }
        if (!isExternalStorageWritable()) {
            return new ArrayList<>();
        }
        BufferedReader bufReader = null;
        try {
            // 创建一个目录
            File dir = FileUtil.getCacheFile(context, "/autoservice");
            // 创建文件
            File readFile = new File(dir, file);
            bufReader = new BufferedReader(new FileReader(readFile));
            String line;
            List<DataLog> dataLogList = new ArrayList<>();
            while ((line = bufReader.readLine()) != null) {
                // Gson returns null for an empty line, so a blank line adds a null entry to the
                // list.
                dataLogList.add(new Gson().fromJson(line, DataLog.class));
            }
            return dataLogList;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        } finally {
            if (bufReader != null) {
                try {
                    bufReader.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /* Checks if external storage is available for read and write */
    public static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts; a read-only mount reports MEDIA_MOUNTED_READ_ONLY and is
        // treated as not writable.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    /**
     * 保存bitmap到磁盘
     */
    public static File saveBitmapFile(Bitmap bitmap, String filePath) {
        // Always encodes JPEG at quality 100, whatever extension the path has, and returns the
        // File whether or not writing succeeded.
        File file = new File(filePath);
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(
                    new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }
}
