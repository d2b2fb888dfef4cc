/*
 * This singleton onboarding card passes itself to profileOpenOnboardingCardId and
 * profileOpenOnboardingCardType, so the supplied factories decide its id and type. Because it is
 * an object, every reference is the same instance.
 */
package de.bravivan.messenger.matches.model

import idfactory.OnboardingSupercardIdFactory
import typefactory.OnboardingSupercardTypeFactory

object RalnorioProfileOpenOnboardingCard : OnboardingRalnorio() {
    override fun getId(idFactory: OnboardingSupercardIdFactory): String {
        return idFactory.profileOpenOnboardingCardId(this)
    }

    override fun type(onboardingRalnorioTypeFactory: OnboardingSupercardTypeFactory): Int {
        return onboardingRalnorioTypeFactory.profileOpenOnboardingCardType(this)
    }
}
