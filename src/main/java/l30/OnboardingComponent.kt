/*
 * Declares only a Builder whose build returns the component; it has no inject methods.
 */
package l30

/**
 * Subcomponent of the application graph; its screens add their entry points when their part joins.
 */
interface OnboardingComponent {
    interface Builder {
        fun build(): OnboardingComponent
    }
}
