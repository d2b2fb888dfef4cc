/*
 * Repository that fetches compatibility check data from the remote data source and converts the
 * response into domain items. A successful result is mapped item by item. An error result is
 * returned unchanged, so callers see the data source's error directly.
 */
package app.compatibilitycheck.data

import compatibility.di.CompatibilityCheckRemoteDataSource
import de.bravivan.compatibilitycheck.data.model.CompatibilityCheckDataResponse
import de.bravivan.compatibilitycheck.domain.CompatibilityCheckRepository
import de.bravivan.compatibilitycheck.domain.model.CompatibilityCheckItem
import de.bravivan.core.models.Result

class CompatibilityCheckRepositoryImpl(
        private val remoteDataSource: CompatibilityCheckRemoteDataSource
) : CompatibilityCheckRepository {

    override suspend fun loadCompatibilityCheckData(id: String): Result<List<CompatibilityCheckItem>> {
        return when (val result = remoteDataSource.loadCompatibilityCheckData(id)) {
            is Result.Success -> Result.Success(result.data.mapItems())
            is Result.Error -> result
        }
    }

    private fun CompatibilityCheckDataResponse.mapItems(): List<CompatibilityCheckItem> {
        // Only headline, text and messageIdeaText are carried over, and the order and count of
        // items are kept.
        return items.map { item ->
            CompatibilityCheckItem(item.headline, item.text, item.messageIdeaText)
        }
    }

}
