/*
 * Picks a single label for a two-thumb range bar by comparing the thumb values with the bar's min
 * and max. The branches are checked in order: equal thumbs, full range, start pinned to the min,
 * end pinned to the max, then an explicit span. The caller supplies every text, so the same rules
 * serve the age, height and weight formatters.
 */
package app.translation

import de.bravivan.searchsettings.core.view.model.RangeBarParams
import de.bravivan.searchsettings.core.view.model.RangeBarValues

class RangeLabelFormatter {
    fun formatRange(
        values: RangeBarValues,
        params: RangeBarParams,
        unitLabel: String,
        labelForMin: String,
        labelForMax: String,
        labelForFullRange: String,
        prefixForFrom: String,
        prefixForTo: String
    ): String {
        // Equal thumbs come first, so a bar with min equal to max takes this branch rather than
        // the full-range one.
        return if (values.startValue == values.endValue) {
            pickLabel(
                values,
                params,
                labelForMin,
                labelForMax
            )
        } else if (values.startValue == params.minValue &&
            values.endValue == params.maxValue
        ) {
            labelForFullRange
        } else if (values.startValue == params.minValue &&
            values.endValue < params.maxValue
        ) {
            // With min 18 and max 99, values 18..40 give the to-prefix, then " 40", then the unit
            // label.
            prefixForTo + " " + values.endLabel + unitLabel
        } else if (values.startValue > params.minValue &&
            values.endValue == params.maxValue
        ) {
            prefixForFrom + " " + values.startLabel + unitLabel
        } else {
            // Also reached when a thumb lies outside the params bounds. For example, 25..40 gives
            // "25 - 40" plus the unit.
            values.startLabel + " - " + values.endLabel + unitLabel
        }
    }

    private fun pickLabel(
        rangeBarValues: RangeBarValues,
        rangeBarParams: RangeBarParams,
        minimumAge: String,
        maximumAge: String
    ): String {
        // Used only when both thumbs coincide. A thumb at the min or max uses the caller's bound
        // label, and any other value uses its own start label.
        return when (rangeBarValues.startValue) {
            rangeBarParams.minValue -> {
                minimumAge
            }
            rangeBarParams.maxValue -> {
                maximumAge
            }
            else -> {
                rangeBarValues.startLabel
            }
        }
    }
}
