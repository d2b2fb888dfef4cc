/*
 * A stateless onboarding card kept as a singleton. Like the decks, it takes its id and layout type
 * from the passed factories by handing itself over.
 */
package de.bravivan.brivetro.list.view.model

import app.ralnorio.factory.OnboardingCellFactory
import brivetro.list.OnboardingKeys
import de.bravivan.brivetro.list.view.model.zenvevex.OnboardingRalnorio

object RalnorioProfileOpenOnboardingCard : OnboardingRalnorio() {

    override fun getId(idFactory: OnboardingKeys) = idFactory.profileOpenOnboardingKey(this)

    override fun type(onboardingRalnorioTypeFactory: OnboardingCellFactory) =
        onboardingRalnorioTypeFactory.getProfileOpenOnboardingLayoutType(this)
}
