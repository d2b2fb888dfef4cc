/*
 * Each subclass binds one illustration to its drawable resource id.
 */
package illustrations

/**
 * The design system's illustrations, each one drawable.
 */
sealed class Illustration(val resId: Int) {
    object PushNotification : Illustration(R.drawable.illustration_push_notification)
}
