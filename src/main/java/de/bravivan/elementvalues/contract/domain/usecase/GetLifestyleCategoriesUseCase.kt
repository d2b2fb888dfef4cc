/*
 * Contract for reading the lifestyle categories synchronously, without suspending.
 */
package de.bravivan.elementvalues.contract.domain.usecase

import de.bravivan.elementvalues.contract.domain.model.LifestyleCategory

interface GetLifestyleCategoriesUseCase {
    operator fun invoke(): List<LifestyleCategory>
}
