/*
 * Describes the remove-favorite click as one object that serves both the DWH and Firebase
 * trackers. Private constants feed the overridden properties, and the additional parameters tag
 * the location as the visitors list.
 */
package tracking.events

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent
import de.bravivan.aldarex.visitor.view.model.tracking.VisitorListTrackingPath

internal object RemoveFavoriteEvent : DwhEvent, FirebaseEvent {

    private const val CATEGORY = "partner_actions"
    private const val SUBCATEGORY = "remove_favorite"
    private const val ACTION = "click"
    private const val TARGET_ID = "button_remove_favorite"
    /**
     * Not const, because it is read from VisitorListTrackingPath when the object initializes.
     */
    private val PATH = VisitorListTrackingPath.value

    private const val FIREBASE_EVENT_NAME = "removeFavorite"
    private val ADDITIONAL_PARAMETERS = mapOf("location" to "visitorsList")

    override val category = CATEGORY
    override val subcategory = SUBCATEGORY
    override val action = ACTION
    override val targetId = TARGET_ID
    override val path = PATH
    override val firebaseEventName = FIREBASE_EVENT_NAME
    override val additionalParameters = ADDITIONAL_PARAMETERS

}
