/*
 * Routes a slider change to the per-setting mapper the factory chooses, and returns the resulting
 * settings entity.
 */
package de.bravivan.searchsettings.core.domain

import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity
import de.bravivan.searchsettings.core.view.model.SearchSettingsItem
import searchsettings.ui.SlideableSearchSettingMapperFactory

/**
 * Writes a moved slider back into the settings, through the mapper of that slider's setting; a
 * slider no mapper knows leaves the settings as they are.
 */
class UpdateSlideableSearchSettingsUseCase(
    private val slideableSearchSettingMapperFactory: SlideableSearchSettingMapperFactory,
) {
    /**
     * A null from create falls through to the unchanged input, so the result is never null and an
     * unknown slider changes nothing.
     */
    operator fun invoke(
        updatedSearchSetting: SearchSettingsItem.SlideableSearchSetting,
        searchSettings: SearchSettingsEntity,
    ): SearchSettingsEntity =
        slideableSearchSettingMapperFactory.create(updatedSearchSetting)
            ?.applyUpdate(updatedSearchSetting, searchSettings)
            ?: searchSettings
}
