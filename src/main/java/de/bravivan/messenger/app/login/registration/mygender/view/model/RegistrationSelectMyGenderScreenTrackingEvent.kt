/*
 * A DwhEvent built per call with a chosen action, and value carried in cd1.
 */
package de.bravivan.messenger.app.login.registration.mygender.view.model

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * An event of the own-gender registration screen: [name] is the element, [target] the new value
 * and [value] the one before.
 */
data class RegistrationSelectMyGenderScreenTrackingEvent(
    override val action: String,
    val name: String? = null,
    val value: String? = null,
    val target: String? = null,
) : DwhEvent {
    override val category = "registration"
    override val subcategory = "registration_my_gender_screen"
    /**
     * Joins name and target with an underscore and skips nulls. Name a with target b gives a_b,
     * name a alone gives a, and neither gives null.
     */
    override val targetId = listOfNotNull(name, target).joinToString("_").ifEmpty { null }
    override val path = "registration_my_gender_screen"
    override val cd1 = value
}
