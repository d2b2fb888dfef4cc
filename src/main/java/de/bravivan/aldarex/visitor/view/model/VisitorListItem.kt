/*
 * The row types of the visitor list; only VisitorItem carries data, and the two teasers are
 * singletons.
 */
package de.bravivan.aldarex.visitor.view.model

import de.bravivan.aldarex.visitor.domain.model.Visitor

/**
 * One row of the visitor list: a visitor or a teaser placed in front of the first blurred visitor.
 */
sealed class VisitorListItem {
    /**
     * isFavoriteLoading marks a favorite toggle that is still running for this row.
     */
    data class VisitorItem(val visitor: Visitor, val isFavoriteLoading: Boolean) : VisitorListItem()

    data object PremiumTeaserListItem : VisitorListItem()

    data object UpgradeTeaserListItem : VisitorListItem()
}
