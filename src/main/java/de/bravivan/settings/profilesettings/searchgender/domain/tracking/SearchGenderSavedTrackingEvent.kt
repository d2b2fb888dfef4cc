/*
 * Tracking event for saved search genders; category, subcategory and action are fixed, so only
 * targetId varies from one event to the next.
 */
package de.bravivan.settings.profilesettings.searchgender.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Sent when the member saves new search genders; [targetId] lists them.
 */
data class SearchGenderSavedTrackingEvent(override val targetId: String) : DwhEvent {
    override val category: String = "settings"
    override val subcategory: String = "search_gender_screen"
    override val action: String = "select"
}
