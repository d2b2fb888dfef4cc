/*
 * Builds NavDirections by hand, pairing each action id with a bundle of its arguments.
 */
package picker

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe
import profile.R

/** The profile question picker's actions, as the navigation graph names them. */
object ProfileQuestionPickerDirections {

    /**
     * Bundle has no value equality, so two Actions are equal only when they hold the same bundle
     * instance.
     */
    private data class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections

    /**
     * The key must match the destination's argument name; bundleOf throws IllegalArgumentException
     * for a value that is neither Parcelable nor Serializable.
     */
    fun actionToFreetextEditor(profileQuestion: EditableAboutMe): NavDirections =
        Action(R.id.actionProfileQuestionPickerToFreetextEditor, bundleOf("profileQuestion" to profileQuestion))
}
