/*
 * A synchronous check of the current user's premium status.
 */
package de.bravivan.contract.user.domain

interface IsUserPremiumMemberUseCase {
    operator fun invoke(): Boolean
}
