/*
 * Repeats DiscountView.ViewData's three texts and adds two for the counter; the two types share no
 * code.
 */
package de.bravivan.ui.counter.view

/**
 * A discount shown with its counter: the discount's texts, the counter's label and its text.
 */
interface DiscountWithCounterView {
    data class ViewData(
        val prefix: String,
        val amount: String,
        val postfix: String,
        val timerLabel: String,
        val timerText: String,
    )
}
