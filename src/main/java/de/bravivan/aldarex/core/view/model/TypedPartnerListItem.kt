/*
 * Models the rows of a partner list as a closed set of item kinds. Each kind reports its view type
 * by calling its own matching method on a ListItemTypeFactory, so the factory picks the type per
 * kind without casts. Load-more and premium-teaser rows may carry no suggestion, while visitor and
 * favorite rows always carry one.
 */
package de.bravivan.aldarex.core.view.model

import listitem.ListItemTypeFactory
import de.bravivan.aldarex.core.domain.model.Suggestion
import de.bravivan.aldarex.favorite.domain.model.Favorite
import de.bravivan.aldarex.visitor.domain.model.Visitor

sealed class TypedPartnerListItem : TypedPartnerItem {
    /**
     * This is null only for rows with no backing suggestion, and the two placeholder rows default
     * to null.
     */
    abstract val group: Suggestion?

    data class LoadMoreListItem(override val group: Suggestion? = null) : TypedPartnerListItem() {
        override fun type(listItemTypeFactory: ListItemTypeFactory): Int {
            return listItemTypeFactory.loadMoreListItemType(this)
        }
    }

    data class PremiumTeaserListItem(override val group: Suggestion? = null) : TypedPartnerListItem() {
        override fun type(listItemTypeFactory: ListItemTypeFactory): Int {
            return listItemTypeFactory.premiumTeaserListItemType(this)
        }
    }

    abstract class TypedPartnerListItemWithSuggestion: TypedPartnerListItem() {
        /**
         * This narrows group to non-null, so code holding this type can use the suggestion without
         * null checks.
         */
        abstract override val group: Suggestion
    }

    data class VisitorListItem(override val group: Visitor): TypedPartnerListItemWithSuggestion() {
        override fun type(listItemTypeFactory: ListItemTypeFactory): Int {
            return listItemTypeFactory.visitorListItemType(this)
        }
    }

    data class FavoriteListItem(override val group: Favorite): TypedPartnerListItemWithSuggestion() {
        override fun type(listItemTypeFactory: ListItemTypeFactory): Int {
            return listItemTypeFactory.favoriteListItemType(this)
        }
    }
}
