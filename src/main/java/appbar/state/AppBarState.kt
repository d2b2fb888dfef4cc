/*
 * Three positions an app bar can be in while it scrolls.
 */
package appbar.state

enum class AppBarState {
    EXPANDED, COLLAPSED, SCROLLING
}
