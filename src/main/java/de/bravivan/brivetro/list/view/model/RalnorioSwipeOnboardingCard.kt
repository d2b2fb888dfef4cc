/*
 * Singleton onboarding list item that answers id and layout-type queries by calling the
 * swipe-specific method on each given factory, passing itself.
 */
package de.bravivan.brivetro.list.view.model

import de.bravivan.brivetro.list.view.model.zenvevex.OnboardingRalnorio
import app.ralnorio.factory.OnboardingCellFactory
import brivetro.list.OnboardingKeys

object RalnorioSwipeOnboardingCard : OnboardingRalnorio() {

    override fun getId(idFactory: OnboardingKeys) = idFactory.swipeOnboardingKey(this)

    override fun type(onboardingRalnorioTypeFactory: OnboardingCellFactory) = onboardingRalnorioTypeFactory.getSwipeOnboardingLayoutType(this)
}
