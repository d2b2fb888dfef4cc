/*
 * Given a push's string key-value data, it suspends and answers whether the push is a marketing
 * push.
 */
package de.bravivan.contract.marketingpush.domain.usecase

/**
 * Tells from a push's data map whether it belongs to the marketing push SDK.
 */
interface IsMarketingPushUseCase {
    suspend operator fun invoke(data: Map<String, String>): Boolean
}
