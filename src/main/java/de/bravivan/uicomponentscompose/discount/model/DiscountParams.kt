/*
 * Both variants share the four texts through the sealed interface. Callers read those without
 * casting and need a when only to reach the countdown.
 */
package de.bravivan.uicomponentscompose.discount.model

import java.util.Date

/**
 * The texts of a discount badge, with or without a countdown to the date the discount ends.
 */
sealed interface DiscountParams {
    val prefix: String
    val subLabel: String
    val suffix: String
    val text: String

    /**
     * Adds the countdown's own text and the Date it counts toward.
     */
    data class WithCountdown(
        override val prefix: String,
        override val subLabel: String,
        override val suffix: String,
        override val text: String,
        val countdownText: String,
        val countdownDate: Date,
    ) : DiscountParams

    data class WithoutCountdown(
        override val prefix: String,
        override val subLabel: String,
        override val suffix: String,
        override val text: String,
    ) : DiscountParams
}
