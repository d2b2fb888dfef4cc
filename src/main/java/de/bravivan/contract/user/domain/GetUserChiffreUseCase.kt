/*
 * Synchronous and never null, so callers test for emptiness, not for null.
 */
package de.bravivan.contract.user.domain

interface GetUserChiffreUseCase {
    /**
     * The chiffre of the logged-in user, empty when nobody is logged in.
     */
    operator fun invoke(): String
}
