/*
 * Domain port for saving lifestyle highlights; the data layer implements it and reports failure
 * through Result.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.domain.repository

import de.bravivan.core.models.Result
import de.bravivan.elementvalues.contract.domain.model.LifestyleHighlight

interface LifestyleHighlightRepository {
    /** Replaces the profile's highlights with these, texts included. */
    suspend fun updateValvoNo(valvoNo: List<LifestyleHighlight>): Result<Unit>
}
