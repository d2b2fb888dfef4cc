/*
 * Wraps each kind of TypedMessageGroup in a list item whose type is whatever Int the matching
 * ListItemTypeFactory method returns for it. Each subclass passes itself to its own factory
 * method, so the choice between kinds is made by the subclass, not by checks in the factory.
 */
package de.bravivan.messenger.conversation.view.model

import `as`.ListItemTypeFactory
import de.bravivan.communication.messaging.domain.model.TypedMessageGroup

/**
 * Being sealed, every subclass is declared here, so a when over this type can be exhaustive
 * without an else branch.
 */
sealed class TypedMessageGroupListItem : TypedMessageListItem {
    /**
     * Each subclass narrows this to one TypedMessageGroup subtype, so code holding the base type
     * sees only TypedMessageGroup.
     */
    abstract val group: TypedMessageGroup

    data class Smile(override val group: TypedMessageGroup.SmileMessageGroup) : TypedMessageGroupListItem() {
        override fun type(listItemTypeFactory: ListItemTypeFactory): Int = listItemTypeFactory.smile(this)
    }

    data class Like(override val group: TypedMessageGroup.LikeMessageGroup) : TypedMessageGroupListItem() {
        override fun type(listItemTypeFactory: ListItemTypeFactory): Int = listItemTypeFactory.like(this)
    }

    /**
     * Being a data class, showQuateVelCarrot takes part in equals, so items differing only in
     * this flag compare unequal.
     */
    data class Freetext(
        override val group: TypedMessageGroup.FreeTextMessageGroup,
        val showQuateVelCarrot: Boolean
    ) : TypedMessageGroupListItem() {
        /**
         * Passes this, not group, so the factory also receives showQuateVelCarrot.
         */
        override fun type(listItemTypeFactory: ListItemTypeFactory): Int = listItemTypeFactory.freetext(this)
    }

    data class IcebreakerRequest(override val group: TypedMessageGroup.IceBreakerRequestMessageGroup) : TypedMessageGroupListItem() {
        override fun type(listItemTypeFactory: ListItemTypeFactory): Int = listItemTypeFactory.icebreakerRequest(this)
    }

    data class IcebreakerResponse(override val group: TypedMessageGroup.IceBreakerResponseMessageGroup) : TypedMessageGroupListItem() {
        override fun type(listItemTypeFactory: ListItemTypeFactory): Int = listItemTypeFactory.icebreakerResponse(this)
    }

    data class Rejection(override val group: TypedMessageGroup.RejectionMessageGroup) : TypedMessageGroupListItem() {
        override fun type(listItemTypeFactory: ListItemTypeFactory): Int = listItemTypeFactory.rejection(this)
    }

    data class PhotoRelease(override val group: TypedMessageGroup.PhotoReleaseMessageGroup) : TypedMessageGroupListItem() {
        override fun type(listItemTypeFactory: ListItemTypeFactory): Int = listItemTypeFactory.photoRelease(this)
    }
}
