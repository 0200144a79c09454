// Stand-in for ZlwAudioRecorder's loudness callback (com.zlw.main.recorderlib, not served here).
package com.zlw.main.recorderlib.recorder.listener;

public interface RecordSoundSizeListener {
    void onSoundSize(int soundSize);
}
