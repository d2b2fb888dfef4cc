/*
 * Reads the current profile element catalogue synchronously, without loading it.
 */
package de.bravivan.elementvalues.contract.domain.usecase

import de.bravivan.elementvalues.contract.domain.model.ProfileElementValues

interface GetProfileElementValuesUseCase {
    operator fun invoke(): ProfileElementValues
}
