/*
 * Two colour resource ids held as Int vals, resolved by the caller.
 */
package designsystem

/**
 * Colours of the design system that the personality score bars tint with.
 */
object CommonResources {
    val colorPrimary: Int = R.color.app_primary
    val material3Grey03: Int = R.color.material3_grey03
}
