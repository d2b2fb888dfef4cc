/*
 * Row types for the photo teasers in the message list, plus small state and event types for the
 * subscription teaser. Each of the three teaser rows implements TypedMessageListItem and hands
 * itself to its own MessageGroupViewHolderFactory method to get its view type.
 */
package de.bravivan.messaging.base.view.model

import app.settings.MessageGroupViewHolderFactory

/*
 * The photo teasers of the recycler message list (written from PhotoTeaserItemsFactory, which creates
 * them from a teaser's image URLs, and the items and holders that read them).
 */

/** A match-unlock teaser: the partner's blurred photos and its text. */
data class QuateVelTeaser(val photoUrls: List<String>, val body: String) : TypedMessageListItem {
    override fun type(listItemTypeFactory: MessageGroupViewHolderFactory) = listItemTypeFactory.getQuateVelTeaserLayoutType(this)
}

/** A subscription teaser: the partner's blurred photos and its text. */
data class SubscriptionTeaser(val photoUrls: List<String>, val body: String) : TypedMessageListItem {
    override fun type(listItemTypeFactory: MessageGroupViewHolderFactory) = listItemTypeFactory.getSubscriptionTeaserLayoutType(this)
}

/** An upgrade teaser: the partner's blurred photos and the partner's name for its text. */
data class UpgradeSubscriptionPhotoTeaser(val photoUrls: List<String>, val matchProfileName: String) : TypedMessageListItem {
    override fun type(listItemTypeFactory: MessageGroupViewHolderFactory) = listItemTypeFactory.getUpgradeSubscriptionPhotoTeaserLayoutType(this)
}

/** One photo of a teaser. */
data class PhotoReleaseItem(val photoUrl: String) {
    /**
     * url is an alias of photoUrl.
     */
    val url: String get() = photoUrl
}

/** The subscription teaser's text and photos. */
data class SubscriptionTeaserUiState(val body: String, val photos: List<PhotoReleaseItem>)

/** What the subscription teaser reports: it was drawn, or tapped. */
sealed interface SubscriptionTeaserUiEvent {
    /**
     * Both events are objects, so every Drawn or Clicked event is the same instance and equal to
     * any other.
     */
    object Drawn : SubscriptionTeaserUiEvent
    object Clicked : SubscriptionTeaserUiEvent
}

/** Where the list's loading row goes: before the messages, after them, or nowhere. */
enum class MessageLoadingElementPosition { PREPEND, APPEND, NO_ELEMENT }
