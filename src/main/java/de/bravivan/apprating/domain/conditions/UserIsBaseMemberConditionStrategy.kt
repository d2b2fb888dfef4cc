/*
 * Passes only for users who are not premium members; the params argument is ignored and the
 * premium check alone decides.
 */
package de.bravivan.apprating.domain.conditions

import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase

internal class UserIsBaseMemberConditionStrategy(
    private val isUserPremiumMemberUseCase: IsUserPremiumMemberUseCase,
) : AppRatingDialogConditionStrategy {
    override suspend fun invoke(params: AppRatingDialogConditionStrategy.Params) = !isUserPremiumMemberUseCase.invoke()
}
