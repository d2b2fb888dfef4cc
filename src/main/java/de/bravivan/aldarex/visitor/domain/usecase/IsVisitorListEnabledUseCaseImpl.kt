/*
 * Passes the repository's enabled flow straight through, adding no caching, mapping or default of
 * its own.
 */
package de.bravivan.aldarex.visitor.domain.usecase

import de.bravivan.aldarex.visitor.domain.VisitorsRepository
import kotlinx.coroutines.flow.Flow

class IsVisitorListEnabledUseCaseImpl(
    private val repository: VisitorsRepository,
) : IsVisitorListEnabledUseCase {
    override fun invoke(): Flow<Boolean> = repository.observeVisitorListEnabled()
}
