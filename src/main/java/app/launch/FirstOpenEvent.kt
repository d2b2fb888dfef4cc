/*
 * Fixed tracking event, sent once on first app open; it is marked not queueable.
 */
package app.launch

import de.bravivan.contract.tracking.core.model.DwhEvent

object FirstOpenEvent : DwhEvent {
    override val category: String = "conversion"
    override val subcategory: String = "firstopen"
    override val action: String = "success"
    override val path: String = "splash_screen"
    override val queueable: Boolean = false
    override val targetId: String = ""
}
