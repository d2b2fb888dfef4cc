/*
 * Dimension resource ids held as @JvmField statics; callers must resolve them to pixels through
 * Resources.
 */
package design

/**
 * Dimension resources of the suggestion cards, from the smallest to the largest, and the spacing
 * between cards.
 */
object SupercardDimensions {
    @JvmField
    val SMALL_SIZE = R.dimen.supercard_small

    @JvmField
    val MEDIUM_SIZE = R.dimen.supercard_medium

    @JvmField
    val LARGE_SIZE = R.dimen.supercard_large

    @JvmField
    val SPACING = R.dimen.supercard_spacing
}
