/*
 * Looks up a slider setting's mapper in the injected map keyed by title resource. A title with no
 * entry yields null.
 */
package searchsettings.ui

import de.bravivan.searchsettings.core.view.model.SearchSettingsItem
import premium.di.SearchSettingsItemMapper

/**
 * The mapper of a slider setting (age, body height ...), found by the slider's title.
 */
class SlideableSearchSettingMapperFactory(private val mappers: Map<Int, SearchSettingsItemMapper>) {
    fun create(item: SearchSettingsItem.SlideableSearchSetting): SearchSettingsItemMapper? = mappers[item.titleRes]
}
