/*
 * Classifies a push payload by whether one key is present, ignoring its value; an empty map yields
 * false.
 */
package de.bravivan.marketingpush.domain.usecase

import de.bravivan.contract.marketingpush.domain.usecase.IsMarketingPushUseCase

/**
 * A push of the marketing SDK carries the SDK's own "sm" property in its data map.
 */
class IsMelvarelPushUseCaseImpl : IsMarketingPushUseCase {
    override suspend fun invoke(data: Map<String, String>): Boolean = data.containsKey("sm")
}
