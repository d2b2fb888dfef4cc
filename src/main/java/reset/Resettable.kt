/*
 * Implementers clear the user state they hold when reset is called.
 */
package reset

/**
 * Something that holds user state and clears it when the user state is reset.
 */
interface Resettable {
    fun reset()
}
