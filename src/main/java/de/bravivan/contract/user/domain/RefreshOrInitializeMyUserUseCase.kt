/*
 * Suspending contract that takes no input, returns nothing and is called only for its effects.
 */
package de.bravivan.contract.user.domain

interface RefreshOrInitializeMyUserUseCase {
    operator suspend fun invoke()
}
