/*
 * Sealed hierarchy of the message kinds a conversation can show, each carrying MessageMetaData
 * through the abstract metaData property. Because the class is sealed, a when over it can be
 * exhaustive without an else branch.
 */
package de.bravivan.communication.conversation.view.model

import de.bravivan.communication.messaging.domain.model.IcebreakerMessageItem
import de.bravivan.core.models.Gender

sealed class TypedMessageItem {
    abstract val metaData: MessageMetaData

    data class FreeText(
        val message: String,
        val obfuscated: Boolean,
        val subject: String = "",
        override val metaData: MessageMetaData
    ) : TypedMessageItem()

    /**
     * answered defaults to false, so a request counts as unanswered unless the caller sets it.
     */
    data class IceBreakerRequest(
        val icebreaker: IcebreakerMessageItem,
        override val metaData: MessageMetaData,
        val answered: Boolean = false
    ) : TypedMessageItem()

    data class IceBreakerResponse(val icebreaker: IcebreakerMessageItem, override val metaData: MessageMetaData) : TypedMessageItem()
    data class PhotoRelease(
        val chiffre: String,
        val gender: Gender,
        val photoReleaseUrls: List<String> = emptyList(),
        override val metaData: MessageMetaData
    ) : TypedMessageItem()

    data class Like(val text: String, val title: String, override val metaData: MessageMetaData) : TypedMessageItem()
    data class Rejection(val message: String, override val metaData: MessageMetaData) : TypedMessageItem()
    data class Smile(override val metaData: MessageMetaData) : TypedMessageItem()

    /**
     * Reads only metaData, so every subtype answers alike; any direction other than INCOMING gives
     * false.
     */
    fun isIncoming() = metaData.direction == MessageDirection.INCOMING
}
