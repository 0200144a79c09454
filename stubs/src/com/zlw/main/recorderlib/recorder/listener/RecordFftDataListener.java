// Stand-in for ZlwAudioRecorder's waveform callback (com.zlw.main.recorderlib, not served here).
package com.zlw.main.recorderlib.recorder.listener;

public interface RecordFftDataListener {
    void onFftData(byte[] data);
}
