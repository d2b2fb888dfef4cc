/*
 * Holds a string resource id under a constant name.
 */
package flow

/**
 * Event-engine ids of the chat list's buttons and layers.
 */
object ButtonType {
    val PUSH_GUIDANCE = R.string.event_display_push_guidance
}
