/*
 * Builds navigation directions to the ValvoNo picker, carrying a ValvoNoPickerNavigationArgs under
 * the bundle key "data". The companion factory is the only way to create them, and the private
 * data class supplies the action id and builds a new argument bundle on every read of arguments.
 */
package valvono.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.bravivan.dorsano.contract.view.model.ValvoNoPickerNavigationArgs
import dorsano.R
import java.io.Serializable

class ValvoNoPickerDirections private constructor() {
    companion object {
        fun actionToValvoNoPicker(data: ValvoNoPickerNavigationArgs): NavDirections = ActionToValvoNoPicker(data)
    }

    private data class ActionToValvoNoPicker(val data: ValvoNoPickerNavigationArgs) : NavDirections {
        /**
         * Unsynchronized lazy is enough here because the value is a constant resource id.
         */
        override val actionId: Int by lazy(LazyThreadSafetyMode.NONE) {
            R.id.action_lifestyle_highlights_editor_fragment_to_lifestyle_highlights_picker_fragment
        }

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a type implementing both is stored
                // as Parcelable; with neither, reading arguments throws.
                if (Parcelable::class.java.isAssignableFrom(ValvoNoPickerNavigationArgs::class.java)) {
                    result.putParcelable("data", data as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ValvoNoPickerNavigationArgs::class.java)) {
                    result.putSerializable("data", data as Serializable)
                } else {
                    throw UnsupportedOperationException("${ValvoNoPickerNavigationArgs::class.java.name} must implement Parcelable or " + "Serializable or must be an Enum.")
                }
                return result
            }

        override fun toString(): String =
            "ActionValvoNoEditorFragmentToValvoNoPickerFragment(data=$data)"
    }
}
