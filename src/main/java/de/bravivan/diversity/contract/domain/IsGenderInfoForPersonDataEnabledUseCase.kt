/*
 * Contract for the per-country check that shows gender with personal data.
 */
package de.bravivan.diversity.contract.domain

/**
 * Whether the gender information is shown with the personal data in the country.
 */
interface IsGenderInfoForPersonDataEnabledUseCase {
    suspend operator fun invoke(country: String): Boolean
}
