/*
 * Gives a range formatter translated texts and the slider's own bounds to label a selected range,
 * and prints a single value as its bare integer.
 */
package app.translation

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.searchsettings.core.view.model.RangeBarParams
import de.bravivan.searchsettings.core.view.model.RangeBarValues
import searchtexts.SearchTranslationKeys

/**
 * Not in the tree; written from BodyHeightSearchSettingFactory, like AgeRangeFormatter: the body
 * height slider's labels in centimetres.
 */
internal class MetricBodyHeightLabelFactory(
    private val translator: Translator,
    private val rangeFormatter: RangeLabelFormatter
) {
    fun formatRange(values: RangeBarValues, params: RangeBarParams): String {
        // A leading space is added here so the formatter can append the unit directly after a
        // number.
        val unit = " " + translator.getTranslation(SearchTranslationKeys.BODY_HEIGHT_UNIT)
        // The slider's bounds go in as their decimal strings, e.g. a minValue of 140 becomes
        // "140"; choosing among the range, the full-range text and the prefixes is left to the
        // formatter.
        return rangeFormatter.formatRange(
            values,
            params,
            unit,
            "${params.minValue}",
            "${params.maxValue}",
            translator.getTranslation(SearchTranslationKeys.BODY_HEIGHT_FULL_RANGE),
            translator.getTranslation(SearchTranslationKeys.AGE_FROM_PREFIX),
            translator.getTranslation(SearchTranslationKeys.AGE_TO_PREFIX)
        )
    }

    fun formatValue(value: Int): String = value.toString()
}
