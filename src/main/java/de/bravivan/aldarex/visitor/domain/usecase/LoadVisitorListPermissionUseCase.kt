/*
 * Contract for a flow of the user's visitor-list permission, called like a function.
 */
package de.bravivan.aldarex.visitor.domain.usecase

import de.bravivan.aldarex.visitor.domain.model.VisitorListPermission
import kotlinx.coroutines.flow.Flow

interface LoadVisitorListPermissionUseCase {
    operator fun invoke(): Flow<VisitorListPermission>
}
