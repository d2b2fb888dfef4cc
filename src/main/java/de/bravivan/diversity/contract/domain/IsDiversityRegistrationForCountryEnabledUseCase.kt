/*
 * Contract for the per-country check that enables gender attributes in registration.
 */
package de.bravivan.diversity.contract.domain

/**
 * Whether the registration offers gender attributes in the country (a locale like "de-DE").
 */
interface IsDiversityRegistrationForCountryEnabledUseCase {
    suspend operator fun invoke(country: String): Boolean
}
