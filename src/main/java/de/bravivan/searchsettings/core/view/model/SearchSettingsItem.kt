/*
 * A sealed row model for the search settings list. Every row exposes an Int id, and only the
 * slider row is Parcelable, so it alone can travel in saved state or a bundle.
 */
package de.bravivan.searchsettings.core.view.model

import android.os.Parcelable
import de.bravivan.core.android.model.PaywallOrigin
import kotlinx.parcelize.Parcelize

/**
 * One row of the search settings: a value to pick, a premium teaser, the search location, or a
 * range to slide.
 */
sealed interface SearchSettingsItem {
    val id: Int

    data class SimpleSearchSettingsItem(
        override val id: Int,
        val titleRes: Int,
        val label: String,
        val iconRes: Int,
    ) : SearchSettingsItem

    data class PremiumSearchSettingsItem(
        override val id: Int,
        val titleRes: Int,
        val label: String,
        val iconRes: Int,
        val paywallOrigin: PaywallOrigin,
    ) : SearchSettingsItem

    data class LocationSearchSettingsItem(
        override val id: Int,
        val titleRes: Int,
        val label: String,
        val iconRes: Int,
        val isActive: Boolean,
    ) : SearchSettingsItem

    @Parcelize
    data class SlideableSearchSetting(
        val titleRes: Int,
        val descriptionRes: Int,
        val iconRes: Int,
        val label: String,
        val values: RangeBarValues,
        val params: RangeBarParams,
    ) : SearchSettingsItem, Parcelable {
        /**
         * The id is the title resource, so two sliders with the same title share one id.
         */
        override val id: Int
            get() = titleRes
    }
}
