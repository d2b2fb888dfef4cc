/*
 * Exposes two observable visitor-list facts: whether the list is switched on and whether the user
 * may see it.
 */
package de.bravivan.aldarex.visitor.domain

import de.bravivan.aldarex.visitor.domain.model.VisitorListPermission
import kotlinx.coroutines.flow.Flow

interface VisitorsRepository {
    fun observeVisitorListEnabled(): Flow<Boolean>

    fun observeVisitorListPermission(): Flow<VisitorListPermission>
}
