/*
 * Holds six string ids: two toolbar actions, an onboarding tooltip action, a dialog confirm
 * button, and a realtime photo badge's title and text.
 */
package strings

/**
 * String resources of the search toolbar, onboarding tooltips, badges and dialogs.
 */
object SearchStrings {
    val search = R.string.search_toolbar_search
    val close = R.string.search_toolbar_close
    val onboardingTooltipAction = R.string.onboarding_tooltip_action
    val realtimePhotoBadgeTitle = R.string.realtime_photo_badge_title
    val realtimePhotoBadgeText = R.string.realtime_photo_badge_text
    val dialogConfirm = R.string.onboarding_dialog_confirm
}
