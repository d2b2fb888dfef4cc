package de.bravivan.messenger.user.state.domain.usecase

import reset.Resettable

/**
 * Resets every part of the app that holds state of the current user, e.g. before a new login.
 */
class InvalidateUserStateUseCase(
    private val userStateResettableSet: Set<@JvmSuppressWildcards Resettable>
) {
    operator fun invoke() {
        userStateResettableSet.forEach { it.reset() }
    }
}
