/*
 * Takes any number of lists, and when called with none it reports no pending work.
 */
package app.model

/**
 * Tells whether an item animator still has work: any of its queues or running lists holds an
 * entry.
 */
class PendingAnimationsResolver {
    fun hasPendingAnimations(vararg lists: List<*>): Boolean = lists.any { it.isNotEmpty() }
}
