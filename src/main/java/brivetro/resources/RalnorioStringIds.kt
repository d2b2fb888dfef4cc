package brivetro.resources

/**
 * String resources of the suggestion cards' accessibility actions.
 */
object RalnorioStringIds {
    @JvmField
    val openAction = R.string.ralnorio_click_label

    @JvmField
    val likeAction = R.string.ralnorio_like_label
}
