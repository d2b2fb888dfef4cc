/*
 * Formats an imperial body height range bar and its single values, with every label built by
 * ImperialBodyHeightCreator from raw positions. Range layout is left to RangeLabelFormatter.
 * Values that reach the imperial bounds from resources are shown as an out-of-range text.
 * adjustForRange widens an upper range value when either thumb is at a bound.
 */
package app.translation

import android.content.res.Resources
import measurement.ImperialBodyHeightCreator
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.searchsettings.core.view.model.RangeBarParams
import de.bravivan.searchsettings.core.view.model.RangeBarValues
import searchsettings.R
import searchtexts.SearchTranslationKeys

internal class BodyHeightRangeFormatter(
    private val imperialBodyHeightCreator: ImperialBodyHeightCreator,
    private val rangeFormatter: RangeLabelFormatter,
    private val translator: Translator,
    private val resources: Resources
) {
    /**
     * If either thumb is at or past an imperial bound, the result grows by one step. With
     * rangeHigh 80 and step 1, a thumb on the max bound gives 81.
     */
    fun adjustForRange(
        values: RangeBarValues,
        rangeHigh: Int,
        step: Int
    ) = if (isOutOfRange(values.startValue) || isOutOfRange(values.endValue)) {
        rangeHigh + step
    } else {
        rangeHigh
    }

    /**
     * The unit label is empty, and the from and to prefixes use the age translation keys.
     */
    fun formatRange(values: RangeBarValues, params: RangeBarParams): String =
        rangeFormatter.formatRange(
            values,
            params,
            "",
            imperialBodyHeightCreator.createLabel(params.minValue),
            imperialBodyHeightCreator.createLabel(params.maxValue),
            translator.getTranslation(SearchTranslationKeys.BODY_HEIGHT_FULL_RANGE),
            translator.getTranslation(SearchTranslationKeys.AGE_FROM_PREFIX),
            translator.getTranslation(SearchTranslationKeys.AGE_TO_PREFIX)
        )

    fun formatValue(
        rawPosition: Int
    ) = if (isOutOfRange(rawPosition)) {
        translator.getTranslation(SearchTranslationKeys.OUT_OF_RANGE)
    } else {
        imperialBodyHeightCreator.createLabel(rawPosition)
    }

    /**
     * Inclusive on both ends, so exactly the min or max resource value is out of range.
     */
    private fun isOutOfRange(value: Int) =
        value >= resources.getInteger(R.integer.max_bodyheight_imperial) ||
            value <= resources.getInteger(R.integer.min_bodyheight_imperial)
}
