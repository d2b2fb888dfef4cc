/*
 * Holds two colour resource ids; callers resolve them to colours themselves.
 */
package categories

/**
 * Status bar colours of the screen categories.
 */
object CategoryResIds {
    val tabbedLists: Int = R.color.support_light_100
    val loadingIndicatorColor: Int = R.color.primer_loading_indicator
}
