/*
 * Static view ids for a pager, a space and an animation view.
 */
package app.resources.misc

/**
 * View ids of the suggestion list's cards that their bindings look up.
 */
object IdIds {
    @JvmField
    val pager = R.id.pager
    @JvmField
    val space = R.id.space
    @JvmField
    val animationView = R.id.animationView
}
