/*
 * Wraps the origin in a NavDirections whose action goes from the suggestion fragment to its
 * acknowledgment fragment.
 */
package suggestions

import android.os.Bundle
import androidx.navigation.NavDirections
import de.bravivan.diversity.contract.domain.model.Origin

/**
 * Where a sent gender attribute suggestion leads: the acknowledgment, for the flow it came from.
 */
object SuggestionNavigationTarget {
    fun destinationFor(origin: Origin): NavDirections = Acknowledgment(origin)

    /**
     * As a data class it compares equal by origin.
     */
    private data class Acknowledgment(val origin: Origin) : NavDirections {
        override val actionId: Int = R.id.action_quameTraSuggestionFragment_to_quameTraSuggestionAcknowledgmentFragment
        // A new Bundle is built on every read, with the origin stored as a Serializable under
        // "origin", so the destination must read it by that key.
        override val arguments: Bundle
            get() = Bundle().apply { putSerializable("origin", origin) }
    }
}
