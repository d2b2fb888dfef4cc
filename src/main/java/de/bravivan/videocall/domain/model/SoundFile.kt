/*
 * Pairs each call sound with the ToneGenerator tone constant that plays it.
 */
package de.bravivan.videocall.domain.model

import android.media.ToneGenerator

/**
 * The sounds of a call, each the device's own tone (the app ships no sound file).
 */
enum class SoundFile(val tone: Int) {
    ESTABLISHING_CALL(ToneGenerator.TONE_SUP_RINGTONE)
}
