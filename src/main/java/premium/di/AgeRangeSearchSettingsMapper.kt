/*
 * Turns the stored age bounds into a slider item and writes the slider's result back to the
 * entity. Both directions use the same lower and upper limits, read lazily from integer resources.
 * The item always shows a range inside those limits, and the entity holds null for any bound that
 * sits at its limit.
 */
package premium.di

import app.translation.AgeRangeFormatter
import android.content.res.Resources
import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity
import de.bravivan.searchsettings.core.view.model.RangeBarParams
import de.bravivan.searchsettings.core.view.model.RangeBarValues
import de.bravivan.searchsettings.core.view.model.SearchSettingsItem
import designsystem.R as DesignR
import searchsettingsres.R

internal class AgeRangeSearchSettingsMapper(
    private val resources: Resources,
    private val ageBarLabelFactory: AgeRangeFormatter
) : SearchSettingsItemMapper {

    override fun createItem(searchSettingsEntity: SearchSettingsEntity): SearchSettingsItem {
        // A missing or too-low minimum shows as the lower limit. For example, if that limit were
        // 18, a stored null or 16 shows as 18, and 25 stays 25.
        val minAge = (searchSettingsEntity.minAge
            ?.takeUnless { it < minAgeLimit }
            ?: minAgeLimit)
        // Mirrors the minimum: a missing or too-high maximum shows as the upper limit.
        val maxAge = (searchSettingsEntity.maxAge
            ?.takeUnless { it > maxAgeLimit }
            ?: maxAgeLimit)

        val values = RangeBarValues(
            minAge,
            maxAge,
            ageBarLabelFactory.formatValue(minAge),
            ageBarLabelFactory.formatValue(maxAge)
        )

        val params = RangeBarParams(
            minAgeLimit,
            maxAgeLimit,
            resources.getInteger(DesignR.integer.age_range_total_steps),
            resources.getInteger(DesignR.integer.age_range_min_range)
        )

        return SearchSettingsItem.SlideableSearchSetting(
            R.string.search_settings_title_age,
            R.id.search_settings_age,
            DesignR.drawable.ic_age,
            ageBarLabelFactory.formatRange(values, params),
            values,
            params
        )
    }

    override fun applyUpdate(
        updatedSearchSetting: SearchSettingsItem.SlideableSearchSetting,
        searchSettingsEntity: SearchSettingsEntity
    ): SearchSettingsEntity {
        // A bound at its limit is saved as null. A slider pulled fully open therefore clears both
        // bounds instead of storing the limits, which undoes the fallback in createItem.
        val isUpdatedMaxAgeDifferent = updatedSearchSetting.values.endValue < maxAgeLimit
        val isUpdatedMinAgeDifferent = updatedSearchSetting.values.startValue > minAgeLimit
        return searchSettingsEntity.copy(
            minAge = updatedSearchSetting.values.startValue.takeIf { isUpdatedMinAgeDifferent },
            maxAge = updatedSearchSetting.values.endValue.takeIf { isUpdatedMaxAgeDifferent }
        )
    }

    /**
     * Read on first use only, then shared by createItem and applyUpdate.
     */
    private val minAgeLimit: Int by lazy { resources.getInteger(DesignR.integer.age_range_min) }
    private val maxAgeLimit: Int by lazy { resources.getInteger(DesignR.integer.age_range_max) }
}
