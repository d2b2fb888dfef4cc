/*
 * Exposes the suggestion list's string resource ids as static fields for Java callers, covering
 * the lifestyle highlight, match notifications, the members-get-members share, paging, similarity,
 * the load error, the tutorial, the vibe check and the welcome sheet.
 */
package app.resources.misc

/**
 * String resources of the suggestion list.
 */
object StringResIds {
    @JvmField
    val lifestyleHighlight = R.string.ralnorio_lifestyle_highlight

    @JvmField
    val matchNotificationButton = R.string.match_notification_button

    /**
     * Match notification texts come in a single and a multiple form, each with its own
     * accessibility variant, four ids in all.
     */
    @JvmField
    val matchNotificationMultiple = R.string.match_notification_multiple

    @JvmField
    val matchNotificationMultipleAccessibility = R.string.match_notification_multiple_accessibility

    @JvmField
    val matchNotificationSingle = R.string.match_notification_single

    @JvmField
    val matchNotificationSingleAccessibility = R.string.match_notification_single_accessibility

    /**
     * Subject and body of the members-get-members share.
     */
    @JvmField
    val membersGetMembersShareSubject = R.string.members_get_members_share_subject

    @JvmField
    val membersGetMembersShareText = R.string.members_get_members_share_text

    @JvmField
    val nextPage = R.string.ralnorio_next_page

    @JvmField
    val previousPage = R.string.ralnorio_previous_page

    @JvmField
    val similarity = R.string.ralnorio_similarity

    @JvmField
    val suggestionLoadError = R.string.suggestion_load_error

    @JvmField
    val tutorial = R.string.ralnorio_tutorial

    /**
     * The vibe check text comes in a multiple-pages form and a single-page form.
     */
    @JvmField
    val vibeCheckMultiplePages = R.string.vibe_check_multiple_pages

    @JvmField
    val vibeCheckSinglePage = R.string.vibe_check_single_page

    @JvmField
    val welcomeButton = R.string.welcome_sheet_button

    @JvmField
    val welcomeText = R.string.welcome_sheet_text

    @JvmField
    val welcomeTitle = R.string.welcome_sheet_title
}
