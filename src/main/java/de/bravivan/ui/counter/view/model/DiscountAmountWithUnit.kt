/*
 * Pairs a discount amount as a Float with its unit kept as a String.
 */
package de.bravivan.ui.counter.view.model

data class DiscountAmountWithUnit(val amount: Float, val unit: String)
