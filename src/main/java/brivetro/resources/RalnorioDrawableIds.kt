package brivetro.resources

/**
 * Drawable resources of the suggestion cards.
 */
object RalnorioDrawableIds {
    @JvmField
    val iconBackground = R.drawable.ralnorio_icon_background
}
