/*
 * Inserts a photo teaser into a chat's message list when the contact is still locked.
 * withPhotoTeaser decides whether a teaser is shown, createPhotoTeaserItem picks the teaser type
 * from the mitigation, and findLastInsertionIndex finds the position among the list items. The
 * input list is never modified; a changed copy is returned.
 */
package app.messaging.list

import de.bravivan.chats.contract.domain.model.Contact
import de.bravivan.communication.messaging.domain.model.OfferingTeaser
import de.bravivan.communication.messaging.domain.model.PhotoTeaserMitigation
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.messaging.base.view.model.QuateVelTeaser
import de.bravivan.messaging.base.view.model.SubscriptionTeaser
import de.bravivan.messaging.base.view.model.TypedMessageListItem
import de.bravivan.messaging.base.view.model.UpgradeSubscriptionPhotoTeaser
import app.settings.MessageGroupViewHolderFactory
import messagingresources.MessageItemType
import messagingresources.TranslationKey

class PhotoTeaserItemsFactory(
    private val messageItemTypeFactory: MessageGroupViewHolderFactory,
    private val translator: Translator
) {

    fun withPhotoTeaser(contact: Contact, listItems: List<TypedMessageListItem>, teaser: OfferingTeaser.PhotoTeaser?): List<TypedMessageListItem> {
        return when {
            teaser == null -> listItems
            teaser.mitigation == PhotoTeaserMitigation.NONE -> listItems
            teaser.mitigation == PhotoTeaserMitigation.UNKNOWN -> listItems
            // This branch is reached only for a mitigation other than NONE or UNKNOWN, and empty
            // lists and unlocked contacts keep the list unchanged.
            listItems.isNotEmpty() && !contact.isUnlocked -> {
                listItems.toMutableList().apply {
                    // The teaser goes before the last anchor item and shifts it right: for [A, B,
                    // x] with x a non-anchor type, the result is [A, teaser, B, x].
                    add(
                        findLastInsertionIndex(listItems),
                        createPhotoTeaserItem(contact.displayName, teaser)
                    )
                }
            }
            else -> listItems
        }

    }

    private fun createPhotoTeaserItem(
        displayName: String,
        teaser: OfferingTeaser.PhotoTeaser
    ) = when (teaser.mitigation) {
        // Both unlock mitigations build the same teaser, with translated text naming the contact.
        PhotoTeaserMitigation.PURCHASE_MATCH_UNLOCK, PhotoTeaserMitigation.REDEEM_MATCH_UNLOCK -> {
            QuateVelTeaser(
                teaser.imageUrls,
                translator.getTranslation(TranslationKey.quateVelTeaserText, displayName)
            )
        }
        // This teaser takes the plain display name rather than a translated text.
        PhotoTeaserMitigation.UPGRADE_SUBSCRIPTION -> UpgradeSubscriptionPhotoTeaser(
            teaser.imageUrls,
            displayName
        )
        PhotoTeaserMitigation.PURCHASE_SUBSCRIPTION -> {
            SubscriptionTeaser(
                teaser.imageUrls,
                translator.getTranslation(TranslationKey.subscriptionTeaserText, displayName)
            )
        }
        // withPhotoTeaser returns early for these two mitigations, so they only throw if this
        // method is reached some other way.
        PhotoTeaserMitigation.NONE -> error("PhotoTeaserMitigation.NONE should not occur here.")
        PhotoTeaserMitigation.UNKNOWN -> error("PhotoTeaserMitigation.NONE should not occur here.")
    }

    // Index of the last item whose type is not skipped; throws if there is no such item
    private fun findLastInsertionIndex(listItems: List<TypedMessageListItem>): Int {
        val lastInsertionPoint = listItems.last {
            it.type(messageItemTypeFactory) != MessageItemType.nonAnchorType &&
                    it.type(messageItemTypeFactory) != MessageItemType.otherNonAnchorType
        }

        return listItems.indexOf(lastInsertionPoint)
    }


}
