/*
 * Describes the countdown area of a paywall as a closed set of cases, each giving a title and the
 * CountdownViewData to render. The cases differ only in the extra value they carry: a formatted
 * date, a formatted day count, or a raw end Date. NoCountDown has neither a title nor a countdown.
 */
package de.bravivan.paywall.inapppurchase.view.model

import de.bravivan.ui.counter.view.model.CountdownViewData
import java.util.Date

sealed class PaywallCountdownViewData {
    abstract val title: String
    abstract val countdownViewData: CountdownViewData

    /**
     * Returns true for UntilDate, RemainingDays and Countdown, and false only for NoCountDown.
     */
    fun shouldShowCountDown(): Boolean = this !is NoCountDown

    data class UntilDate(
        override val title: String,
        val formattedDate: String,
        override val countdownViewData: CountdownViewData
    ) : PaywallCountdownViewData()

    data class RemainingDays(
        override val title: String,
        val formattedDays: String,
        override val countdownViewData: CountdownViewData
    ) : PaywallCountdownViewData()

    data class Countdown(
        override val title: String,
        val validThruDate: Date,
        override val countdownViewData: CountdownViewData
    ) : PaywallCountdownViewData()

    data object NoCountDown : PaywallCountdownViewData() {
        /**
         * An empty title lets callers read title on every case without a null check.
         */
        override val title: String = ""
        override val countdownViewData: CountdownViewData = CountdownViewData.DisplayNoCountdown
    }
}
