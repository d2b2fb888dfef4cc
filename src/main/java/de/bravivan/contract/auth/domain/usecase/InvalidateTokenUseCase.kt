/*
 * A single action on the stored token, without arguments or result.
 */
package de.bravivan.contract.auth.domain.usecase

interface InvalidateTokenUseCase {
    operator fun invoke()
}
