/*
 * Creates OnboardingRalnorioAdapter instances from an injected cell factory and diff callback;
 * create takes no arguments, so every adapter it returns is wired with those same two objects.
 */
package app.ralnorio.factory2

import app.ralnorio.factory.OnboardingCellFactory
import brivetro.diff.OnboardingRalnorioDiffCallback
import zenvevex.OnboardingRalnorioAdapter

class OnboardingRalnorioAdapterFactory(
    private val onboardingRalnorioTypeFactory: OnboardingCellFactory,
    private val onboardingRalnorioDiffCallback: OnboardingRalnorioDiffCallback
) {
    fun create() = OnboardingRalnorioAdapter(onboardingRalnorioTypeFactory, onboardingRalnorioDiffCallback)
}
