/*
 * Moves the record screen's MotionLayout to the state that matches each record-button status. When
 * a recording finishes, it loads the file into the activity's shared player to read its length,
 * then adds the clip to the audio list.
 */
package com.telveza.vrhouse.decorate.feature.record

import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.ActRecordBinding
import com.blankj.utilcode.util.FileUtils
import com.ralmedex.stone.utils.logd

/**
 * 描述: 录音按钮状态变化监听
 *
 */
internal class RecordStatusListener(
    private val actRecordBinding: ActRecordBinding,
    private val activity: RecordActivity
) : RecordButton.OnRecordUIStatusChangeListener {
    override fun onStatusChange(result: RecordResult) {
        when (result) {
            // 取消录音
            is RecordResult.CancelRecord -> {
                logd("02debug 录音已经取消")
                // A cancelled recording goes back to the audio-list state, the same state used
                // after a successful recording.
                actRecordBinding.mlRoot.transitionToState(R.id.show_audio)
            }
            // 开始录音
            is RecordResult.Recording -> {
                logd("02debug 正在录音")
                actRecordBinding.mlRoot.transitionToState(R.id.audio_recording)
            }
            // 录音结束
            is RecordResult.Recorded -> {
                logd("02debug 录音已经结束了 ${result.filePath}")
                // The player work runs in a runnable posted to the root view, so it runs later on
                // the UI thread rather than inside this callback.
                actRecordBinding.mlRoot.post {
                    // The reset must come before setDataSource so the shared player can take a new
                    // file after playing or loading an earlier one.
                    activity.commonPlayer.reset()
                    activity.commonPlayer.setDataSource(result.filePath)
                    activity.commonPlayer.prepare()
                    // MediaPlayer reports duration in milliseconds, and integer division gives
                    // whole seconds, so 4500 becomes 4.
                    val duration = activity.commonPlayer.duration / 1000
                    activity.recordMP3Adapter.addData(
                        RecordAudioModel(
                            name = FileUtils.getFileName(result.filePath),
                            localPath = result.filePath,
                            duration = duration
                        )
                    )
                    actRecordBinding.mlRoot.transitionToState(R.id.show_audio)
                    // This runs after the clip is added, so the size check sees the new item.
                    activity.checkMP3Size()
                }
            }
        }
    }
}
