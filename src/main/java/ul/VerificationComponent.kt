/*
 * Declares the verification graph and the builder that creates it.
 */
package ul

/**
 * Subcomponent of the application graph; its screens add their entry points when their part joins.
 */
interface VerificationComponent {
    interface Builder {
        fun build(): VerificationComponent
    }
}
