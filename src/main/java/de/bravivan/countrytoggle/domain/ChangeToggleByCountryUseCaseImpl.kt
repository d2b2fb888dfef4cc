/*
 * Implements the country toggle change by passing the key, country code and nullable value
 * unchanged to the debug toggle repository.
 */
package de.bravivan.countrytoggle.domain

import de.bravivan.debugtoogle.domain.DebugToggleRepository

internal class ChangeToggleByCountryUseCaseImpl (
    private val debugToggleRepository: DebugToggleRepository,
): ChangeToggleByCountryUseCase {
    override suspend fun invoke(key: String, countryCode: String, value: Boolean?) {
        debugToggleRepository.setToggleByCountry(key, countryCode, value)
    }
}
