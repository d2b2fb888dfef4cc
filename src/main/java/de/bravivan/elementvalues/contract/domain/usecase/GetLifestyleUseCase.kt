/*
 * Looks up one lifestyle by id across the categories, or returns null.
 */
package de.bravivan.elementvalues.contract.domain.usecase

import de.bravivan.elementvalues.contract.domain.model.Lifestyle

interface GetLifestyleUseCase {
    operator fun invoke(identifier: Long): Lifestyle?
}
