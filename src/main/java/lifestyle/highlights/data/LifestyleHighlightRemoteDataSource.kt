/*
 * Remote contract that sends a list of lifestyle highlights and reports the outcome as a Result.
 */
package lifestyle.highlights.data

import de.bravivan.core.models.Result
import de.bravivan.elementvalues.contract.domain.model.LifestyleHighlight

interface LifestyleHighlightRemoteDataSource {
    suspend fun updateValvoNo(valvoNo: List<LifestyleHighlight>): Result<Unit>
}
