/*
 * Declares one suspending, argument-free operation that callers invoke like a function.
 */
package de.bravivan.rtm.pubnub.domain.usecase

interface SubscribeToPushProviderIfNeededUseCase {
    suspend operator fun invoke()
}
