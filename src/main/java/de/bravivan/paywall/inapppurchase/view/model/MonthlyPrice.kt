/*
 * Pairs the text of a monthly price with an Int color for that text.
 */
package de.bravivan.paywall.inapppurchase.view.model

data class MonthlyPrice(val text: String, val textColor: Int)
