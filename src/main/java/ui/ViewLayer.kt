/*
 * Two outcomes only: open the first layer or show nothing.
 */
package ui

/**
 * The consent banner's layer to show at start (written from the initial-view strategies that
 * return it): the first layer, or none.
 */
enum class ViewLayer {
    FIRST_LAYER,
    NONE,
}
