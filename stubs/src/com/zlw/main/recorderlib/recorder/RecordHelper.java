// Stand-in for ZlwAudioRecorder's RecordHelper (com.zlw.main.recorderlib, not served here): the
// states a recording passes through, as reported to a RecordStateListener.
package com.zlw.main.recorderlib.recorder;

public class RecordHelper {

    public enum RecordState {
        IDLE,
        RECORDING,
        PAUSE,
        STOP,
        FINISH
    }
}
