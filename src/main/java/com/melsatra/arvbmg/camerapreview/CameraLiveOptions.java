/*
 * Holds a native-side set of live streaming settings: the public constructor hands every value to
 * a native factory, gets back a long handle, and wraps that handle through the base reference
 * class under the type name "CameraLiveOptions".
 */
package com.melsatra.arvbmg.camerapreview;

import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;

public class CameraLiveOptions extends BMGNativeObjectRef {

    public CameraLiveOptions(String url, int inputWidth, int inputHeight, int fps, int bitrate, String ffmpegOptions, int keyFrameInterval, boolean autoMixAudioEnabled, boolean lowLatencyTuneEnabled, String configFileName, boolean hardwareEncodeEnabled, int reconnectEnabledWithIntervalInMs, int queueSize, int threadPriority, long additionalEncoderDTS, int fecThreshold) {
        this(createNativeWrap(url, inputWidth, inputHeight, fps, bitrate, ffmpegOptions, keyFrameInterval, autoMixAudioEnabled, lowLatencyTuneEnabled, configFileName, hardwareEncodeEnabled, reconnectEnabledWithIntervalInMs, queueSize, threadPriority, additionalEncoderDTS, fecThreshold));
        // Runs only on the public path, after the handle exists; an instance built from an
        // existing handle through the protected constructor skips this call.
        setRequireFreeManually();

    }

    protected CameraLiveOptions(long ref) {
        super(ref, "CameraLiveOptions");
    }

    /**
     * Parameters follow the public constructor's order; the returned long is the handle given to
     * the base class.
     */
    private static native long createNativeWrap(String url, int inputWidth, int inputHeight, int fps, int bitrate, String ffmpegOpts, int keyFrameInterval, boolean autoMixAudioEnabled, boolean lowLatencyTuneEnabled, String configFileName, boolean hardwareEncodeEnabled, int reconnectEnabledWithIntervalInMs, int queueSize, int threadPriority, long additionalEncoderDTS, int fecThreshold);
}
