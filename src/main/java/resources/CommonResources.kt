/*
 * Mixes drawable and string resource ids with one Compose size, all held as plain vals that are
 * only read.
 */
package resources

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Drawable resources and button labels shared by several screens.
 */
object CommonResources {
    val LOGO: Int = R.drawable.logo
    /** The own photo's placeholder in the first-name opt-in dialog: the profile placeholder. */
    val no_gallery_photo_big: Int = R.drawable.img_profile_placeholder
    val GOOGLE_ICON: Int = R.drawable.ic_google
    val notificationIcon: Int = R.drawable.ic_notification_small
    val notificationIconPlaceholder: Int = R.drawable.notification_icon_placeholder
    /**
     * The four teaser button labels are string ids, kept among the drawables.
     */
    val BUTTON_TEASER_CHOOSE_PICTURE: Int = R.string.button_teaser_choose_picture
    val BUTTON_TEASER_PREMIUM: Int = R.string.button_teaser_premium
    val BUTTON_TEASER_LIKE: Int = R.string.button_teaser_like
    val BUTTON_TEASER_LIKE_SENT: Int = R.string.button_teaser_like_sent
    val favoriteIcon: Int = R.drawable.ic_favorite_filled
    val onlineNowIcon: Int = R.drawable.ic_online_indicator
    val photosIcon: Int = R.drawable.ic_photo_placeholder
    /**
     * Uses the same drawable as no_gallery_photo_big, so both show the profile placeholder.
     */
    val defaultProfilePicture: Int = R.drawable.img_profile_placeholder
    val incompleteProfileButton: Int = R.drawable.empty_list_incomplete_profile
    val completeProfileButton: Int = R.drawable.empty_list_complete_profile
    /**
     * These four category titles are drawables, unlike the colour ids for the same categories in
     * CategoryResIds.
     */
    val personalityStructureTitle: Int = R.drawable.ic_category_personality_structure
    val tendencyOfPersonalityTitle: Int = R.drawable.ic_category_tendency_of_personality
    val everydayBehaviourTitle: Int = R.drawable.ic_category_everyday_behaviour
    val communicationStyleTitle: Int = R.drawable.ic_category_communication_style
    /**
     * A Dp size, not a resource id: two density-independent pixels.
     */
    val profileImageEdge: Dp = 2.dp
    val overflowMenuIcon: Int = R.drawable.ic_menu
    /** A message group header's status: incoming, or an outgoing message read or not yet read. */
    val statusIcon: Int = R.drawable.ic_message_incoming
    val statusIconRead: Int = R.drawable.ic_read
    val statusIconUnread: Int = R.drawable.ic_unread
}
