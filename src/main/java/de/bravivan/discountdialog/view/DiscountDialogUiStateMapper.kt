/*
 * Builds the dialog's ui state from its model and the current time, and picks a discount with or
 * without counter.
 */
package de.bravivan.discountdialog.view

import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.payment.discount.view.model.DiscountConfiguration
import de.bravivan.payment.discount.view.model.DiscountDialogUiState
import de.bravivan.ui.counter.view.DiscountView
import de.bravivan.ui.counter.view.DiscountWithCounterView
import de.bravivan.ui.counter.view.model.CountdownViewData
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The dialog model as the dialog shows it at a moment: an offer that ends within a day counts
 * down (hours, minutes, seconds, under the countdown label), a later end shows its date (under the
 * date label), an offer without end or already ended shows no counter.
 */
class DiscountDialogUiStateMapper(private val locale: () -> Locale) {

    fun map(model: DiscountDialogModel, now: Long): DiscountDialogUiState {
        val countdown = countdown(model.expirationDate, now)
        // No countdown means the offer has no end or has already ended.
        val discount = if (countdown == null) {
            DiscountConfiguration.WithoutCounter(
                DiscountView.ViewData(model.discountPrefix, model.discountAmount, model.discountPostfix)
            )
        } else {
            DiscountConfiguration.WithCounter(
                countdown,
                DiscountWithCounterView.ViewData(
                    model.discountPrefix,
                    model.discountAmount,
                    model.discountPostfix,
                    timerLabel = if (countdown is CountdownViewData.DisplayCountdown) model.timerLabelCountdown else model.timerLabelDate,
                    timerText = countdown.text(),
                ),
            )
        }
        return DiscountDialogUiState(model.title, model.message, discount, model.legalText, model.actionText)
    }

    /**
     * Example: 3,723,000 ms left gives hours 1, minutes 62 % 60 = 2 and seconds 3723 % 60 = 3,
     * shown as 01:02:03. Hours never reach 24 here because the remaining time is below one day.
     * Exactly one day or more shows the date instead.
     */
    private fun countdown(expirationDate: Date?, now: Long): CountdownViewData? {
        val remaining = (expirationDate ?: return null).time - now
        return when {
            remaining <= 0 -> null
            remaining < ONE_DAY -> CountdownViewData.DisplayCountdown(
                hours = TimeUnit.MILLISECONDS.toHours(remaining),
                minutes = (TimeUnit.MILLISECONDS.toMinutes(remaining) % 60).toInt(),
                seconds = (TimeUnit.MILLISECONDS.toSeconds(remaining) % 60).toInt(),
                validThruDate = expirationDate,
            )
            else -> CountdownViewData.DisplayDate(
                expirationDate,
                DateFormat.getDateInstance(DateFormat.MEDIUM, locale()).format(expirationDate),
            )
        }
    }

    /**
     * Locale.ROOT keeps the digits ASCII whatever the user's locale is. The last two branches are
     * never produced by countdown() but keep the when exhaustive.
     */
    private fun CountdownViewData.text(): String = when (this) {
        is CountdownViewData.DisplayCountdown -> String.format(Locale.ROOT, "%02d:%02d:%02d", hours, minutes, seconds)
        is CountdownViewData.DisplayDate -> formattedDate
        is CountdownViewData.DisplayRemainingDays -> formattedDays
        CountdownViewData.DisplayNoCountdown -> ""
    }

    private companion object {
        /**
         * One day is 86,400,000 ms.
         */
        val ONE_DAY = TimeUnit.DAYS.toMillis(1)
    }
}
