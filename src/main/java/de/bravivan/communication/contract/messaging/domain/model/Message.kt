/*
 * Models each kind of conversation message as a subtype of one sealed hierarchy: every subtype
 * fills in id, direction and date and adds only the payload its kind needs. Because the hierarchy
 * is sealed, a when over Message can be exhaustive, so adding a subtype makes every such when
 * handle it. The mutable read flag is declared in the base class body, not in any data-class
 * constructor, so it takes no part in equals, hashCode, toString or copy of any subtype.
 */
package de.bravivan.communication.contract.messaging.domain.model

import de.bravivan.communication.contract.rights.domain.model.FreeTextMitigation
import java.util.Date

/**
 * One message of a conversation, as the conversation shows it. isIncoming is true when the partner
 * sent it.
 */
sealed class Message {
    /**
     * Each subtype overrides these three in its primary constructor, so they count in every data
     * class's equals and copy.
     */
    abstract val id: String
    abstract val isIncoming: Boolean
    abstract val date: Date

    /** Whether its recipient has read it; set from the stored message. */
    var read: Boolean = false

    /**
     * The two trailing fields default to false and NONE, so callers may leave them out.
     */
    data class FreeTextMessage(
        override val id: String,
        override val isIncoming: Boolean,
        override val date: Date,
        val text: String,
        val obfuscated: Boolean = false,
        val freeTextMitigation: FreeTextMitigation = FreeTextMitigation.NONE,
    ) : Message()

    data class SmileMessage(
        override val id: String,
        override val isIncoming: Boolean,
        override val date: Date,
    ) : Message()

    data class RejectionMessage(
        override val id: String,
        override val isIncoming: Boolean,
        override val date: Date,
        val text: String,
    ) : Message()

    data class MutualMatchMessage(
        override val id: String,
        override val isIncoming: Boolean,
        override val date: Date,
        val title: String,
        val text: String,
    ) : Message()

    /**
     * answered is a val; marking a request as answered means copy(answered = true), and that copy
     * starts with read back at false.
     */
    data class IcebreakerRequestMessage(
        override val id: String,
        override val isIncoming: Boolean,
        override val date: Date,
        val icebreakerId: String,
        val answered: Boolean,
    ) : Message()

    data class IcebreakerResponseMessage(
        override val id: String,
        override val isIncoming: Boolean,
        override val date: Date,
        val icebreakerId: String,
        val matchingImageCount: Int,
    ) : Message()

    /**
     * Lets a when match all three like kinds at once and still read title and text.
     */
    sealed class LikeMessage : Message() {
        abstract val title: String
        abstract val text: String

        data class GenericLikeMessage(
            override val id: String,
            override val isIncoming: Boolean,
            override val date: Date,
            override val title: String,
            override val text: String,
        ) : LikeMessage()

        /**
         * insightId is nullable, so this kind can exist without a linked insight.
         */
        data class CompatibilityInsightLikeMessage(
            override val id: String,
            override val isIncoming: Boolean,
            override val date: Date,
            override val title: String,
            override val text: String,
            val insightId: String?,
        ) : LikeMessage()

        data class LifestyleHighlightLikeMessage(
            override val id: String,
            override val isIncoming: Boolean,
            override val date: Date,
            override val title: String,
            override val text: String,
            val lifestyleId: Long,
            val isSimilarity: Boolean,
        ) : LikeMessage()
    }
}
