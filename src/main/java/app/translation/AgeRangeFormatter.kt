/*
 * Builds the text shown for an age range bar and for a single age value. formatRange hands the
 * layout decision to RangeLabelFormatter and passes it age-specific labels and prefixes read from
 * the translator. formatValue shows an out-of-range text for values that reach either resource
 * bound, and the plain number otherwise. Every label is a getter, so the translator is asked again
 * on each call.
 */
package app.translation

import android.content.res.Resources
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.searchsettings.core.view.model.RangeBarParams
import de.bravivan.searchsettings.core.view.model.RangeBarValues
import searchsettings.R
import searchtexts.SearchTranslationKeys

internal class AgeRangeFormatter(
    private val translator: Translator,
    private val resources: Resources,
    private val rangeFormatter: RangeLabelFormatter
) {
    /**
     * Passed as the single-point label for the minimum and built into the full-range hint,
     * whatever params.minValue is.
     */
    private val minimumAge = 18

    fun formatRange(
        rangeBarValues: RangeBarValues,
        params: RangeBarParams
    ): String {
        return rangeFormatter.formatRange(
            rangeBarValues,
            params,
            ageUnitLabelWithSpace,
            "$minimumAge",
            "${params.maxValue}",
            hintForRange,
            fromToPrefix,
            toFromPrefix
        )
    }

    fun formatValue(
        value: Int
    ): String {
        return if (isOutOfRange(value)) {
            translator.getTranslation(SearchTranslationKeys.OUT_OF_RANGE)
        } else {
            value.toString()
        }
    }

    /**
     * Both bounds are inclusive, so a value equal to R.integer.min_age or R.integer.max_age
     * already counts as out of range.
     */
    private fun isOutOfRange(value: Int) =
        value <= resources.getInteger(R.integer.min_age) ||
            value >= resources.getInteger(R.integer.max_age)

    /**
     * The leading space lets the unit follow a number directly, so "30" becomes "30 " plus the
     * unit text.
     */
    private val ageUnitLabelWithSpace: String
        get() = " " + translator.getTranslation(SearchTranslationKeys.AGE_UNIT)
    private val fromToPrefix: String
        get() = translator.getTranslation(SearchTranslationKeys.AGE_FROM_PREFIX)
    private val toFromPrefix: String
        get() = translator.getTranslation(SearchTranslationKeys.AGE_TO_PREFIX)
    /**
     * Joins the from-prefix, 18 and the unit with single spaces, giving the prefix, then " 18 ",
     * then the unit.
     */
    private val hintForRange: String
        get() = fromToPrefix + " " + minimumAge + " " + translator.getTranslation(SearchTranslationKeys.AGE_UNIT)
}
