/*
 * One-method contract that implementations back with their own id source.
 */
package uuid

/**
 * Hands out new unique ids, e.g. for tracking events.
 */
interface UuidProvider {
    fun createUuid(): String
}
