/*
 * A fun interface, so a Kotlin lambda returning an Int can implement it.
 */
package celebration

/**
 * Supplies the translation key of the next celebration text.
 */
fun interface CelebrationTextSource {
    fun nextTextKey(): Int
}
