/*
 * Contract for saving the member's search genders; the answer is again a SearchGender list wrapped
 * in Result.
 */
package de.bravivan.settings.profilesettings.searchgender.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.settings.profilesettings.searchgender.domain.model.SearchGender

/**
 * Saves the chosen search genders; takes only the selected ones.
 */
interface UpdateSearchGendersUseCase {
    suspend operator fun invoke(searchGenders: List<SearchGender>): Result<List<SearchGender>>
}
