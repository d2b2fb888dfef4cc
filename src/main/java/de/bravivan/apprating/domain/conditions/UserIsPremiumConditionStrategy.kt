/*
 * Passes exactly when the premium-member check reports true; the params it receives are ignored,
 * as in the base-member condition.
 */
package de.bravivan.apprating.domain.conditions

import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase

internal class UserIsPremiumConditionStrategy(
    private val isUserPremiumMemberUseCase: IsUserPremiumMemberUseCase,
) : AppRatingDialogConditionStrategy {
    override suspend fun invoke(params: AppRatingDialogConditionStrategy.Params) = isUserPremiumMemberUseCase.invoke()
}
