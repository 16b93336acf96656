// Stand-in for ZlwAudioRecorder (com.zlw.main.recorderlib; microphone hardware, JitPack only): receives the finished recording file.
package com.zlw.main.recorderlib.recorder.listener;

import java.io.File;

public interface RecordResultListener {
    void onResult(File result);
}
