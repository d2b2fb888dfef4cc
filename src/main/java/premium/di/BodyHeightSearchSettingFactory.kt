/*
 * Turns the stored minimum and maximum body height of a search settings entity into a slider item,
 * and writes slider changes back, in centimetres or imperial units depending on the injected
 * measureOfLength. createItem clamps the stored heights into the unit's resource bounds, builds
 * the range bar params, and formats a label from both. applyUpdate goes the other way: it converts
 * imperial positions back to centimetres and clears any bound that sits within one minimum step of
 * the metric limits.
 */
package premium.di

import android.content.res.Resources
import app.translation.BodyHeightRangeFormatter as ImperialBodyHeightLabelFactory
import app.translation.MetricBodyHeightLabelFactory
import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity
import de.bravivan.searchsettings.core.view.model.RangeBarParams
import de.bravivan.searchsettings.core.view.model.RangeBarValues
import de.bravivan.searchsettings.core.view.model.SearchSettingsItem
import common.CommonResources
import common.IntegerResources
import measurement.ImperialBodyHeightCreator
import measure.MeasureOfLength
import searchsettingsres.SearchSettingsDescriptionRes
import searchsettingsres.SearchSettingsTitleRes

internal class BodyHeightSearchSettingFactory(
    private val resources: Resources,
    private val imperialBodyHeightCreator: ImperialBodyHeightCreator,
    private val measureOfLength: MeasureOfLength,
    private val metricBodyHeightLabelFactory: MetricBodyHeightLabelFactory,
    private val imperialBodyHeightLabelFactory: ImperialBodyHeightLabelFactory
) : SearchSettingsItemMapper {

    /**
     * These bounds and the step are read from resources on first access and cached for the life of
     * this factory. The metric pair bounds both the slider and the validity checks in applyUpdate.
     */
    private val metricMinHeight by lazy { resources.getInteger(IntegerResources.defaultMetricMinHeight) }
    private val metricMaxHeight by lazy { resources.getInteger(IntegerResources.defaultMetricMaxHeight) }
    private val imperialMinHeight by lazy { resources.getInteger(IntegerResources.defaultImperialMinHeight) }
    private val imperialMaxHeight by lazy { resources.getInteger(IntegerResources.defaultImperialMaxHeight) }
    private val minimumStep by lazy { resources.getInteger(IntegerResources.defaultMinimumStep) }

    /**
     * Values must be computed before params, because the imperial params derive
     * minStepsBetweenThumbs from the current thumb positions.
     */
    override fun createItem(searchSettingsEntity: SearchSettingsEntity): SearchSettingsItem {
        val rangeBarValues = when (measureOfLength) {
            MeasureOfLength.IMPERIAL -> searchSettingsEntity.toImperialRangeBarValues()
            MeasureOfLength.METRIC -> searchSettingsEntity.toMetricRangeBarValues()
        }
        val rangeBarParams = when (measureOfLength) {
            MeasureOfLength.IMPERIAL -> createImperialParams(rangeBarValues)
            MeasureOfLength.METRIC -> createMetricParams()
        }

        // The same values and params feed the label, the slider values and the slider params, so
        // all three stay consistent.
        return SearchSettingsItem.SlideableSearchSetting(
            titleRes = SearchSettingsTitleRes.bodyheight,
            descriptionRes = SearchSettingsDescriptionRes.bodyheight,
            iconRes = CommonResources.body_height,
            label = when (measureOfLength) {
                MeasureOfLength.IMPERIAL -> imperialBodyHeightLabelFactory.formatRange(rangeBarValues, rangeBarParams)
                MeasureOfLength.METRIC -> metricBodyHeightLabelFactory.formatRange(rangeBarValues, rangeBarParams)
            },
            values = rangeBarValues,
            params = rangeBarParams,
        )
    }

    override fun applyUpdate(
        updatedSearchSetting: SearchSettingsItem.SlideableSearchSetting,
        searchSettingsEntity: SearchSettingsEntity
    ): SearchSettingsEntity {
        // After this step both ends are in centimetres, so the checks below use the metric bounds
        // whatever unit the slider showed.
        val convertedMinMaxValues = convertValuesForMeasure(updatedSearchSetting.values)

        // A bound at the slider's edge is stored as null, meaning no limit. Say the metric maximum
        // is 220 and the step is 1: an end of 220 fails 220 <= 219 and becomes null, while 219 is
        // kept.
        val validMaxValue = if (convertedMinMaxValues.endValue.hasValidMaxValue())
            convertedMinMaxValues.endValue
        else null
        val validMinValue = if (convertedMinMaxValues.startValue.hasValidMinValue())
            convertedMinMaxValues.startValue
        else null
        // Both bounds are replaced together, so a previous limit is cleared whenever the new value
        // is not valid. Other fields are copied unchanged.
        return searchSettingsEntity.copy(maxBodyHeight = validMaxValue, minBodyHeight = validMinValue)
    }

    private fun convertValuesForMeasure(length: RangeBarValues) =
        when (measureOfLength) {
            MeasureOfLength.IMPERIAL -> {
                length.copy(
                    startValue = imperialBodyHeightCreator.convertToCentimeters(length.startValue),
                    endValue = imperialBodyHeightCreator.convertToCentimeters(length.endValue)
                )
            }
            MeasureOfLength.METRIC -> length
        }

    private fun SearchSettingsEntity.toMetricRangeBarValues(): RangeBarValues {
        // A missing or too-small stored minimum falls back to the slider floor, and a missing or
        // too-large maximum to the ceiling, so thumbs never start outside the track. Values inside
        // the bounds are kept as stored.
        val minHeightInCm = minBodyHeight?.takeIf { it >= metricMinHeight } ?: metricMinHeight
        val maxHeightInCm = maxBodyHeight?.takeIf { it <= metricMaxHeight } ?: metricMaxHeight
        return RangeBarValues(minHeightInCm, maxHeightInCm, metricBodyHeightLabelFactory.formatValue(minHeightInCm), metricBodyHeightLabelFactory.formatValue(maxHeightInCm))
    }

    /**
     * Unlike the cached minimumStep, the step size and thumb gap here are read from resources on
     * each call.
     */
    private fun createMetricParams() = RangeBarParams(
        metricMinHeight,
        metricMaxHeight,
        stepSize = resources.getInteger(IntegerResources.defaultMinimumStep),
        minStepsBetweenThumbs = resources.getInteger(IntegerResources.defaultMetricMinStepsBetweenThumbs)
    )

    /**
     * Stored centimetres are first converted by imperialBodyHeightCreator, then clamped to the
     * imperial resource bounds the same way as on the metric path.
     */
    private fun SearchSettingsEntity.toImperialRangeBarValues(): RangeBarValues {
        val minHeight = minBodyHeight
            ?.let { imperialBodyHeightCreator.convertToImperialQuarterStep(it) }
            ?.takeIf { it >= imperialMinHeight } ?: imperialMinHeight
        val maxHeight = maxBodyHeight
            ?.let { imperialBodyHeightCreator.convertToImperialQuarterStep(it) }
            ?.takeIf { it <= imperialMaxHeight } ?: imperialMaxHeight
        return RangeBarValues(
            minHeight,
            maxHeight,
            imperialBodyHeightLabelFactory.formatValue(minHeight),
            imperialBodyHeightLabelFactory.formatValue(maxHeight)
        )
    }

    private fun createImperialParams(values: RangeBarValues): RangeBarParams {
        val initialStepSize = resources.getInteger(IntegerResources.defaultImperialInitialStepSize)
        val stepSize = resources.getInteger(IntegerResources.defaultImperialStepSize)
        // The minimum gap between thumbs is not fixed; the label factory computes it from the
        // current values and both step sizes.
        val minStepsBetweenThumbs = imperialBodyHeightLabelFactory.adjustForRange(values, initialStepSize, stepSize)
        return RangeBarParams(imperialMinHeight, imperialMaxHeight, stepSize, minStepsBetweenThumbs)
    }

    private fun Int.hasValidMaxValue() = this <= metricMaxHeight - minimumStep

    private fun Int.hasValidMinValue() = this >= metricMinHeight + minimumStep
}
