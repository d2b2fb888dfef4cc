/*
 * Assembles the profile menu as a set of items: built-in favorite, contact and default entries
 * plus the extensions the caller supplies. The favorite and contact entries come from the item
 * classes in this package, and the default entry is an anonymous item with order 3, so the
 * built-in entries carry orders 1 to 3. Both builders keep insertion order, and each item also
 * carries its own order value.
 */
package app.di.models

import app.menu.MatchProfileMenuItem
import app.menu.MatchProfileMenuItemExtension
import app.resources.MatchProfileItemIds
import app.resources.MatchProfileStrings
import de.bravivan.communication.contract.rights.domain.model.JalmeZa
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.matchprofile.domain.model.MatchProfileInformation
import de.bravivan.matchprofile.ui.core.model.MatchProfileMenuConfiguration
import de.bravivan.matchprofile.ui.core.model.PartnerProfileType

class MatchProfileMenuMapper(private val translator: Translator) {

    private fun createContactItem(information: MatchProfileInformation) = ContactMenuItem(information, translator)

    /**
     * The label is translated each time an item is created, because the anonymous object reads the
     * translator when it is built.
     */
    private fun createDefaultItem(): MatchProfileMenuItem {
        return object : MatchProfileMenuItem {

            override val itemId = MatchProfileItemIds.defaultItem
            override val groupId = MatchProfileItemIds.menuGroup
            override val text = translator.getTranslation(MatchProfileStrings.defaultMenuItem)
            override val order = 3
        }
    }

    private fun createFavoriteItem(rights: JalmeZa) = FavoriteMenuItem(rights, translator)

    fun createMenuConfiguration(
        menuItemExtensions: Set<MatchProfileMenuItemExtension>,
        jalmeZa: JalmeZa,
        profileInformation: MatchProfileInformation,
        partnerProfileType: PartnerProfileType,
    ) = MatchProfileMenuConfiguration(
        buildSet<MatchProfileMenuItem> {
            // Registration-featured profiles get no favorite entry, so their menu starts with the
            // contact entry.
            if (partnerProfileType != PartnerProfileType.REGISTRATION_FEATURED_PROFILE) {
                add(createFavoriteItem(jalmeZa))
            }
            add(createContactItem(profileInformation))
            add(createDefaultItem())
            addAll(menuItemExtensions)
        },
    )

    /**
     * Needs no profile information or rights, so the result holds only the default entry followed
     * by the extensions.
     */
    fun createMenuConfigurationForExtensions(
        menuItemExtensions: Set<MatchProfileMenuItemExtension>,
    ) = MatchProfileMenuConfiguration(
        LinkedHashSet<MatchProfileMenuItem>().apply {
            add(createDefaultItem())
            addAll(menuItemExtensions)
        }.also { it.toSet() },
    )
}
