// Stand-in for ZlwAudioRecorder (com.zlw.main.recorderlib; microphone hardware, JitPack only): receives the loudness (0-100) while recording.
package com.zlw.main.recorderlib.recorder.listener;

public interface RecordSoundSizeListener {
    void onSoundSize(int soundSize);
}
