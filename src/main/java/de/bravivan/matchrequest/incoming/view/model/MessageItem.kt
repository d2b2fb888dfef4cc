/*
 * Closed set of message variants for display, so an exhaustive when over MessageItem needs no else
 * branch.
 */
package de.bravivan.matchrequest.incoming.view.model

import androidx.annotation.StringRes

sealed class MessageItem {
    data object SmileMessage : MessageItem()
    data object IcebreakerMessage : MessageItem()
    data class LikeMessage(
        val title: String,
        val headline: String?,
        val text: String?,
    ) : MessageItem()
    data class NormalTextMessage(val text: String) : MessageItem()
    /**
     * Holds a string resource id rather than literal text, together with its teaser.
     */
    data class BlurredTextMessage(
        @StringRes val blurredMessageRes: Int,
        val monetizationTeaser: MonetizationTeaser,
    ) : MessageItem()
}
