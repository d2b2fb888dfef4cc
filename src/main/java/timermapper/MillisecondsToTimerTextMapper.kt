/*
 * Turns a remaining duration into the blocked dialog's clock text and hand angles.
 */
package timermapper

import de.bravivan.authentication.dialog.blocked.view.model.DeviceVerificationBlockedDialogTimerText
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Shows the time left as hours:minutes:seconds, with the clock hands set to the hours and minutes
 * left (rounded up to the next full second).
 */
class MillisecondsToTimerTextMapper {
    fun map(milliseconds: Long): DeviceVerificationBlockedDialogTimerText {
        // Negative input counts as zero, and adding 999 rounds up, so 1001 ms gives 2 s and 0
        // gives 0.
        val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds.coerceAtLeast(0) + 999)
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        // The hour hand moves 30 degrees per hour plus half a degree per whole two minutes, so
        // 2:30 gives 75. The minute hand moves 6 degrees per minute and ignores seconds.
        return DeviceVerificationBlockedDialogTimerText(
            timerText = String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, seconds),
            hoursHandDegree = ((hours % 12) * 30 + minutes / 2).toInt(),
            minutesHandDegree = (minutes * 6).toInt(),
        )
    }
}
