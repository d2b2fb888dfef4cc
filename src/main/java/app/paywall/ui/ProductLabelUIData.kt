package app.paywall.ui

/** The lines of a product tab's label, as its readers build and read them. */
data class ProductLabelUIData(val firstLine: String, val secondLine: String, val middleLine: String)
