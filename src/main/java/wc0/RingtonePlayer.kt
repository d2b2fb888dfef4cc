/*
 * Keeps at most one ToneGenerator, on the voice-call stream at full volume.
 */
package wc0

import android.media.AudioManager
import android.media.ToneGenerator
import de.bravivan.videocall.domain.model.SoundFile

/**
 * Plays a call sound until [stop]; a new sound replaces the one playing.
 */
class RingtonePlayer {
    private var generator: ToneGenerator? = null

    fun play(soundFile: SoundFile, isPlayEnabled: Boolean) {
        // Stops first, so a call with isPlayEnabled false still silences the previous tone.
        stop()
        if (isPlayEnabled) {
            generator = ToneGenerator(AudioManager.STREAM_VOICE_CALL, ToneGenerator.MAX_VOLUME).apply {
                startTone(soundFile.tone)
            }
        }
    }

    fun stop() {
        generator?.release()
        // Nulling the field after release makes repeated stop calls no-ops.
        generator = null
    }
}
