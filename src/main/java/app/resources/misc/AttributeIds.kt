/*
 * @JvmField makes each theme attribute id a static field, so Java code reads
 * AttributeIds.cardStyle directly, with no INSTANCE or getter.
 */
package app.resources.misc

/**
 * Style attributes of the suggestion cards (the named form of `alvevik.AttributeIds`).
 */
object AttributeIds {
    @JvmField
    val cardStyle = R.attr.ralnorioCardStyle

    @JvmField
    val matchCardStyle = R.attr.ralnorioMatchCardStyle

    @JvmField
    val profileCardStyle = R.attr.ralnorioProfileCardStyle

    @JvmField
    val summaryCardStyle = R.attr.ralnorioSummaryCardStyle
}
