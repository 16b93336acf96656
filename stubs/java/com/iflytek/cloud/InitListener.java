// Stand-in for iFlytek speech recognition (microphone + iFlytek cloud service with libmsc.so; not served): told when the recognizer is ready (code 0).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
