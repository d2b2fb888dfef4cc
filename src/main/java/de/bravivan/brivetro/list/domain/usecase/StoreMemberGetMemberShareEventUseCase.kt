/*
 * Declares a suspending, argument-less action that records a share.
 */
package de.bravivan.brivetro.list.domain.usecase

interface StoreMemberGetMemberShareEventUseCase {
    suspend operator fun invoke()
}
