/*
 * Holds four label strings and four default percentage positions spanning 0 to 100.
 */
package app.progress

object ProgressDefaults {
    val labels = arrayOf("60", "90", "110", "140")
    val defaultPercentages = listOf(
            0f,
            37.25f,
            62.5f,
            100f
    )
}
