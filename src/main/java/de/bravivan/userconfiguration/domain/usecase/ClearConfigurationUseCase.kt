/*
 * Contract for clearing the stored and cached user configuration.
 */
package de.bravivan.userconfiguration.domain.usecase

interface ClearConfigurationUseCase {
    suspend operator fun invoke()
}
