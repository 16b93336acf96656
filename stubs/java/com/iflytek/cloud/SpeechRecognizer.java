// Stand-in for iFlytek speech recognition (microphone + iFlytek cloud service with libmsc.so; not served):
// there is no microphone or speech service: what the user "says" is the next utterance supplied
// with supplySpeech() (by a test or a developer tool). It is given as one final result between
// onBeginOfSpeech and onEndOfSpeech. Without RECORD_AUDIO permission the answer is error 20006;
// with nothing said within vad_bos milliseconds (default 5000) it is error 10118, as iFlytek
// answers. Callbacks come on the main thread.
package com.iflytek.cloud;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class SpeechRecognizer {
    private static final Queue<String> SPOKEN = new ConcurrentLinkedQueue<>();

    /** The next thing the user says into the (absent) microphone. */
    public static void supplySpeech(String text) {
        SPOKEN.add(text);
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> parameters = new HashMap<>();
    private boolean listening;

    private SpeechRecognizer(Context context) {
        this.context = context;
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer(context);
        if (listener != null) {
            recognizer.main.post(() -> listener.onInit(0));
        }
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            parameters.clear();
        } else if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return parameters.get(key);
    }

    public int startListening(RecognizerListener listener) {
        cancel();
        listening = true;
        if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            main.post(() -> finish(listener, new SpeechError(20006, "录音失败")));
            return 0;
        }
        String said = SPOKEN.poll();
        if (said == null) {
            long waitMs = 5000;
            try {
                waitMs = Long.parseLong(parameters.get("vad_bos"));
            } catch (NumberFormatException e) {
                // default wait
            }
            main.postDelayed(() -> finish(listener, new SpeechError(10118, "您好像没有说话哦")), waitMs);
            return 0;
        }
        main.post(() -> {
            if (!listening) {
                return;
            }
            listener.onBeginOfSpeech();
            listener.onResult(new RecognizerResult(toJson(said)), true);
            listening = false;
            listener.onEndOfSpeech();
        });
        return 0;
    }

    public void stopListening() {
        listening = false;
        main.removeCallbacksAndMessages(null);
    }

    public void cancel() {
        listening = false;
        main.removeCallbacksAndMessages(null);
    }

    public boolean destroy() {
        cancel();
        return true;
    }

    private void finish(RecognizerListener listener, SpeechError error) {
        if (listening) {
            listening = false;
            listener.onError(error);
        }
    }

    private static String toJson(String text) {
        try {
            JSONArray ws = new JSONArray();
            ws.put(new JSONObject().put("cw", new JSONArray().put(new JSONObject().put("w", text))));
            return new JSONObject().put("sn", 1).put("ls", true).put("ws", ws).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
