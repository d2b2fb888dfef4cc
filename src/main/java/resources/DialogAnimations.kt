/*
 * Points at the platform's own style, not at an app resource.
 */
package resources

/**
 * Window animations of the full-screen dialogs: the platform's dialog animation.
 */
object DialogAnimations {
    val windowAnimations: Int = android.R.style.Animation_Dialog
}
