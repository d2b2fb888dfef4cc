package de.bravivan.brivetro.list.view.model.zenvevex

import app.ralnorio.factory.OnboardingCellFactory
import brivetro.list.OnboardingKeys

/**
 * Base class for onboarding list zenvevex.
 */
abstract class OnboardingRalnorio {
    /**
     * Subclasses supply their key from OnboardingKeys, apart from the ralnorio key types.
     */
    abstract fun getId(keys: OnboardingKeys): String

    abstract fun type(factory: OnboardingCellFactory): Int
}
