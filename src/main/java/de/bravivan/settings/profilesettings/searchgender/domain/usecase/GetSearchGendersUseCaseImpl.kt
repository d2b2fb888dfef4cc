/*
 * Loads the search genders by passing the call straight to SearchGendersRepository, and the
 * repository's Result comes back unchanged.
 */
package de.bravivan.settings.profilesettings.searchgender.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.settings.profilesettings.searchgender.domain.model.SearchGender
import de.bravivan.settings.profilesettings.searchgender.domain.repository.SearchGendersRepository

class GetSearchGendersUseCaseImpl(
    private val searchGendersRepository: SearchGendersRepository,
) : GetSearchGendersUseCase {
    override suspend fun invoke(): Result<List<SearchGender>> = searchGendersRepository.getSearchGenders()
}
