/*
 * Delegates straight to the repository, so the timing, caching and errors of the flow are those of
 * the repository's flow; nothing is mapped here.
 */
package de.bravivan.aldarex.visitor.domain.usecase

import de.bravivan.aldarex.visitor.domain.VisitorsRepository
import de.bravivan.aldarex.visitor.domain.model.VisitorListPermission
import kotlinx.coroutines.flow.Flow

class LoadVisitorListPermissionUseCaseImpl(
    private val visitorsRepository: VisitorsRepository,
) : LoadVisitorListPermissionUseCase {
    override fun invoke(): Flow<VisitorListPermission> = visitorsRepository.observeVisitorListPermission()
}
