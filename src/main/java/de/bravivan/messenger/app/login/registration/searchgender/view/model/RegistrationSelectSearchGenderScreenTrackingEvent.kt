/*
 * A DwhEvent built per call: the caller sets the action and an optional targetId, which is null
 * when omitted; category, subcategory and path are fixed.
 */
package de.bravivan.messenger.app.login.registration.searchgender.view.model

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * An event of the search-gender registration screen; [target] is the element clicked.
 */
data class RegistrationSelectSearchGenderScreenTrackingEvent(
    override val action: String,
    override val targetId: String? = null,
) : DwhEvent {
    override val category = "registration"
    override val subcategory = "registration_search_gender_screen"
    override val path = "registration_search_gender_screen"
}
