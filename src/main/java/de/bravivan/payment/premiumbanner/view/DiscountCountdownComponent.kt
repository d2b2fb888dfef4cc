/*
 * An Android view that hosts Compose content showing a countdown of hours, minutes and seconds.
 * The value lives in a Compose state, so calling setCountdown from view code makes Content
 * recompose with the new time.
 */
package de.bravivan.payment.premiumbanner.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import countdown.CountdownTimer
import de.bravivan.ui.counter.view.model.CountdownViewData
import java.util.Date

class DiscountCountdownComponent constructor(
    context: Context,
    attrs: AttributeSet?,
) : AbstractComposeView(context, attrs) {

    /**
     * Starting value shown before any setCountdown call, with all numeric parts zero.
     */
    private val defaultCountdown =
        CountdownViewData.DisplayCountdown(
            0L,
            0,
            0,
            Date(),
        )

    private var countdownState = mutableStateOf(defaultCountdown)

    @Composable
    override fun Content() {
        DiscountCountdownContent(countdown = countdownState.value)
    }

    fun setCountdown(countdown: CountdownViewData.DisplayCountdown) {
        countdownState.value = countdown
    }

    @Composable
    private fun DiscountCountdownContent(countdown: CountdownViewData.DisplayCountdown) {
        // Only hours, minutes and seconds are passed on, and hours is converted to Int.
        CountdownTimer(
            countdown.hours.toInt(),
            countdown.minutes,
            countdown.seconds,
        )
    }
}
