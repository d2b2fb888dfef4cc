/*
 * Static drawable ids: a back arrow, the filled favourite icon exposed as like, and a forward
 * arrow.
 */
package app.resources.misc

/**
 * Drawable resources of the suggestion cards' decks.
 */
object DrawableResIds {
    @JvmField
    val arrowBack = R.drawable.ic_arrow_back

    @JvmField
    val like = R.drawable.ic_favorite_filled

    @JvmField
    val arrowForward = R.drawable.ic_arrow_forward
}
