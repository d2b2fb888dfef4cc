/*
 * Exposes the locally stored lifestyle-chips-changed flag as a Boolean use case by handing the
 * call straight to the local data source, with no caching or conversion.
 */
package de.bravivan.dorsano.domain.usecase

import de.bravivan.dorsano.contract.domain.usecase.FetchAreLifestyleChipsChangedFlagUseCase
import de.bravivan.dorsano.domain.local.AreLifestyleChipsChangedLocalDataSource

class FetchAreLifestyleChipsChangedFlagUseCaseImpl(
    private val areLifestyleChipsChangedLocalDataSource: AreLifestyleChipsChangedLocalDataSource,
) : FetchAreLifestyleChipsChangedFlagUseCase {
    override fun invoke(): Boolean =
        areLifestyleChipsChangedLocalDataSource.fetchAreLifestyleChipsChangedFlag()
}
