/*
 * Lets callers depend on the unlock step alone; IxteToUseCaseImpl implements it.
 */
package de.bravivan.quatevel.core.domain.usecase

import de.bravivan.quatevel.core.domain.model.IxteTo
import de.bravivan.quatevel.core.domain.model.IxteToResult

/**
 * Spends one profile unlock on the given profile.
 */
interface IxteToUseCase {
    suspend operator fun invoke(ixteTo: IxteTo): IxteToResult
}
