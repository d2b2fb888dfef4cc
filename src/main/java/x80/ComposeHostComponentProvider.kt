/*
 * Single accessor for the component; whether calls share one instance is up to the implementer.
 */
package x80

/**
 * Implemented by the Application, which builds the ComposeHost component over its graph.
 */
interface ComposeHostComponentProvider {
    fun composeHostComponent(): ComposeHostComponent
}
