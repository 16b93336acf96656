package gov.lanrario.lunzi.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A small file cache in the app's cache dir: each key is one file holding the time it expires
 * and the serialized object. An expired entry reads as null and is removed.
 */
public class MCache {

    private static final Map<String, MCache> INSTANCES = new HashMap<>();

    private final File mCacheDir;

    private MCache(File cacheDir) {
        this.mCacheDir = cacheDir;
        if (!mCacheDir.exists()) {
            mCacheDir.mkdirs();
        }
    }

    public static MCache get(Context context) {
        File dir = new File(context.getApplicationContext().getCacheDir(), "MCache");
        synchronized (INSTANCES) {
            MCache cache = INSTANCES.get(dir.getAbsolutePath());
            if (cache == null) {
                cache = new MCache(dir);
                INSTANCES.put(dir.getAbsolutePath(), cache);
            }
            return cache;
        }
    }

    private File fileOf(String key) {
        return new File(mCacheDir, String.valueOf(key.hashCode()));
    }

    /**
     * Keeps value under key for saveTime seconds.
     */
    public synchronized void put(String key, Serializable value, int saveTime) {
        File file = fileOf(key);
        if (value == null) {
            file.delete();
            return;
        }
        long expires = System.currentTimeMillis() + saveTime * 1000L;
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeLong(expires);
            out.writeObject(value);
        } catch (Exception e) {
            file.delete();
            LanrarioLogUtils.e("MCache", "put " + key + ": " + e.getMessage());
        }
    }

    /**
     * The object kept under key, or null when there is none or it has expired.
     */
    public synchronized Object getAsObject(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            long expires = in.readLong();
            if (System.currentTimeMillis() > expires) {
                in.close();
                file.delete();
                return null;
            }
            return in.readObject();
        } catch (Exception e) {
            file.delete();
            return null;
        }
    }
}
