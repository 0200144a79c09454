// Stand-in for ZlwAudioRecorder's RecordConfig (com.zlw.main.recorderlib, not served here): the
// output formats a recording may be asked for.
package com.zlw.main.recorderlib.recorder;

public class RecordConfig {

    public enum RecordFormat {
        MP3
    }
}
