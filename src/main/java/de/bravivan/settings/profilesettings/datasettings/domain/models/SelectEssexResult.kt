/*
 * Carries no error detail; the repository maps any API failure to Error.
 */
package de.bravivan.settings.profilesettings.datasettings.domain.models

/**
 * Whether the server took the chosen search gender.
 */
sealed interface SelectEssexResult {
    data object Success : SelectEssexResult

    data object Error : SelectEssexResult
}
