/*
 * Tracking event of the my-gender screen, with a fixed category and subcategory.
 */
package de.bravivan.settings.profilesettings.view.model

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Tracking of the my-gender screen: [action] on [element]; a gender change carries the previous
 * gender as cd2 and the new one as target id.
 */
data class SettingsSelectMyGenderScreenTrackingEvent(
    override val action: String,
    val element: String? = null,
    val previousValue: String? = null,
    override val targetId: String? = null,
) : DwhEvent {
    override val category: String = "settings"
    override val subcategory: String = "select_my_gender_screen"
    /**
     * cd1 and cd2 are getters over element and previousValue, so both stay null unless the caller
     * sets those fields.
     */
    override val cd1: String? get() = element
    override val cd2: String? get() = previousValue
}
