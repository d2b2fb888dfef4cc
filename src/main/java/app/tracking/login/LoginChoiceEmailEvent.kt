/*
 * Fixed values for one click on the login method screen, usable by both event interfaces at once;
 * only targetId and the event name differ from the Google choice.
 */
package app.tracking.login

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent

/**
 * The user chose to log in with e-mail and password.
 */
object LoginChoiceEmailEvent : DwhEvent, FirebaseEvent {
    override val category = "login"
    override val subcategory = "login_method_select_screen"
    override val action = "click"
    override val targetId = "button_email"
    override val path = "login_method_select_screen"
    override val firebaseEventName = "login_choice_email"
}
