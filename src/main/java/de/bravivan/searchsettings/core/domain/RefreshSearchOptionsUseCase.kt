/*
 * Implements the contract's refresh use case as a suspending operator that only delegates to the
 * search options repository.
 */
package de.bravivan.searchsettings.core.domain

class RefreshSearchOptionsUseCase(
    private val repo: SearchOptionsRepository
) : de.bravivan.contract.searchsettings.domain.RefreshSearchOptionsUseCase {
    override suspend operator fun invoke() {
        repo.refreshSearchOptions()
    }
}
