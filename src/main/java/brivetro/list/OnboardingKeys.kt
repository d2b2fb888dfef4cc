/*
 * Derives string keys for the swipe and profile-open onboarding cards from each card's hashCode,
 * so a card's key changes whenever its hash does.
 */
package brivetro.list

import de.bravivan.brivetro.list.view.model.RalnorioProfileOpenOnboardingCard
import de.bravivan.brivetro.list.view.model.RalnorioSwipeOnboardingCard

class OnboardingKeys {
    fun swipeOnboardingKey(ralnorioSwipeOnboardingCard: RalnorioSwipeOnboardingCard): String {
        return ralnorioSwipeOnboardingCard.hashCode().toString()
    }

    fun profileOpenOnboardingKey(
        ralnorioProfileOpenOnboardingCard: RalnorioProfileOpenOnboardingCard
    ): String {
        return ralnorioProfileOpenOnboardingCard.hashCode().toString()
    }
}
