/*
 * Converts each domain message into its list item and attaches one preformatted date string. Free
 * text items get a scam flag taken from the contact, but only for incoming messages. Lifestyle
 * highlight likes are enriched with looked-up lifestyle data and fall back to a generic like when
 * the lookup finds nothing.
 */
package app.messaging.mappers

import mapping.Mapper
import de.bravivan.chats.contract.domain.model.Contact
import de.bravivan.communication.contract.messaging.domain.model.Message
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.elementvalues.contract.domain.model.LifestyleHighlight
import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleUseCase
import de.bravivan.elementvalues.ui.view.model.LifestyleHighlightItem
import de.bravivan.messaging.base.view.model.MessageListItem
import dateformat.FormattedDateStringProvider

class MessageToMessageListItemMapper(
    private val formattedDateStringProvider: FormattedDateStringProvider,
    private val getLifestyle: GetLifestyleUseCase,
    private val lifestyleHighlightToHighlightItemMapper: Mapper<LifestyleHighlight, LifestyleHighlightItem>
) {
    /**
     * The date is formatted once before dispatch so every branch shares it; the when has no else
     * branch, so each new message subtype needs its own branch here to compile.
     */
    fun toMessageListItem(contact: Contact, from: Message): MessageListItem {
        val date = formattedDateStringProvider.format(from.date)
        return when(from) {
            is Message.RejectionMessage -> MessageListItem.Rejection(message = from, date = date)
            is Message.SmileMessage -> MessageListItem.Smile(message = from, date = date)
            is Message.IcebreakerRequestMessage -> MessageListItem.IcebreakerRequest(message = from, date = date)
            is Message.IcebreakerResponseMessage -> MessageListItem.IcebreakerResponse(message = from, date = date)
            is Message.LikeMessage -> toLikeItem(from, date)
            is Message.FreeTextMessage -> toFreetextItem(contact, from, date)
            is Message.MutualMatchMessage -> MessageListItem.MutualMatch(message = from, date = date)
        }
    }

    /**
     * Only lifestyle highlight likes need extra work; the other like subtypes map directly with
     * the shared date.
     */
    private fun toLikeItem(message: Message.LikeMessage, date: String): MessageListItem.Like {
        return when(message) {
            is Message.LikeMessage.GenericLikeMessage -> MessageListItem.Like.Generic(message = message, date = date)
            is Message.LikeMessage.CompatibilityInsightLikeMessage -> MessageListItem.Like.CompatibilityInsight(message = message, date = date)
            is Message.LikeMessage.LifestyleHighlightLikeMessage -> toLifestyleHighlightLikeItem(message, date)
        }
    }

    private fun toLifestyleHighlightLikeItem(
        message: Message.LikeMessage.LifestyleHighlightLikeMessage,
        date: String
    ): MessageListItem.Like {
        // When the lookup returns null for the lifestyle id, the elvis fallback still shows the
        // message as a Generic like with the same date.
        return getLifestyle(message.lifestyleId)
            ?.let { lifestyle ->
                val lifestyleHighlight =
                    LifestyleHighlight(lifestyle, message.text, ApprovalStatus.NO_ENTRY, message.isSimilarity)
                // The highlight is rebuilt from the message text and similarity flag with approval
                // status NO_ENTRY, then converted by the injected mapper.
                MessageListItem.Like.LifestyleHighlight(
                    message,
                    date,
                    lifestyleHighlightToHighlightItemMapper.map(lifestyleHighlight)
                )
            } ?: MessageListItem.Like.Generic(message = message, date = date)
    }

    private fun toFreetextItem(
        contact: Contact,
        message: Message.FreeTextMessage,
        date: String
    ): MessageListItem.Freetext {
        // Outgoing free text is always marked as not scam, so the contact's scammer flag only
        // affects messages the partner sent.
        return if (message.isIncoming) {
            MessageListItem.Freetext(isScam = contact.isScammer, message = message, date = date)
        } else {
            MessageListItem.Freetext(isScam = false, message = message, date = date)
        }
    }
}
