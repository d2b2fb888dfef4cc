/*
 * Has two values, so a when over a mode needs no else branch.
 */
package statusbar

/** Which status bar setting a screen changes: the initial one on start, or the icons while scrolling. */
enum class StatusBarMode {
    INITIAL,
    ICONS,
}
