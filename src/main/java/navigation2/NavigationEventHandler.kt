/*
 * Implementers react to each NavigationEvent2 that a registration step emits.
 */
package navigation2

interface NavigationEventHandler {
    fun handle(event: NavigationEvent2)
}
