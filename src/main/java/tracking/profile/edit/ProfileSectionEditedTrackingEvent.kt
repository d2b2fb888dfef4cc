/*
 * Tracking event for an edited section of the user's own profile, with fixed category and action
 * and value equality on subcategory and targetId.
 */
package tracking.profile.edit

import de.bravivan.contract.tracking.core.model.DwhEvent

class ProfileSectionEditedTrackingEvent(
    override val subcategory: String,
    override val targetId: String
) : DwhEvent {

    override val category = "own_profile"
    override val action = "section_edited"

    /**
     * category and action are constants, so comparing only the two constructor values is enough;
     * hashCode uses the same two fields to stay consistent with equals.
     */
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is ProfileSectionEditedTrackingEvent -> return false
        }

        if (subcategory != other.subcategory) return false
        if (targetId != other.targetId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = subcategory.hashCode()
        result = 31 * result + targetId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProfileSectionEditedTrackingEvent(subcategory=$subcategory, targetId=$targetId)"
    }
}
