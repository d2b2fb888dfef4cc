/*
 * Turns observed messages into the final adapter item list in three chained steps, each taking the
 * previous result. Every message is mapped to an item using the partner contact, the items are
 * grouped into sections, and then the photo teaser and the loading indicator are added at the
 * requested position. The order matters because the later steps work on the sectioned list, not on
 * raw messages.
 */
package app.messaging.mappers

import app.messaging.list.MessageLoadingIndicatorApplier
import app.messaging.list.PhotoTeaserItemsFactory
import de.bravivan.chats.contract.domain.model.Contact
import de.bravivan.communication.messaging.domain.model.ObservedMessages
import de.bravivan.communication.messaging.domain.model.OfferingTeaser
import de.bravivan.messaging.base.view.model.MessageLoadingElementPosition
import de.bravivan.messaging.base.view.model.TypedMessageListItem
import messaging.view.MessagesSectionedListBuilder

/*
* Takes care of building the final message chat list as adapter elements.
* In addition, it builds the photo teaser section and inserts it into the list.
* */
class MessageListItemsBuilder(
    private val messagesSectionedListBuilder: MessagesSectionedListBuilder,
    private val photoTeaserInjector: PhotoTeaserItemsFactory,
    private val messageLoadingElementInjector: MessageLoadingIndicatorApplier,
    private val messageToMessageListItemMapper: MessageToMessageListItemMapper
) {

    fun buildListItems(
        messages: ObservedMessages,
        partnerContact: Contact,
        loadingElementPosition: MessageLoadingElementPosition,
    ): List<TypedMessageListItem> {
        // One item per message, in the same order as the observed messages.
        val messagesItems = messages.messages.map { messageToMessageListItemMapper.toMessageListItem(partnerContact, it) }
        val sectionedMessageList = messagesSectionedListBuilder.build(messagesItems)
        // The teaser is passed only when the premium teaser is a PhotoTeaser; any other teaser
        // type or none becomes null.
        val sectionedMessageListWithPhotoTeaser = photoTeaserInjector.withPhotoTeaser(
            partnerContact,
            sectionedMessageList,
            messages.premiumTeaser as? OfferingTeaser.PhotoTeaser
        )
        return messageLoadingElementInjector.applyLoadingIndicator(sectionedMessageListWithPhotoTeaser, loadingElementPosition)
    }
}
