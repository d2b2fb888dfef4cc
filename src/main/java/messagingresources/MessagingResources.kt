/*
 * Collects drawable, style, string and view-type ids for the message list's rows in small objects,
 * one per concern: row backgrounds, text styles, the group header's background, the row types a
 * photo teaser skips, and the teaser texts.
 */
package messagingresources

import app.R
import messaging.MessageGroupLayoutType

/*
 * Resources of the recycler message list's rows (written from FreetextMessageItem, MessageItem,
 * MessageGroupHeader and PhotoTeaserItemsFactory).
 */

/** A message row's backgrounds: plain, in a bubble, with a mitigation, blurred. */
object MessageItemResIds {
    val defaultBackground: Int = R.drawable.message_row_background
    val bubbleBackground: Int = R.drawable.message_bubble
    val mitigatedBubbleBackground: Int = R.drawable.message_bubble_mitigated
    val blurredBackground: Int = R.drawable.message_bubble_blurred
    val blurredMitigatedBackground: Int = R.drawable.message_bubble_blurred_mitigated
}

/** A free-text message's text appearance, plain or with a mitigation. */
object MessageTextResIds {
    val textStyle: Int = R.style.MessageText
    val mitigatedTextStyle: Int = R.style.MessageText_Mitigated
}

/** A message group header's bubble background; no background is 0. */
object MessageGroupResIds {
    val bubbleBackground: Int = R.drawable.message_bubble
    /**
     * 0 is never a valid Android resource id, so it can stand for no background and be tested for
     * directly.
     */
    const val noBackground: Int = 0
}

/** The rows a photo teaser is not placed after: the loading row and the date separator. */
object MessageItemType {
    /**
     * These repeat MessageGroupLayoutType's values, so they always equal whatever that object
     * defines.
     */
    val nonAnchorType: Int = MessageGroupLayoutType.loadMore
    val otherNonAnchorType: Int = MessageGroupLayoutType.dateSeparator
}

/** The photo teasers' texts, with the partner's name. */
object TranslationKey {
    val quateVelTeaserText: Int = R.string.photo_teaser_match_unlock_text
    val subscriptionTeaserText: Int = R.string.photo_teaser_subscription_text
}
