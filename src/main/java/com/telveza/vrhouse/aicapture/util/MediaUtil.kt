/*
 * Plays short prompt sounds through one shared SoundPool. initLocalVoice loads sixteen raw
 * resources under codes 1 to 16, and speakLocalVoice stops the current prompt and plays the one
 * for the given code. Loading is asynchronous, so a request for a sample that has not finished
 * loading is parked in readyCode and played by onLoadComplete when that sample arrives. Only the
 * latest such request is kept. soundMap maps codes to sample IDs, soundReadyMap records loaded
 * sample IDs, and lastCode holds the stream of the prompt now playing so it can be stopped.
 */
package com.telveza.vrhouse.aicapture.util

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.util.Log
import android.util.SparseIntArray
import com.telveza.vrhouse.aicapture.R
import com.ralmedex.stone.utils.Utils

object MediaUtil : SoundPool.OnLoadCompleteListener {

    private var soundPool: SoundPool? = null
    private val soundMap = SparseIntArray()
    private val soundReadyMap = SparseIntArray()
    /**
     * Holds a stream ID returned by play, whereas readyCode holds a sample ID. In both, -1 means
     * none.
     */
    private var lastCode = -1 // 最近播放的语音
    private var readyCode = -1 // 准备播放的语音
    private var readyLoopCount = 0

    fun initLocalVoice(context: Context) {
        try {
            // Up to 21 sounds can play at once, on the system audio stream, so prompt loudness
            // follows the system volume that getSystemVolume reports.
            soundPool = SoundPool.Builder().setMaxStreams(21).setAudioAttributes(
                    AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_SYSTEM).build()
            ).build()

            soundPool?.setOnLoadCompleteListener(this)
            soundPool?.let {
                // Keys are the codes callers pass to speakLocalVoice, and values are the sample
                // IDs that load returns.
                soundMap.put(1, it.load(context, R.raw.start_capture_now, 1))
                soundMap.put(2, it.load(context, R.raw.captureing, 1))
                soundMap.put(3, it.load(context, R.raw.finish_capture, 1))
                soundMap.put(4, it.load(context, R.raw.slow_down, 1))
                soundMap.put(5, it.load(context, R.raw.install_1, 1))
                soundMap.put(6, it.load(context, R.raw.install_2, 1))
                soundMap.put(7, it.load(context, R.raw.install_nanos, 1))
                soundMap.put(8, it.load(context, R.raw.install_insta, 1))
                soundMap.put(9, it.load(context, R.raw.install_theta, 1))
                soundMap.put(10, it.load(context, R.raw.install_xixun, 1))
                soundMap.put(11, it.load(context, R.raw.install_make_sure, 1))
                soundMap.put(12, it.load(context, R.raw.install_error, 1))
                soundMap.put(13, it.load(context, R.raw.camera_init, 1))
                soundMap.put( 14, it.load(context, R.raw.please_check, 1))
                soundMap.put( 15, it.load(context, R.raw.will_capture, 1))
                soundMap.put( 16, it.load(context, R.raw.dont_move, 1))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("libvrhouse", "error: init voice error")
        }
    }

    fun speakLocalVoice(code: Int, loopCount: Int) {
        if (lastCode != -1) {
            soundPool?.stop(lastCode)
        }
        // An unknown code yields sample ID 0, which is the SparseIntArray default.
        readyCode = soundMap[code]
        readyLoopCount = loopCount
        // If the sample is still loading, readyCode stays set and onLoadComplete plays it. That
        // deferred play uses the same loopCount.
        if (soundReadyMap.indexOfKey(readyCode) >= 0) {
            // loopCount follows SoundPool rules: 0 plays once, -1 repeats until stopped, and 2
            // plays three times in all.
            lastCode = soundPool?.play(readyCode, 1f, 1f, 0, loopCount, 1f) ?: -1
            readyCode = -1
        }
    }

    fun destroyLocalVoice() {
        soundPool?.release()
        // Forgets which samples finished loading, so later requests wait for a load callback
        // instead of playing at once.
        soundReadyMap.clear()
    }

    fun stopSpeakLocalVoice() {
        if (lastCode != -1) {
            soundPool?.stop(lastCode)
            lastCode = -1
        }
        // Also cancels any request still waiting for its sample to load.
        readyCode = -1
    }

    override fun onLoadComplete(soundPool: SoundPool?, sampleId: Int, status: Int) {
        Log.d("libvrhouse", "$readyCode  sampleId=$sampleId")
        // Only the most recent pending request is matched. Earlier ones, already overwritten in
        // readyCode, are dropped.
        if (readyCode == sampleId) {
            lastCode = this.soundPool?.play(readyCode, 1f, 1f, 0, readyLoopCount, 1f)?: -1
            readyCode = -1
        }
        // The sample is recorded whatever its status, so a sample whose load reported an error
        // still counts as ready for later requests.
        soundReadyMap.append(sampleId, status)
    }

    fun getSystemVolume() : Float {
        val audio = Utils.getApp().getSystemService(Context.AUDIO_SERVICE) as AudioManager? ?: return 0f
        val maxSystemVolume = audio.getStreamMaxVolume(AudioManager.STREAM_SYSTEM)
        val curSystemVolume = audio.getStreamVolume(AudioManager.STREAM_SYSTEM)
        // Returns the ratio of current to maximum system-stream volume; for example, 5 of 15 gives
        // about 0.33. Returns 0 if the audio service is unavailable.
        return curSystemVolume.toFloat() / maxSystemVolume
    }
}
