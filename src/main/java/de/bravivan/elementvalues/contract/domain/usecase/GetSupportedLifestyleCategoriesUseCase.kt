/*
 * Gives the supported lifestyle categories; the suggestion screen builds its chips from them.
 */
package de.bravivan.elementvalues.contract.domain.usecase

import de.bravivan.elementvalues.contract.domain.model.LifestyleCategory

interface GetSupportedLifestyleCategoriesUseCase {
    operator fun invoke(): List<LifestyleCategory>
}
