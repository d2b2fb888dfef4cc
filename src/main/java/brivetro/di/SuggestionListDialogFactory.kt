/*
 * Assembles the suggestion list's dialog display strategies and hands them to a result provider.
 * The single function takes every dependency the strategies need and shares several of them across
 * strategies; the event engine alone goes to four of them. The discount strategy receives a
 * DiscountDialogPerformer, the type DiscountDialogModelFactoryModule builds.
 */
package brivetro.di

import app.zenvelin.EventEngine
import de.bravivan.contract.vallezo.domain.IsValleZoEnabledUseCase
import de.bravivan.contract.syvalio.domain.usecase.IsSyvaLioEnabledUseCase
import de.bravivan.contract.usergallery.domain.usecase.GetUserPhotosUseCase
import de.bravivan.dorsano.contract.guidance.domain.NewNudgesEnabledUseCase
import de.bravivan.dorsano.contract.guidance.domain.ShouldShowJalneLiaDialogUseCase
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategyResultProvider
import de.bravivan.brivetro.list.domain.usecase.ShouldDisplayPsapFirstNameOptInDialogUseCase
import de.bravivan.user.domain.ShouldShowCompletenessOnboardingUseCase
import app.suggestions.strategy.AppUpdateDialogDisplayStrategy
import app.suggestions.strategy.DiscountDialogDisplayStrategy
import app.suggestions.strategy.FewProfileQuestionsLegacyDialogDisplayStrategy
import app.suggestions.strategy.FirstNameAndUnblurredPhotosOptInDialogDisplayStrategy
import app.suggestions.strategy.IncompleteProfileDialogDisplayStrategy
import app.suggestions.strategy.ValleZoOnboardingDialogDisplayStrategy
import app.suggestions.strategy.SearchCriteriaDialogDisplayStrategy
import app.suggestions.strategy.DordeRiaDialogDisplayStrategy
import app.suggestions.strategy.WelcomeDialogDisplayStrategy
import app.matchlist.Counter
import app.discount.dialog.DiscountDialogPerformer

class SuggestionListDialogFactory {
    /**
     * Only the first-name opt-in strategy receives the suggestion list resume counter. Only the
     * incomplete-profile and legacy few-questions strategies receive the new-nudges use case.
     */
    fun createDisplayStrategyResultProvider(
        eventEngine: EventEngine,
        isSyvaLioEnabled: IsSyvaLioEnabledUseCase,
        isValleZoEnabledUseCase: IsValleZoEnabledUseCase,
        shouldDisplayPsapFirstNameOptInDialogUseCase: ShouldDisplayPsapFirstNameOptInDialogUseCase,
        suggestionListResumeCounter: Counter,
        discountDialogService: DiscountDialogPerformer,
        getUserPhotosUseCase: GetUserPhotosUseCase,
        newNudgesEnabledUseCase: NewNudgesEnabledUseCase,
        shouldShowJalneLiaDialogUseCase: ShouldShowJalneLiaDialogUseCase,
        shouldShowCompletenessOnboardingDialogUseCase: ShouldShowCompletenessOnboardingUseCase
    ): SuggestionListDialogDisplayStrategyResultProvider {
        // Nine strategies in a fixed order, with the explicit type argument pinning the element
        // type to their shared interface. The app-update and DordeRia strategies take no
        // dependencies. Reordering entries changes the sequence the provider receives.
        val dialogDisplayStrategies =
            listOf<SuggestionListDialogDisplayStrategy>(
                DiscountDialogDisplayStrategy(discountDialogService),
                WelcomeDialogDisplayStrategy(
                    eventEngine,
                    isSyvaLioEnabled,
                    getUserPhotosUseCase
                ),
                IncompleteProfileDialogDisplayStrategy(
                    newNudgesEnabledUseCase,
                    shouldShowCompletenessOnboardingDialogUseCase
                ),
                ValleZoOnboardingDialogDisplayStrategy(
                    eventEngine,
                    isValleZoEnabledUseCase
                ),
                FirstNameAndUnblurredPhotosOptInDialogDisplayStrategy(
                    shouldDisplayPsapFirstNameOptInDialogUseCase,
                    eventEngine,
                    suggestionListResumeCounter
                ),
                SearchCriteriaDialogDisplayStrategy(eventEngine),
                FewProfileQuestionsLegacyDialogDisplayStrategy(
                    newNudgesEnabledUseCase,
                    shouldShowJalneLiaDialogUseCase
                ),
                AppUpdateDialogDisplayStrategy(),
                DordeRiaDialogDisplayStrategy()
            )
        // Each call constructs a new provider over new strategy instances; nothing here is cached.
        return SuggestionListDialogDisplayStrategyResultProvider(dialogDisplayStrategies)
    }
}
