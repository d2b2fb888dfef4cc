/*
 * The tracking category is a fixed string per constant, so renaming a constant leaves tracking
 * unchanged while editing the string changes it.
 */
package de.bravivan.settings.notification.view.model

/**
 * The push types the member can switch; [trackingCategory] names the type in tracking.
 */
enum class NotificationType(val trackingCategory: String) {
    MESSAGE_RECEIVED("message_received"),
    NEW_VISITOR("new_visitor"),
    MARKETING("marketing"),
    GUIDANCE_ACTIVITY("guidance_activity"),
    PARTNER_SUGGESTION("partner_suggestion"),
}
