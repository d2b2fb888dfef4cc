/*
 * Wraps each conversation message type in a list row that pairs the typed message with its date
 * string. Each row reports its layout by calling the matching MessageGroupViewHolderFactory method
 * with itself. Every subclass narrows message to one Message subtype, so a holder gets the
 * concrete message without casting. Likes form their own sealed branch and share one layout call.
 */
package de.bravivan.messaging.base.view.model

import app.settings.MessageGroupViewHolderFactory
import de.bravivan.communication.contract.messaging.domain.model.Message
import de.bravivan.elementvalues.ui.view.model.LifestyleHighlightItem

/**
 * A message of the conversation with its formatted send date, one kind per message type.
 */
sealed class MessageListItem : TypedMessageListItem {
    abstract val message: Message
    abstract val date: String
    /**
     * time returns the same string as date; it is not a separate time value.
     */
    val time: String get() = date

    data class Rejection(override val message: Message.RejectionMessage, override val date: String) : MessageListItem() {
        override fun type(listItemTypeFactory: MessageGroupViewHolderFactory) = listItemTypeFactory.getRejectionLayoutType(this)
    }

    data class Smile(override val message: Message.SmileMessage, override val date: String) : MessageListItem() {
        override fun type(listItemTypeFactory: MessageGroupViewHolderFactory) = listItemTypeFactory.getSmileLayoutType(this)
    }

    data class IcebreakerRequest(override val message: Message.IcebreakerRequestMessage, override val date: String) : MessageListItem() {
        override fun type(listItemTypeFactory: MessageGroupViewHolderFactory) = listItemTypeFactory.getIcebreakerRequestLayoutType(this)
    }

    data class IcebreakerResponse(override val message: Message.IcebreakerResponseMessage, override val date: String) : MessageListItem() {
        override fun type(listItemTypeFactory: MessageGroupViewHolderFactory) = listItemTypeFactory.getIcebreakerResponseLayoutType(this)
    }

    data class MutualMatch(override val message: Message.MutualMatchMessage, override val date: String) : MessageListItem() {
        override fun type(listItemTypeFactory: MessageGroupViewHolderFactory) = listItemTypeFactory.getMutualMatchLayoutType(this)
    }

    /**
     * Freetext is the only row with an extra flag, isScam, and since the row passes itself, the
     * factory can read that flag when it picks the layout.
     */
    data class Freetext(val isScam: Boolean, override val message: Message.FreeTextMessage, override val date: String) : MessageListItem() {
        override fun type(listItemTypeFactory: MessageGroupViewHolderFactory) = listItemTypeFactory.getFreetextLayoutType(this)
    }

    sealed class Like : MessageListItem() {
        abstract override val message: Message.LikeMessage

        /**
         * Implemented once here, so all three like rows go to getLikeLayoutType; any layout
         * difference between them has to come from the factory checking the subclass.
         */
        override fun type(listItemTypeFactory: MessageGroupViewHolderFactory) = listItemTypeFactory.getLikeLayoutType(this)

        data class Generic(override val message: Message.LikeMessage, override val date: String) : Like()

        data class CompatibilityInsight(override val message: Message.LikeMessage.CompatibilityInsightLikeMessage, override val date: String) : Like()

        /**
         * Carries the resolved LifestyleHighlightItem beside the message, so the row can show the
         * highlight without looking it up.
         */
        data class LifestyleHighlight(
            override val message: Message.LikeMessage.LifestyleHighlightLikeMessage,
            override val date: String,
            val highlight: LifestyleHighlightItem,
        ) : Like()
    }
}
