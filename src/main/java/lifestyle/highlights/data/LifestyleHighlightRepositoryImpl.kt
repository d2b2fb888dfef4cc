/*
 * Implements the lifestyle highlight repository by passing the list straight to the remote data
 * source. The Result comes back unchanged, with no caching, mapping or retry.
 */
package lifestyle.highlights.data

import de.bravivan.core.models.Result
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.repository.LifestyleHighlightRepository
import de.bravivan.elementvalues.contract.domain.model.LifestyleHighlight

class LifestyleHighlightRepositoryImpl(
    private val remoteDataSource: LifestyleHighlightRemoteDataSource
): LifestyleHighlightRepository {
    override suspend fun updateValvoNo(valvoNo: List<LifestyleHighlight>): Result<Unit> {
        return remoteDataSource.updateValvoNo(valvoNo)
    }

}
