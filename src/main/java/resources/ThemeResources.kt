/*
 * Aliases the raw resource id of the incomplete-profile animation.
 */
package resources

/** Theme resources of the own-profile guidance layers. */
object ThemeResources {
    val incompleteProfileAnimation: Int = R.raw.incomplete_profile_animation
}
