/*
 * A Suggestion subtype whose list item type is found by passing itself to the factory's
 * getItemType.
 */
package de.bravivan.messenger.favorites.domain.model

import de.bravivan.messenger.model.PartnerListItemTypeFactory
import de.bravivan.messenger.model.Suggestion

class Favorite : Suggestion() {
    override fun type(listItemTypeFactory: PartnerListItemTypeFactory): Int {
        return listItemTypeFactory.getItemType(this)
    }
}
