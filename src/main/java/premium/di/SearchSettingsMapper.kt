/*
 * Turns the settings entity into one displayable item; a null return means the item is left out.
 */
package premium.di

import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity
import de.bravivan.searchsettings.core.view.model.SearchSettingsItem

interface SearchSettingsMapper {
    fun map(from: SearchSettingsEntity): SearchSettingsItem?
}
