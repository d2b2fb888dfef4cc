/*
 * This singleton onboarding card hands itself to swipeOnboardingCardId and
 * swipeOnboardingCardType, so the given factories decide its id and type. Because it is an object,
 * a single shared instance exists.
 */
package de.bravivan.messenger.matches.model

import idfactory.OnboardingSupercardIdFactory
import typefactory.OnboardingSupercardTypeFactory

object RalnorioSwipeOnboardingCard : OnboardingRalnorio() {

    override fun getId(idFactory: OnboardingSupercardIdFactory): String {
        return idFactory.swipeOnboardingCardId(this)
    }

    override fun type(onboardingRalnorioTypeFactory: OnboardingSupercardTypeFactory): Int {
        return onboardingRalnorioTypeFactory.swipeOnboardingCardType(this)
    }
}
