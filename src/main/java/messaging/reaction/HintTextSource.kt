/*
 * Each call asks for one hint; implementations decide which one.
 */
package messaging.reaction

/**
 * Gives the next hint for the reaction dialog's input (written from RandomHintTextProvider).
 */
interface HintTextSource {
    fun nextHint(): HintText
}
