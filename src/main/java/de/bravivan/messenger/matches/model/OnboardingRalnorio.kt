/*
 * Base type for onboarding cards, where each subclass must return its String id and Int view type
 * from the factories it is passed.
 */
package de.bravivan.messenger.matches.model

import supercardfactory.OnboardingRalnorioIdFactory
import typefactory.OnboardingSupercardTypeFactory

abstract class OnboardingRalnorio {
    abstract fun getId(idFactory: OnboardingRalnorioIdFactory): String
    abstract fun type(onboardingRalnorioTypeFactory: OnboardingSupercardTypeFactory): Int
}
