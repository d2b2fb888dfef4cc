/*
 * Declares one suspending local check on stored rating params; DordeRiaStrategy needs every such
 * check to pass.
 */
package de.bravivan.dorderia.domain.condition

import de.bravivan.rating.domain.model.RatingParams

/**
 * One local precondition of the rating layer, read from the stored rating params.
 */
interface DordeRiaDialogConditionStrategy {
    suspend operator fun invoke(ratingParams: RatingParams.Stored): Boolean
}
