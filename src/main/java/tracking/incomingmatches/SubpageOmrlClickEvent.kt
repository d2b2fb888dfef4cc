/*
 * Singleton click event in the navigation category for subpage_omrl; each of its values comes from
 * a getter that returns a constant string.
 */
package tracking.incomingmatches

import de.bravivan.contract.tracking.core.model.DwhEvent

object SubpageOmrlClickEvent : DwhEvent {
    override val category: String
        get() = "navigation"
    override val subcategory: String
        get() = "subpage_omrl"
    override val action: String
        get() = "click"
}
