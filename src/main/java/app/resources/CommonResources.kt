/*
 * Holds shared drawable ids: the close icon and the three icebreaker result icons, chosen by pick
 * count.
 */
package app.resources

/**
 * Drawables shared by the screens of several features.
 */
object CommonResources {
    val dismissIcon: Int = R.drawable.ic_close

    /** The icebreaker result's icon: one or two equal picks, none, and any other count. */
    val iconOneOrTwoMatches: Int = R.drawable.ic_icebreaker_few_matches
    val iconNoMatches: Int = R.drawable.ic_icebreaker_no_matches
    val iconDefault: Int = R.drawable.ic_icebreaker_matches
}
