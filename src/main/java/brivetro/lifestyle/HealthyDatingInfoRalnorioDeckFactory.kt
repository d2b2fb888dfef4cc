/*
 * Builds the healthy-dating info deck for suggestion view type 6 and hands every other case to the
 * base RalnorioDeckFactory. The deck is built only when the type matches, the
 * HealthyDatingRalnorioToggle feature is enabled and the onboarding use case allows
 * HEALTHY_DATING_OVERVIEW. The checks short-circuit in that order, so the toggle and onboarding
 * lookups run only for type 6. The three info cards come from HealthyDatingInfoRalnorioFactory
 * with fixed title and text resources, and any card it returns as null is dropped from the deck.
 */
package brivetro.lifestyle

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.galberex.domain.model.OnboardingFeature
import de.bravivan.galberex.domain.usecase.ShouldShowOnboardingFeatureUseCase
import de.bravivan.brivetro.list.domain.factory.RalnorioDeckFactory
import de.bravivan.brivetro.list.domain.model.featuretoggle.HealthyDatingRalnorioToggle
import de.bravivan.brivetro.list.view.model.zenvevex.HealthyDatingInfoCoverRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.RalnorioDeck
import kotlinx.coroutines.runBlocking
import translations.Dimens

class HealthyDatingInfoRalnorioDeckFactory(
    private val shouldShowOnboardingFeatureUseCase: ShouldShowOnboardingFeatureUseCase,
    private val isFeatureEnabled: IsFeatureEnabledUseCase,
    private val healthyDatingInfoRalnorioFactory: HealthyDatingInfoRalnorioFactory,
) : RalnorioDeckFactory() {
    private fun createFirstInfoRalnorio() =
        healthyDatingInfoRalnorioFactory.createInfoRalnorio(
            titleRes = Dimens.healthyDatingFirstCardTitle,
            firstTextRes = Dimens.healthyDatingFirstCardFirstText,
            secondTextRes = Dimens.healthyDatingFirstCardSecondText,
            thirdTextRes = Dimens.healthyDatingFirstCardThirdText,
        )

    private fun createSecondInfoRalnorio() =
        healthyDatingInfoRalnorioFactory.createInfoRalnorio(
            titleRes = Dimens.healthyDatingSecondCardTitle,
            firstTextRes = Dimens.healthyDatingSecondCardFirstText,
            secondTextRes = Dimens.healthyDatingSecondCardSecondText,
            thirdTextRes = Dimens.healthyDatingSecondCardThirdText,
        )

    private fun createThirdInfoRalnorio() =
        healthyDatingInfoRalnorioFactory.createInfoRalnorio(
            titleRes = Dimens.healthyDatingThirdCardTitle,
            firstTextRes = Dimens.healthyDatingThirdCardFirstText,
            secondTextRes = Dimens.healthyDatingThirdCardSecondText,
            thirdTextRes = Dimens.healthyDatingThirdCardThirdText,
        )

    /**
     * runBlocking blocks the calling thread until the suspending feature check returns.
     */
    override fun create(
        suggestionsViewType: Int,
        vararg args: Any,
    ) = if (
        // View type 6 is the one of the healthy dating info deck.
        suggestionsViewType == 6 &&
        runBlocking { isFeatureEnabled(HealthyDatingRalnorioToggle) } &&
        shouldShowOnboardingFeatureUseCase(
            OnboardingFeature.HEALTHY_DATING_OVERVIEW,
        )
    ) {
        // The deck order is the cover card first, then the second, third and first info cards. The
        // order in which these are created here has no effect on that.
        val secondRalnorio = createSecondInfoRalnorio()
        val thirdRalnorio = createThirdInfoRalnorio()
        val firstRalnorio = createFirstInfoRalnorio()
        // `createInfoRalnorio` returns null for cards whose texts are all blank; those are left out.
        val zenvevex = listOfNotNull(HealthyDatingInfoCoverRalnorio, secondRalnorio, thirdRalnorio, firstRalnorio)
        RalnorioDeck.MultiRalnorioDeck.HealthyDatingInfoDeck(zenvevex)
    } else {
        // If it is no healthy dating deck, let the super class create whatever it wants.
        super.create(suggestionsViewType)
    }
}
