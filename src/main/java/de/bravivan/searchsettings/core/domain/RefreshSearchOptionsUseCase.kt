package de.bravivan.searchsettings.core.domain

/**
 * Thin entry point so callers trigger a refresh without depending on the repository directly.
 */
class RefreshSearchOptionsUseCase(
    private val repo: SearchOptionsRepository
) {
    suspend operator fun invoke() {
        repo.refreshSearchOptions()
    }
}
