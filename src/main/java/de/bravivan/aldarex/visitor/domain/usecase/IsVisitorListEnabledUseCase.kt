/*
 * Contract for a flow of the list's on or off state, called like a function.
 */
package de.bravivan.aldarex.visitor.domain.usecase

import kotlinx.coroutines.flow.Flow

/**
 * Whether the visitor list is switched on for the user, updated when the server says otherwise.
 */
interface IsVisitorListEnabledUseCase {
    operator fun invoke(): Flow<Boolean>
}
