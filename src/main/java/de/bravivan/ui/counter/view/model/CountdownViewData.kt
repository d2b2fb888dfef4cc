/*
 * Models what a countdown view can show: hours, minutes and seconds, a day count, a date, or
 * nothing. Each subclass except DisplayNoCountdown carries a non-null validThruDate.
 */
package de.bravivan.ui.counter.view.model

import java.util.Date

sealed class CountdownViewData {

    abstract val validThruDate: Date?

    data class DisplayCountdown(
        val hours: Long,
        val minutes: Int,
        val seconds: Int,
        override val validThruDate: Date
    ) : CountdownViewData()

    data class DisplayRemainingDays(
        val days: Int,
        val formattedDays: String = "",
        override val validThruDate: Date
    ) : CountdownViewData()

    data class DisplayDate(
        override val validThruDate: Date,
        val formattedDate: String = ""
    ) : CountdownViewData()

    data object DisplayNoCountdown : CountdownViewData() {
        // The only state whose validThruDate is null.
        override val validThruDate: Date? = null
    }
}
