/*
 * Contract for a suspending call invoked on the object itself.
 */
package usecase

/**
 * Loads the configurations of the known feature toggles ahead of their first use.
 */
interface PreLoadConfigurationsUseCase {
    suspend operator fun invoke()
}
