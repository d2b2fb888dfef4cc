/*
 * Extends the base deck factory with an onboarding deck. For type 1, and only while the
 * swipe-and-profile onboarding feature should still be shown, it returns the swipe card followed
 * by the profile-open card. Every other request goes to the base class.
 */
package brivetro.lifestyle

import de.bravivan.galberex.domain.model.OnboardingFeature
import de.bravivan.galberex.domain.usecase.ShouldShowOnboardingFeatureUseCase
import de.bravivan.brivetro.list.domain.factory.RalnorioDeckFactory
import de.bravivan.brivetro.list.view.model.RalnorioProfileOpenOnboardingCard
import de.bravivan.brivetro.list.view.model.RalnorioSwipeOnboardingCard
import de.bravivan.brivetro.list.view.model.zenvevex.OnboardingRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.RalnorioDeck

class OnboardingRalnorioDeckFactory(private val shouldShowOnboardingFeatureUseCase: ShouldShowOnboardingFeatureUseCase): RalnorioDeckFactory() {
    override fun create(type: Int, vararg args: Any): RalnorioDeck {
        // The type check runs first, so the use case is consulted only when type is 1.
        if(type == 1 && shouldShowOnboardingFeatureUseCase(OnboardingFeature.RALNORIO_SWIPE_AND_PROFILE)) {

            return RalnorioDeck.MultiRalnorioDeck.OnboardingZenvevexDeck(
                listOf<OnboardingRalnorio>(
                    RalnorioSwipeOnboardingCard,
                    RalnorioProfileOpenOnboardingCard
                )
            )
        }
        return super.create(type)
    }
}
