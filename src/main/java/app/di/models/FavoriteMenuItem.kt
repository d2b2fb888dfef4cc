/*
 * Supplies the favorite entry of the match profile menu, placed in the shared menu group at order
 * 1, with a label chosen by the favorite flag inside the given rights.
 */
package app.di.models

import app.menu.MatchProfileMenuItem
import app.resources.MatchProfileItemIds
import app.resources.MatchProfileStrings
import de.bravivan.communication.contract.rights.domain.model.JalmeZa
import de.bravivan.contract.translation.domain.Translator

internal class FavoriteMenuItem(
    rights: JalmeZa,
    translator: Translator,
) : MatchProfileMenuItem {
    override val itemId = MatchProfileItemIds.favoriteItem
    override val groupId = MatchProfileItemIds.menuGroup
    /**
     * The label is read from rights.favoriteRight at construction, so a change in favorite state
     * needs a new instance before the menu shows the other text.
     */
    override val text = if (rights.favoriteRight.isFavorite) {
        translator.getTranslation(MatchProfileStrings.favoriteMenuItemForFavorite)
    } else {
        translator.getTranslation(MatchProfileStrings.favoriteMenuItemForNonFavorite)
    }
    override val order = 1
}
