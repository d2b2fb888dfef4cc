/*
 * Saves search genders by passing the list to SearchGendersRepository exactly as received; it does
 * no selecting or filtering itself, so the caller must pass only the chosen ones.
 */
package de.bravivan.settings.profilesettings.searchgender.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.settings.profilesettings.searchgender.domain.model.SearchGender
import de.bravivan.settings.profilesettings.searchgender.domain.repository.SearchGendersRepository

class UpdateSearchGendersUseCaseImpl(
    private val searchGendersRepository: SearchGendersRepository,
) : UpdateSearchGendersUseCase {
    override suspend fun invoke(searchGenders: List<SearchGender>): Result<List<SearchGender>> =
        searchGendersRepository.updateSearchGenders(searchGenders)
}
