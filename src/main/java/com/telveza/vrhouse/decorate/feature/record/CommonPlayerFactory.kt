/*
 * Supplies a new MediaPlayer each time it is invoked as a function.
 */
package com.telveza.vrhouse.decorate.feature.record

import android.media.MediaPlayer

internal object CommonPlayerFactory : () -> MediaPlayer {
    override fun invoke(): MediaPlayer = MediaPlayer()
}
