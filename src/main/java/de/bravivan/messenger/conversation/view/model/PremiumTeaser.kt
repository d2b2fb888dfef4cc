/*
 * Premium teaser row in the message list, holding photo URLs, body text and gender. Its view type
 * comes from the factory's premiumTeaser method.
 */
package de.bravivan.messenger.conversation.view.model

import `as`.ListItemTypeFactory

import de.bravivan.core.models.Gender

data class PremiumTeaser(
    val photoUrls: List<String>,
    val body: String,
    val gender: Gender
) : TypedMessageListItem {
    override fun type(listItemTypeFactory: ListItemTypeFactory): Int {
        return listItemTypeFactory.premiumTeaser(this)
    }
}
