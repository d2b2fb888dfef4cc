/*
 * Saves the member's Essex choice in two steps: the mapper first converts the Essex into the
 * search-gender form the repository takes, then the repository's selectEssex does the saving and
 * answers with a SelectEssexResult.
 */
package de.bravivan.settings.profilesettings.datasettings.domain.usecase

import de.bravivan.contract.user.domain.model.Essex
import de.bravivan.settings.profilesettings.datasettings.domain.mapper.EssexToSearchGenderMapper
import de.bravivan.settings.profilesettings.datasettings.domain.models.SelectEssexResult
import de.bravivan.settings.profilesettings.datasettings.domain.repository.DataAndSettingsRepository

class SelectEssexUseCase(
    private val dataAndSettingsRepository: DataAndSettingsRepository,
    private val essexToSearchGenderMapper: EssexToSearchGenderMapper,
) {
    suspend operator fun invoke(essex: Essex): SelectEssexResult =
        dataAndSettingsRepository.selectEssex(essexToSearchGenderMapper.map(essex))
}
