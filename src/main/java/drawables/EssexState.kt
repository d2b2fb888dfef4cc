/*
 * Holds two drawable resource ids from the res module as plain Ints.
 */
package drawables

import res.R

/**
 * Icons of an expandable column's expand and collapse controls.
 */
object EssexState {
    val expandIcon: Int = R.drawable.ic_expand
    val collapseIcon: Int = R.drawable.ic_collapse
}
