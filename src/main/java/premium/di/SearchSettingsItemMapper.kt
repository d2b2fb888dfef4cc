/*
 * Marks mappers that build slider settings and can write a changed slider back to the entity; map
 * simply delegates to createItem.
 */
package premium.di

import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity
import de.bravivan.searchsettings.core.view.model.SearchSettingsItem

interface SearchSettingsItemMapper : SearchSettingsMapper {
    fun createItem(searchSettingsEntity: SearchSettingsEntity): SearchSettingsItem
    fun applyUpdate(updatedSearchSetting: SearchSettingsItem.SlideableSearchSetting, searchSettingsEntity: SearchSettingsEntity): SearchSettingsEntity

    /**
     * The return type narrows to a non-null item, so these mappers never drop out of the composite
     * list.
     */
    override fun map(from: SearchSettingsEntity) = createItem(from)
}
