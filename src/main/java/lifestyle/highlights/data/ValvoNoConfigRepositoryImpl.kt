/*
 * Implements the config repository by delegating both operations to the injected config data
 * source. One operation exposes the info-box visibility as a Flow, and the other writes a new
 * visibility value through the same source.
 */
package lifestyle.highlights.data

import de.bravivan.dorsano.lifestyle.highlights.selection.domain.repository.ValvoNoConfigRepository
import kotlinx.coroutines.flow.Flow
import services.di.LifestyleHighlightConfigDataSource

class ValvoNoConfigRepositoryImpl(
    private val lifestyleHighlightConfigDataSource: LifestyleHighlightConfigDataSource,
): ValvoNoConfigRepository
{
    override fun observeInfoBoxVisibility(): Flow<Boolean> = lifestyleHighlightConfigDataSource.observeInfoBoxVisibility()

    override suspend fun updateInfoBoxVisibility(visible: Boolean) {
        lifestyleHighlightConfigDataSource.updateInfoBoxVisibility(visible)
    }

}
