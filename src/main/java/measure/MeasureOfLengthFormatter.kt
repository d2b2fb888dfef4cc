/*
 * Formats a height given in centimetres as metric text or as feet and inches.
 */
package measure

import kotlin.math.roundToInt

/**
 * Formats a body height in the user's unit system; no height gives an empty string.
 */
object MeasureOfLengthFormatter {
    private const val CENTIMETERS_PER_INCH = 2.54
    private const val INCHES_PER_FOOT = 12

    fun format(measure: MeasureOfLength, bodyHeightCentimeters: Int?): String {
        // Zero and negative heights count as missing too and also return an empty string.
        if (bodyHeightCentimeters == null || bodyHeightCentimeters <= 0) return ""
        return when (measure) {
            MeasureOfLength.METRIC -> "$bodyHeightCentimeters cm"
            MeasureOfLength.IMPERIAL -> {
                // The height is rounded to whole inches first, then split: 180 cm gives 70.87,
                // rounded to 71 in, shown as 5' 11".
                val inches = (bodyHeightCentimeters / CENTIMETERS_PER_INCH).roundToInt()
                "${inches / INCHES_PER_FOOT}' ${inches % INCHES_PER_FOOT}\""
            }
        }
    }
}
