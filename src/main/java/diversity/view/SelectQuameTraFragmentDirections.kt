/*
 * Builds navigation directions from the attribute selection screen to the suggestion screen,
 * carrying one Origin argument. The companion function wraps the origin in a private NavDirections
 * implementation, whose action id and Bundle the navigation component reads when the action runs.
 */
package diversity.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.bravivan.diversity.contract.domain.model.Origin
import diversity.R
import java.io.Serializable

class SelectQuameTraFragmentDirections private constructor() {
  companion object {
    fun actionSelectQuameTraFragmentToQuameTraSuggestionFragment(origin: Origin):
        NavDirections = ActionSelectQuameTraFragmentToQuameTraSuggestionFragment(origin)
  }

  private class ActionSelectQuameTraFragmentToQuameTraSuggestionFragment(
    public val origin: Origin,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_selectQuameTraFragment_to_quameTraSuggestionFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored with
        // putParcelable; the Bundle is rebuilt on every read of arguments.
        if (Parcelable::class.java.isAssignableFrom(Origin::class.java)) {
          result.putParcelable("origin", this.origin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Origin::class.java)) {
          result.putSerializable("origin", this.origin as Serializable)
        } else {
          throw UnsupportedOperationException(Origin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Equality and hashCode depend only on origin, so two directions with equal origins compare
     * equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false
      return origin == (other as ActionSelectQuameTraFragmentToQuameTraSuggestionFragment).origin
    }

    public override fun hashCode(): Int {
      return origin.hashCode()
    }

    public override fun toString(): String =
        "ActionSelectQuameTraFragmentToQuameTraSuggestionFragment(origin=" + origin +
        ")"
  }
}
