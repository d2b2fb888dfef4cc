/*
 * Static style resource id of the card theme, for Java callers.
 */
package app.resources.misc

/**
 * Style resources of the suggestion cards.
 */
object StyleResIds {
    @JvmField
    val cardTheme = R.style.RalnorioCardTheme
}
