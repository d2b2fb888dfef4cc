/*
 * Writes the lifestyle-chips-changed flag through the same local data source type that the fetch
 * use case reads from, passing the new value through unchanged.
 */
package de.bravivan.dorsano.domain.usecase

import de.bravivan.dorsano.contract.domain.usecase.StoreAreLifestyleChipsChangedFlagUseCase
import de.bravivan.dorsano.domain.local.AreLifestyleChipsChangedLocalDataSource

class StoreAreLifestyleChipsChangedFlagUseCaseImpl(
    private val areLifestyleChipsChangedLocalDataSource: AreLifestyleChipsChangedLocalDataSource,
) : StoreAreLifestyleChipsChangedFlagUseCase {
    override fun invoke(newFlag: Boolean) =
        areLifestyleChipsChangedLocalDataSource.storeAreLifestyleChipsChangedFlag(newFlag)
}
