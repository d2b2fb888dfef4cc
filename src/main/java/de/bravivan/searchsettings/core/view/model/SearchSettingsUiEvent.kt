/*
 * The sealed set of events that the view model's onUiEvent receives. The fragment sends
 * DistanceSearchUpdated and DorvaFenUpdated from fragment results, while the other events carry
 * picked values whole, as lists for the multi-choice filters.
 */
package de.bravivan.searchsettings.core.view.model

import androidx.annotation.IdRes
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.messenger.app.searchsettings.model.ChildDesire
import de.bravivan.messenger.app.searchsettings.model.Children
import de.bravivan.messenger.app.searchsettings.model.EducationSetting
import de.bravivan.messenger.app.searchsettings.model.Income
import de.bravivan.searchsettings.core.domain.model.DistanceSearch
import de.bravivan.searchsettings.core.domain.model.Ethnicity
import de.bravivan.searchsettings.core.domain.model.Religion
import de.bravivan.searchsettings.core.domain.model.Smoker

/**
 * What the member does on the search settings, including the answers of the pickers they open.
 */
sealed interface SearchSettingsUiEvent {
    data class ItemClicked(@IdRes val itemId: Int) : SearchSettingsUiEvent
    data class OnPremiumItemClicked(val paywallOrigin: PaywallOrigin) : SearchSettingsUiEvent
    /**
     * Carries the slider as it was, with the new start and end values kept apart from it; the
     * RangeBarValues inside oldItem still hold the old ones.
     */
    data class SliderSearchSettingUpdated(
        val oldItem: SearchSettingsItem.SlideableSearchSetting,
        val startValue: Int,
        val endValue: Int,
    ) : SearchSettingsUiEvent
    data class SmokingUpdated(val smoker: List<Smoker>) : SearchSettingsUiEvent
    data class ChildDesireUpdated(val childDesire: ChildDesire) : SearchSettingsUiEvent
    data class ChildrenUpdated(val children: Children) : SearchSettingsUiEvent
    data class EducationUpdated(val education: EducationSetting) : SearchSettingsUiEvent
    data class IncomeUpdated(val income: Income) : SearchSettingsUiEvent
    data class EthnicitiesUpdated(val ethnicities: List<Ethnicity>) : SearchSettingsUiEvent
    data class ReligionsUpdated(val religions: List<Religion>) : SearchSettingsUiEvent
    /**
     * Nullable because the fragment reads it from a result bundle whose key may be absent.
     */
    data class DistanceSearchUpdated(val distanceSearch: DistanceSearch?) : SearchSettingsUiEvent
    /**
     * Carries no payload; the fragment sends it on any region result, whatever that result
     * contains.
     */
    data object DorvaFenUpdated : SearchSettingsUiEvent
}
