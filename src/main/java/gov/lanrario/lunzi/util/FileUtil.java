/*
 * Stores and reads small text files kept in one fixed subdirectory, whose location getCacheFile
 * picks: the app's external files area when storage is mounted and writable, otherwise the
 * internal cache. save writes one line per call, and readTextFromFile, readFile(String, Context)
 * and redALL read those lines back as a list of JSON UploadLog objects, as the last JSON ExtInfo,
 * or as raw text. Every method except readFile(String) first requires external storage to be
 * mounted, and otherwise returns an empty list or null without touching disk. Only save and
 * readTextFromFile are synchronized, so only those two exclude each other.
 */
package gov.lanrario.lunzi.util;

import android.content.Context;
import android.os.Environment;

import com.google.gson.Gson;

import gov.lanrario.lunzi.App;
import gov.lanrario.lunzi.bean.ExtInfo;
import gov.lanrario.lunzi.bean.UploadLog;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FileUtil {

    /**
     * Joins the lines of the file at the given full path with no separator, so a file "a\nb"
     * yields "ab". A missing or unreadable file is caught and gives "". Unlike the other readers,
     * it ignores storage state and the shared subdirectory.
     */
    public static String readFile(final String fileName) {
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(fileName));
            StringBuilder builder = new StringBuilder();
            String line;
            while (((line = br.readLine()) != null)) {
                builder.append(line);
            }
            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (br != null) {
                    br.close();
                }
            } catch (IOException e) {
            }
        }
        return "";
    }

    /**
     * Resolves the directory path and creates it when absent. The mkdirs result is ignored, so
     * callers find out about a failure only when opening the file.
     */
    private static File getCacheFile(final Context context, final String filename) {
        File downloadsDir;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            downloadsDir = getExternalCacheDir(context, filename);
        } else {
            // Used only when external storage is not mounted.
            downloadsDir = new File(App.mApplication.getApplicationContext().getCacheDir(), filename);
        }
        //noinspection ResultOfMethodCallIgnored
        if (!downloadsDir.exists()) {
            downloadsDir.mkdirs();
        }

        return downloadsDir;
    }

    /**
     * getExternalFilesDir returns null when external storage is unavailable. In that case, or when
     * the directory is not writable, the internal cache root itself is returned rather than a
     * subdirectory named by filename, so files then land directly in the cache directory.
     */
    public static File getExternalCacheDir(Context context, String filename) {
        final File candidate = App.mApplication.getApplicationContext().getApplicationContext()
                .getExternalFilesDir(filename);
        if (candidate == null || !candidate.canWrite()) {
            return App.mApplication.getApplicationContext().getApplicationContext().getCacheDir();
        }
        return candidate;
    }

    /**
     * When append is false the file is replaced. The call does nothing when storage is not
     * mounted, and I/O errors are printed, not thrown.
     */
    public synchronized static void save(String message, String fileName, boolean append) {

        if (isExternalStorageWritable()) {
            FileWriter fw = null;
            BufferedWriter writer = null;

            try {
                File analyticsDir = getCacheFile(App.mApplication.getApplicationContext(), "/file/download/autoservice1");
                if (!analyticsDir.exists()) {
                    //noinspection ResultOfMethodCallIgnored
                    analyticsDir.mkdirs();
                }

                String filePath = fileName;
                File analyticsFile = new File(analyticsDir, filePath);

                fw = new FileWriter(analyticsFile, append);
                writer = new BufferedWriter(fw);
                // The trailing newline keeps one record per line, which is what the line-by-line
                // JSON readers below depend on.
                writer.write(message + "\n");
                writer.flush();

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (writer != null) {
                        writer.close();
                        fw.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Does nothing when storage is not mounted or the file does not exist.
     */
    public static void delete(String fileName){
        if (isExternalStorageWritable()) {
            File analyticsDir = getCacheFile(App.mApplication.getApplicationContext(), "/file/download/autoservice1");
            File analyticsFile = new File(analyticsDir, fileName);
            if (analyticsFile.exists()){
                analyticsFile.delete();
            }
        }
    }

    /**
     * A null context, unmounted storage or a missing file all yield an empty list. Any exception
     * while reading or parsing discards the entries already parsed and also returns an empty list.
     */
    public synchronized static List<UploadLog> readTextFromFile(String fileName, Context context) {
        if (context == null){
            return new ArrayList<>();
        }
        if (isExternalStorageWritable()) {

            BufferedReader reader = null;

            try {
                File analyticsDir = getCacheFile(context, "/file/download/autoservice1");
                File analyticsFile = new File(analyticsDir, fileName);
                List<UploadLog> uploadLogs = new ArrayList<>();

                if(!analyticsFile.exists()) {
                    return  uploadLogs;
                }

                reader = new BufferedReader(new FileReader(analyticsFile));
                String line;
                while ((line = reader.readLine()) != null) {
                    // A fresh Gson is built per line. On a blank line Gson returns null, which is
                    // added to the list as a null entry.
                    UploadLog logInfo = new Gson().fromJson(line,UploadLog.class);
                    uploadLogs.add(logInfo);
                }

                return uploadLogs;
            } catch (Exception e) {
                e.printStackTrace();
                return new ArrayList<>();
            } finally {
                try {
                    if (reader != null) {
                        reader.close();
                    }
                } catch (IOException e) {
                }
            }
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Only MEDIA_MOUNTED counts, so read-only mounts and removed media both give false.
     */
    private static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }
    /**
     * Returns null when storage is not mounted, when the file is missing or empty, or when any
     * line fails to parse.
     */
    static ExtInfo readFile(String fileName, Context context) {

        if (isExternalStorageWritable()) {

            BufferedReader reader = null;
            ExtInfo uploadLog = null;
            try {
                File analyticsDir = getCacheFile(context, "/file/download/autoservice1");
                File analyticsFile = new File(analyticsDir, fileName);

                if(!analyticsFile.exists()) {
                    return  null;
                }

                reader = new BufferedReader(new FileReader(analyticsFile));
                String line;
                // the last line in the file wins
                while ((line = reader.readLine()) != null) {
                    uploadLog = new Gson().fromJson(line,ExtInfo.class);
                }

                return uploadLog;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                try {
                    if (reader != null) {
                        reader.close();
                    }
                } catch (IOException e) {
                }
            }
        } else {
            return null;
        }
    }
    /**
     * Appends "\n" after every line, so a file "a\nb" with no trailing newline comes back as
     * "a\nb\n". An existing empty file yields "", while unmounted storage, a missing file or a
     * read error yields null.
     */
    public static String redALL(String fileName, Context context) {

        if (isExternalStorageWritable()) {

            BufferedReader reader = null;
            String result = null;
            try {
                File analyticsDir = getCacheFile(context, "/file/download/autoservice1");
                File analyticsFile = new File(analyticsDir, fileName);

                if(!analyticsFile.exists()) {
                    return  null;
                }

                reader = new BufferedReader(new FileReader(analyticsFile));
                StringBuilder builder = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                    builder.append("\n");
                }
                result = builder.toString();
                return result;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                try {
                    if (reader != null) {
                        reader.close();
                    }
                } catch (IOException e) {
                }
            }
        } else {
            return null;
        }
    }
}
