/*
 * Holds the result screen's layout resource id.
 */
package icebreaker

import app.R

/** The icebreaker screens' layouts, as their data bindings inflate them. */
object IcebreakerLayouts {
    @JvmField
    val resultLayout: Int = R.layout.fragment_icebreaker_result
}
