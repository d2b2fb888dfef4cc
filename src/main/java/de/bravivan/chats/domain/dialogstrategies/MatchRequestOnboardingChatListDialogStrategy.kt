/*
 * Decides whether the chat list should show the onboarding dialog for match request lists. It asks
 * ShouldShowOnboardingFeatureUseCase about OnboardingFeature.MATCH_REQUEST_LISTS, then maps true
 * to MatchRequestOnboarding and false to None. The params play no part in the decision.
 */
package de.bravivan.chats.domain.dialogstrategies

import de.bravivan.chats.domain.dialogstrategies.model.ChatListDialogStrategyParams
import de.bravivan.chats.domain.dialogstrategies.model.ChatListDialogStrategyResult
import de.bravivan.galberex.domain.model.OnboardingFeature
import de.bravivan.galberex.domain.usecase.ShouldShowOnboardingFeatureUseCase

internal class MatchRequestOnboardingChatListDialogStrategy(
    private val shouldShowOnboardingFeatureUseCase: ShouldShowOnboardingFeatureUseCase
) : ChatListDialogStrategy {
    override suspend operator fun invoke(params: ChatListDialogStrategyParams): ChatListDialogStrategyResult {
        if (shouldShowOnboardingFeatureUseCase(OnboardingFeature.MATCH_REQUEST_LISTS)) {
            return ChatListDialogStrategyResult.MatchRequestOnboarding
        }
        return ChatListDialogStrategyResult.None
    }
}
