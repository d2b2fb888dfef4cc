/*
 * Holds one colour resource id for the icebreaker result icon.
 */
package app.resources

/** Colours of the category icons (the icebreaker result's icon). */
object CategoryResIds {
    val iconColor: Int = R.color.icebreaker_icon
}
