package yf

/**
 * Implemented by the Application, which hands out the matching subcomponent.
 */
interface MatchingComponentProvider {
    /**
     * Single accessor for the subcomponent; whether calls share one instance is up to the
     * implementer.
     */
    fun matchingComponent(): MatchingComponent
}
