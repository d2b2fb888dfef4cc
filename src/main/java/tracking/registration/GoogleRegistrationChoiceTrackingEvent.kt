/*
 * Describes the tap on the Google button of the registration method screen. It is sent both as a
 * DWH event with caller-supplied extra parameters and as a Firebase event.
 */
package tracking.registration

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent

class GoogleRegistrationChoiceTrackingEvent(
    override val additionalParameters: Map<String, String>,
) : DwhEvent, FirebaseEvent {
    override val category = "registration"
    override val subcategory = "registration_method_select_screen"
    override val action = "click"
    override val targetId = "button_google"
    override val path = "registration_method_select_screen"
    override val firebaseEventName = "registration_choice_google"
}
