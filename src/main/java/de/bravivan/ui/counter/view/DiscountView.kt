/*
 * Declares no members; its nested ViewData carries the three display texts.
 */
package de.bravivan.ui.counter.view

/**
 * A discount shown alone: its prefix, amount and postfix.
 */
interface DiscountView {
    data class ViewData(val prefix: String, val amount: String, val postfix: String)
}
