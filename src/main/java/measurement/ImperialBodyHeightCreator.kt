/*
 * Converts body heights between whole inches and centimetres, rounding to the nearest unit, and
 * labels an inch value through the shared formatter.
 */
package measurement

import measure.MeasureOfLength
import measure.MeasureOfLengthFormatter
import kotlin.math.roundToInt

/**
 * Not in the tree; written from BodyHeightSearchSettingFactory and BodyHeightRangeFormatter: the
 * imperial body height (in inches) to and from centimetres, and its label (the tree's
 * MeasureOfLengthFormatter).
 */
class ImperialBodyHeightCreator {
    fun convertToCentimeters(inches: Int): Int = (inches * CENTIMETERS_PER_INCH).roundToInt()

    fun convertToImperialQuarterStep(centimeters: Int): Int = (centimeters / CENTIMETERS_PER_INCH).roundToInt()

    /**
     * The label goes through centimetres and back: 71 in becomes 180 cm, then 71 in again, shown
     * as 5' 11".
     */
    fun createLabel(inches: Int): String = MeasureOfLengthFormatter.format(MeasureOfLength.IMPERIAL, convertToCentimeters(inches))

    private companion object {
        const val CENTIMETERS_PER_INCH = 2.54
    }
}
