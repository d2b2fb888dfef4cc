/*
 * Maps roles on the partner profile to string resource ids; several come in pairs, one string for
 * each of two states of the same control.
 */
package app.resources

/**
 * String resources of the partner profile's header, photo deck and overflow menu.
 */
object MatchProfileStrings {
    /**
     * The contact item shows remove-contact when the partner is a contact and hide-profile when
     * not.
     */
    val contactMenuItemForContact = R.string.match_profile_menu_remove_contact
    val contactMenuItemForNonContact = R.string.match_profile_menu_hide_profile
    val defaultMenuItem = R.string.match_profile_menu_report
    /**
     * The favourite item shows remove-favourite when the partner is already a favourite and
     * add-favourite otherwise.
     */
    val favoriteMenuItemForFavorite = R.string.match_profile_menu_remove_favorite
    val favoriteMenuItemForNonFavorite = R.string.match_profile_menu_add_favorite
    /**
     * There are two presence texts, one for a last-online time and one for online right now.
     */
    val lastOnline = R.string.match_profile_last_online
    val onlineRightNow = R.string.match_profile_online_now
    val photoButton = R.string.match_profile_photo_button
    val photoButtonAlternative = R.string.match_profile_photo_button_alternative
    val photos = R.string.match_profile_photos
    val pictureButton = R.string.match_profile_picture_button
}
