/*
 * Formats a weight range bar and single weight values. Range layout is delegated to
 * RangeLabelFormatter, with the numeric params bounds as labels and translated weight prefixes and
 * hint. formatValue shows an out-of-range text at or beyond the weight bounds from resources, and
 * the plain number otherwise. Only the unit label is cached; the other texts are fetched on each
 * call.
 */
package app.translation

import android.content.res.Resources
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.searchsettings.core.view.model.RangeBarParams
import de.bravivan.searchsettings.core.view.model.RangeBarValues
import searchsettings.R
import searchtexts.SearchTranslationKeys

internal class WeightRangeFormatter(
    private val translator: Translator,
    private val rangeFormatter: RangeLabelFormatter,
    private val resources: Resources
) {
    /**
     * Holds the WEIGHT_UNIT translation, resolved once on first use and passed as the unit label
     * appended after numbers.
     */
    private val fullRangeLabel: String by lazy { translator.getTranslation(SearchTranslationKeys.WEIGHT_UNIT) }

    fun formatRange(
        values: RangeBarValues,
        rangeBarParams: RangeBarParams
    ): String {
        return rangeFormatter.formatRange(
            values,
            rangeBarParams,
            fullRangeLabel,
            rangeBarParams.minValue.toString(),
            rangeBarParams.maxValue.toString(),
            hintForFullRange,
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
     * Inclusive bounds: a value equal to R.integer.max_weight or R.integer.min_weight is reported
     * as out of range.
     */
    private fun isOutOfRange(value: Int) =
        value >= resources.getInteger(R.integer.max_weight) ||
            value <= resources.getInteger(R.integer.min_weight)

    private val hintForFullRange: String
        get() = translator.getTranslation(SearchTranslationKeys.WEIGHT_FULL_RANGE)
    private val fromToPrefix: String
        get() = translator.getTranslation(SearchTranslationKeys.WEIGHT_FROM_PREFIX)
    private val toFromPrefix: String
        get() = translator.getTranslation(SearchTranslationKeys.WEIGHT_TO_PREFIX)
}
