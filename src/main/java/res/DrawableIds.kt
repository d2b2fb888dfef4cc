/*
 * JvmField exposes the id as a static field for Java callers.
 */
package res

/**
 * Drawables of the suggestion list's sheets.
 */
object DrawableIds {
    @JvmField
    val welcomeImage = R.drawable.welcome_sheet_image
}
