// Stand-in for ZlwAudioRecorder's RecordManager (com.zlw.main.recorderlib, not served here), a
// microphone device: start() marks the beginning of a take and stop() ends it, writing a silent
// 16-bit mono PCM WAV file as long as the take into the chosen folder and handing it to the result
// listener. Whatever format is asked for, the file is a WAV (with the .wav extension). No sound is
// captured, so the loudness and waveform listeners are kept but never called.
package com.zlw.main.recorderlib;

import android.app.Application;
import android.os.SystemClock;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordFftDataListener;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordSoundSizeListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordManager {
    private static final int SAMPLE_RATE = 8000;
    /** A take is cut at ten minutes, as a guard against a stop that never comes. */
    private static final long MAX_TAKE_MS = 10 * 60 * 1000L;

    private static final RecordManager INSTANCE = new RecordManager();

    private String recordDir = "";
    private RecordConfig.RecordFormat format = RecordConfig.RecordFormat.MP3;
    private RecordHelper.RecordState state = RecordHelper.RecordState.IDLE;
    private long startedAt;
    private RecordStateListener stateListener;
    private RecordResultListener resultListener;
    private RecordSoundSizeListener soundSizeListener;
    private RecordFftDataListener fftDataListener;

    private RecordManager() {
    }

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, boolean showLog) {
    }

    public void changeFormat(RecordConfig.RecordFormat format) {
        this.format = format;
    }

    public void changeRecordDir(String recordDir) {
        this.recordDir = recordDir;
    }

    public void setRecordStateListener(RecordStateListener listener) {
        stateListener = listener;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        resultListener = listener;
    }

    public void setRecordSoundSizeListener(RecordSoundSizeListener listener) {
        soundSizeListener = listener;
    }

    public void setRecordFftDataListener(RecordFftDataListener listener) {
        fftDataListener = listener;
    }

    public void start() {
        if (state == RecordHelper.RecordState.RECORDING) {
            return;
        }
        startedAt = SystemClock.elapsedRealtime();
        changeState(RecordHelper.RecordState.RECORDING);
    }

    /** Ends the current take; without one running nothing happens. */
    public void stop() {
        if (state != RecordHelper.RecordState.RECORDING) {
            return;
        }
        long length = Math.min(Math.max(SystemClock.elapsedRealtime() - startedAt, 0), MAX_TAKE_MS);
        changeState(RecordHelper.RecordState.STOP);
        File file = new File(recordDir, "record_"
                + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".wav");
        try {
            writeSilentWav(file, (int) (SAMPLE_RATE * length / 1000));
        } catch (IOException e) {
            changeState(RecordHelper.RecordState.IDLE);
            if (stateListener != null) {
                stateListener.onError(e.getMessage());
            }
            return;
        }
        changeState(RecordHelper.RecordState.FINISH);
        if (resultListener != null) {
            resultListener.onResult(file);
        }
        changeState(RecordHelper.RecordState.IDLE);
    }

    private void changeState(RecordHelper.RecordState newState) {
        state = newState;
        if (stateListener != null) {
            stateListener.onStateChange(newState);
        }
    }

    private static void writeSilentWav(File file, int samples) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        int dataSize = samples * 2;
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes("US-ASCII")).putInt(36 + dataSize).put("WAVE".getBytes("US-ASCII"));
        header.put("fmt ".getBytes("US-ASCII")).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16);
        header.put("data".getBytes("US-ASCII")).putInt(dataSize);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(header.array());
            out.write(new byte[dataSize]);
        }
    }
}
