/*
 * Supplies the contact entry of the match profile menu, placed in the shared menu group at order
 * 2, with a label chosen by whether the profile is already a contact.
 */
package app.di.models

import app.menu.MatchProfileMenuItem
import app.resources.MatchProfileItemIds
import app.resources.MatchProfileStrings
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.matchprofile.domain.model.MatchProfileInformation

internal class ContactMenuItem(
    information: MatchProfileInformation,
    translator: Translator,
) : MatchProfileMenuItem {
    override val itemId = MatchProfileItemIds.contactItem
    override val groupId = MatchProfileItemIds.menuGroup
    /**
     * The label is translated once, when the item is built, so a later change in contact status
     * needs a new instance before the menu shows the other label.
     */
    override val text = if (information.isContact) {
        translator.getTranslation(MatchProfileStrings.contactMenuItemForContact)
    } else {
        translator.getTranslation(MatchProfileStrings.contactMenuItemForNonContact)
    }
    override val order = 2
}
