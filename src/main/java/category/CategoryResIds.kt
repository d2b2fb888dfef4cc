/*
 * One constant serves as the flag, and the matches tab title id sits on the companion object.
 */
package category

/**
 * Flags a fragment sets in its arguments, with the title resource of the matches tab.
 */
enum class CategoryResIds {
    /**
     * The screen is tracked on its own, so hosts must not track it again.
     */
    TRACKING_FLAG;

    companion object {
        val title: Int = R.string.matches_tab_title
    }
}
