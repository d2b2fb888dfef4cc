/*
 * Each title pairs with the ToolbarMenuIds item of the same ordinal, e.g. firstItemTitle labels
 * firstItem, the imprint.
 */
package app.toolbar.resources

/**
 * Translation keys of the legal document items in the toolbar menu.
 */
object TranslationKeys {
    val firstItemTitle = R.string.toolbar_menu_imprint
    val secondItemTitle = R.string.toolbar_menu_privacy
    val thirdItemTitle = R.string.toolbar_menu_community_guidelines
    val fourthItemTitle = R.string.toolbar_menu_subscription_cancellation
}
