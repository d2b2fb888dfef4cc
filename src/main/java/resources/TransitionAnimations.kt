/*
 * Both ids come from the platform's own animation set, so no app resource is needed.
 */
package resources

/**
 * The animations of a screen opened from another one (written from its caller, the messaging
 * navigator's icebreaker launch): the platform's slide in and fade out.
 */
object TransitionAnimations {
    val enter: Int = android.R.anim.slide_in_left
    val exit: Int = android.R.anim.fade_out
}
