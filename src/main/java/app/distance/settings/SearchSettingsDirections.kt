/*
 * Builds the navigation directions that lead from search settings to location settings. Callers
 * get a NavDirections from the companion factories. One factory carries a DistanceSearch, which is
 * written into a Bundle under "ser_distanceSearch" each time navigation reads the arguments. The
 * other carries only an action id.
 */
package app.distance.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.bravivan.searchsettings.core.domain.model.DistanceSearch
import searchsettings.SearchSettingsNavIds
import java.io.Serializable

class SearchSettingsDirections private constructor() {
    /**
     * Private, so instances come only from the companion factory, which keeps the action id and
     * argument key paired.
     */
    private class ActionSearchSettingsFragmentToLocationSettingsFragment(
        private val serDistanceSearch: DistanceSearch
    ) : NavDirections {
        override val actionId: Int = SearchSettingsNavIds.action_searchSettingsFragment_to_locationSettingsFragment

        override
        val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tried before Serializable, so a type implementing both is stored
                // with putParcelable. The check runs again on every read of arguments.
                if (Parcelable::class.java.isAssignableFrom(DistanceSearch::class.java)) {
                    result.putParcelable("ser_distanceSearch", this.serDistanceSearch as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DistanceSearch::class.java)) {
                    result.putSerializable("ser_distanceSearch", this.serDistanceSearch as Serializable)
                } else {
                    // This is reached only when DistanceSearch implements neither interface, so
                    // the failure shows up when arguments is read, not when the action is built.
                    throw UnsupportedOperationException(
                        DistanceSearch::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                return result
            }

        /**
         * Equality and the hash depend only on serDistanceSearch, so two actions carrying equal
         * searches compare equal and hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionSearchSettingsFragmentToLocationSettingsFragment) return false

            if (serDistanceSearch != other.serDistanceSearch) return false

            return true
        }

        override fun hashCode(): Int {
            return serDistanceSearch.hashCode()
        }

        override fun toString(): String {
            return "ActionSearchSettingsFragmentToLocationSettingsFragment(serDistanceSearch=$serDistanceSearch)"
        }
    }

    companion object {
        fun actionSearchSettingsFragmentToLocationSettingsFragment(serDistanceSearch: DistanceSearch): NavDirections {
            return ActionSearchSettingsFragmentToLocationSettingsFragment(serDistanceSearch)
        }

        /**
         * Navigates by action id alone, with an empty argument Bundle.
         */
        fun actionToLocationSettingsDefault(): NavDirections {
            return ActionOnlyNavDirections(SearchSettingsNavIds.action_to_locationSettingsDefault)
        }
    }
}
