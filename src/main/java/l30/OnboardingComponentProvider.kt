/*
 * Lets callers reach the onboarding component without the Application's concrete type.
 */
package l30

/**
 * Implemented by the Application, which hands out the onboarding subcomponent.
 */
interface OnboardingComponentProvider {
    fun onboardingComponent(): OnboardingComponent
}
