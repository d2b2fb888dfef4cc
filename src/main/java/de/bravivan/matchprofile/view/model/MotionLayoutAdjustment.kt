/*
 * Either carries a progress value for a motion layout or carries nothing.
 */
package de.bravivan.matchprofile.view.model

sealed class MotionLayoutAdjustment {
    data class Progress(val progress: Float) : MotionLayoutAdjustment()

    object None : MotionLayoutAdjustment()
}
