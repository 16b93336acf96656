// Stand-in for iFlytek speech recognition (microphone + iFlytek cloud service with libmsc.so; not served): one recognition result (JSON: {"ws":[{"cw":[{"w":word}]}]}).
package com.iflytek.cloud;

public class RecognizerResult {
    private final String json;

    public RecognizerResult(String json) {
        this.json = json;
    }

    public String getResultString() {
        return json;
    }
}
