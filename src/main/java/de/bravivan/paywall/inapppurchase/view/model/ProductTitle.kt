package de.bravivan.paywall.inapppurchase.view.model

/** A product tab's title in two parts, as its readers build and read it. */
data class ProductTitle(val fistLine: String, val secondLine: String)
