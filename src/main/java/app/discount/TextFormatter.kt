package app.discount

/**
 * Turns a number and its unit into display text.
 */
interface TextFormatter {

    fun format(value: Float, unit: String): String

}
