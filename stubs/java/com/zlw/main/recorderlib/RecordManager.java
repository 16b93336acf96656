// Stand-in for ZlwAudioRecorder (com.zlw.main.recorderlib; microphone hardware, JitPack only):
// there is no microphone: the sound "heard" is what is fed to it with feed() (by a test or a
// developer tool), taken only while recording and not paused. stop() writes what was heard to a
// new file "record_yyyyMMdd_HHmmss<ext>" in the record directory and hands the file over; with
// nothing heard no file is written (the file handed over does not exist, as for a recording too
// short). Without RECORD_AUDIO permission start() records nothing. The loudness of each fed chunk
// (as 16-bit PCM) goes to the sound size listener.
package com.zlw.main.recorderlib;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordSoundSizeListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordManager {
    private static final String TAG = "RecordManager";
    private static final RecordManager INSTANCE = new RecordManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ByteArrayOutputStream heard = new ByteArrayOutputStream();
    private Application application;
    private RecordConfig.RecordFormat format = RecordConfig.RecordFormat.WAV;
    private String recordDir;
    private RecordResultListener resultListener;
    private RecordSoundSizeListener soundSizeListener;
    private boolean recording;
    private boolean paused;

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, boolean showLog) {
        this.application = application;
    }

    public void changeFormat(RecordConfig.RecordFormat format) {
        this.format = format;
    }

    public void changeRecordDir(String recordDir) {
        this.recordDir = recordDir;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        this.resultListener = listener;
    }

    public void setRecordSoundSizeListener(RecordSoundSizeListener listener) {
        this.soundSizeListener = listener;
    }

    public synchronized void start() {
        if (application == null || application.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            Log.e(TAG, "no RECORD_AUDIO permission or not initialised; nothing is recorded");
            return;
        }
        heard.reset();
        recording = true;
        paused = false;
    }

    public synchronized void pause() {
        paused = true;
    }

    public synchronized void resume() {
        paused = false;
    }

    /** Sound reaching the (absent) microphone. */
    public void feed(byte[] sound) {
        int size;
        synchronized (this) {
            if (!recording || paused || sound == null) {
                return;
            }
            heard.write(sound, 0, sound.length);
            size = loudness(sound);
        }
        RecordSoundSizeListener listener = soundSizeListener;
        if (listener != null) {
            main.post(() -> listener.onSoundSize(size));
        }
    }

    public void stop() {
        File file;
        byte[] data;
        synchronized (this) {
            if (!recording) {
                return;
            }
            recording = false;
            paused = false;
            data = heard.toByteArray();
            heard.reset();
            File dir = new File(recordDir != null ? recordDir : application.getCacheDir().getAbsolutePath());
            String name = "record_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.SIMPLIFIED_CHINESE).format(new Date());
            file = new File(dir, name + format.getExtension());
        }
        if (data.length > 0) {
            try {
                File dir = file.getParentFile();
                if (dir != null && !dir.exists() && !dir.mkdirs()) {
                    throw new IOException("cannot create " + dir);
                }
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(data);
                }
            } catch (IOException e) {
                Log.e(TAG, "cannot write recording", e);
                file.delete();
            }
        }
        RecordResultListener listener = resultListener;
        if (listener != null) {
            File result = file;
            main.post(() -> listener.onResult(result));
        }
    }

    private static int loudness(byte[] pcm) {
        if (pcm.length < 2) {
            return 0;
        }
        double sum = 0;
        int samples = pcm.length / 2;
        for (int i = 0; i < samples; i++) {
            short sample = (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8));
            sum += (double) sample * sample;
        }
        double rms = Math.sqrt(sum / samples);
        if (rms < 1) {
            return 0;
        }
        double db = 20 * Math.log10(rms);
        return (int) Math.max(0, Math.min(100, db * 100 / 90.3));
    }
}
