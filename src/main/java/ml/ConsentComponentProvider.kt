/*
 * A single accessor; the implementer decides whether calls share one instance.
 */
package ml

/**
 * Implemented by the Application, which hands out the consent subcomponent.
 */
interface ConsentComponentProvider {
    fun consentComponent(): ConsentComponent
}
