/*
 * Builds the navigation action from the outgoing-match-request screen to the match profile screen.
 * The action packs MatchProfileParams into the arguments Bundle under the key "fragmentParams".
 * The public object only hands out the private action class, whose Bundle is built anew on every
 * read of arguments.
 */
package app.matchprofile3

import androidx.navigation.NavDirections
import android.os.Bundle
import app.R
import android.os.Parcelable
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import java.io.Serializable

private data class ActionOutgoingMatchRequestFragmentToMatchProfileFragment(
    private val fragmentParams: MatchProfileParams
) : NavDirections {
    override val actionId: Int = R.id.action_outgoingMatchRequestFragment_to_matchProfileFragment

    override val arguments: Bundle get() {
        val bundle = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable. If neither applies, reading arguments throws instead of navigating.
        if (Parcelable::class.java.isAssignableFrom(MatchProfileParams::class.java)) {
            bundle.putParcelable("fragmentParams", fragmentParams as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(MatchProfileParams::class.java)) {
                throw UnsupportedOperationException(
                    MatchProfileParams::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable("fragmentParams", fragmentParams as Serializable)
        }
        return bundle
    }
}

class MatchProfileFragmentDirections private constructor() {
    companion object {
        fun actionToMatchProfile(fragmentParams: MatchProfileParams): NavDirections =
            ActionOutgoingMatchRequestFragmentToMatchProfileFragment(fragmentParams)
    }
}
