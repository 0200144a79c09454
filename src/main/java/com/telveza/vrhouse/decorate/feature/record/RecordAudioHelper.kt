/*
 * Holds fixed microphone capture settings (44100 Hz, stereo, 16-bit PCM) and builds AudioRecord
 * instances from them, so buffer sizing and recorders share identical parameters.
 */
package com.telveza.vrhouse.decorate.feature.record

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder

object RecordAudioHelper  {
    /**
     * Queried from the platform on each read rather than cached.
     */
    val minBufferSize
        get() = AudioRecord.getMinBufferSize(
            AUDIO_SAMPLE_RATE, AUDIO_CHANNEL,
            AUDIO_ENCODING
        )

    fun getAudioRecord(bufferSize: Int): AudioRecord {
        return AudioRecord(
            AUDIO_INPUT,
            AUDIO_SAMPLE_RATE,
            AUDIO_CHANNEL,
            AUDIO_ENCODING,
            bufferSize
        )
    }

    const val AUDIO_INPUT = MediaRecorder.AudioSource.MIC
    const val AUDIO_SAMPLE_RATE = 44100
    const val AUDIO_CHANNEL = AudioFormat.CHANNEL_IN_STEREO
    const val AUDIO_ENCODING = AudioFormat.ENCODING_PCM_16BIT
}
