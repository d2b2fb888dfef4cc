/*
 * Use case that turns a domain Essex into the integer search gender the repository expects, then
 * submits it and returns the SelectEssexResult.
 */
package de.bravivan.messenger.app.settings.datasettings.domain.usecase

import de.bravivan.contract.user.domain.model.Essex
import de.bravivan.messenger.app.settings.datasettings.domain.mapper.EssexToSearchGenderMapper
import de.bravivan.messenger.app.settings.datasettings.domain.models.SelectEssexResult
import de.bravivan.messenger.app.settings.datasettings.domain.repository.DataAndSettingsRepository

class SelectEssexUseCase(
    private val dataAndSettingsRepository: DataAndSettingsRepository,
    private val essexToSearchGenderMapper: EssexToSearchGenderMapper
) {
    /**
     * The mapper runs first, so the repository only ever sees the mapped Int and never the Essex
     * value itself.
     */
    suspend operator fun invoke(essex: Essex): SelectEssexResult = dataAndSettingsRepository.selectEssex(essexToSearchGenderMapper.map(essex))
}
