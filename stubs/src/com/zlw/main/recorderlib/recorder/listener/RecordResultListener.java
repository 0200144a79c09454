// Stand-in for ZlwAudioRecorder's result callback (com.zlw.main.recorderlib, not served here):
// receives the finished recording file.
package com.zlw.main.recorderlib.recorder.listener;

import java.io.File;

public interface RecordResultListener {
    void onResult(File result);
}
