/*
 * Maps the start screen's four animation roles to animation resource ids from the design module.
 */
package E8

import design.R

/** The start screen's view animations. */
object ZentevanAnimationIds {
    val slideIn: Int = R.anim.login_enter
    val slideOut: Int = R.anim.login_exit
    val fade: Int = R.anim.login_fade
    val root: Int = R.anim.login_intro
}
