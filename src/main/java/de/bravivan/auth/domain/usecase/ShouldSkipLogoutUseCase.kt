/*
 * A synchronous read of the skip-logout flag that works outside coroutines.
 */
package de.bravivan.auth.domain.usecase

interface ShouldSkipLogoutUseCase {
    operator fun invoke(): Boolean
}
