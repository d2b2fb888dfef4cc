/*
 * A fun interface, so a lambda that returns the id can implement it.
 */
package app.consents.args

/**
 * Gives the id of the consents destination that a flow's navigation graph opens on.
 */
fun interface ConsentsGraphIdProvider {
    fun getGraphId(): Int
}
