/*
 * The subcategory and target id both come from the caller and may be null, while category and
 * action are fixed.
 */
package tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/** An element of the own profile was saved; the subcategory names where the edit started. */
class ProfileElementEditedEvent(
    override val subcategory: String?,
    override val targetId: String?,
) : DwhEvent {
    override val category: String = "edit_profile"
    override val action: String = "element_edited"
}
