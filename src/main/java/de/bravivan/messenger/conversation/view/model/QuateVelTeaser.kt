/*
 * Teaser row with the same fields as PremiumTeaser. Its view type comes from the factory's
 * quateVelTeaser method.
 */
package de.bravivan.messenger.conversation.view.model

import `as`.ListItemTypeFactory

import de.bravivan.core.models.Gender

data class QuateVelTeaser(
    val photoUrls: List<String>,
    val body: String,
    val gender: Gender
) : TypedMessageListItem {
    override fun type(listItemTypeFactory: ListItemTypeFactory) =
        listItemTypeFactory.quateVelTeaser(this)
}
