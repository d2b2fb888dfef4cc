/*
 * Supplies one celebration text per call; because it is a fun interface, a lambda can implement
 * it.
 */
package app.cydevel

fun interface RandomCelebrationTextGenerator {
    fun generate(): String
}
