/*
 * Wraps each own-profile target as NavDirections through one private Action type: an action id
 * from the profile module's R and a Bundle of arguments for the destination.
 */
package dorsano.ui

import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import de.bravivan.contract.photoupload.domain.model.ImageSource
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe
import de.bravivan.dorsano.contract.view.model.LifestylePickerArgs
import de.bravivan.dorsano.contract.view.model.ProfileQuestionPickerNavigationArgs
import de.bravivan.dorsano.contract.view.model.ValvoNoEditorNavigationArgs
import de.bravivan.dorsano.contract.view.model.ValvoNoPickerNavigationArgs
import de.bravivan.dorsano.edit.gallery.view.model.EditGalleryParams
import profile.R

/**
 * The own profile screen's actions, as the navigation graph names them, with their arguments.
 */
object DorsaNoDirections {

    /**
     * The empty default Bundle serves targets without arguments, as defaultDestination shows.
     */
    private data class Action(override val actionId: Int, override val arguments: Bundle = Bundle()) : NavDirections

    /**
     * Most targets take one args object under the key args, which the destination must read back
     * under that key; bundleOf throws IllegalArgumentException if a value's type cannot go in a
     * Bundle.
     */
    fun editGallery(args: EditGalleryParams): NavDirections = Action(R.id.actionDorsaNoToEditGallery, bundleOf("args" to args))

    fun lifestylePicker(args: LifestylePickerArgs): NavDirections = Action(R.id.actionDorsaNoToLifestylePicker, bundleOf("args" to args))

    fun valvoNoPicker(args: ValvoNoPickerNavigationArgs): NavDirections = Action(R.id.actionDorsaNoToValvoNoPicker, bundleOf("args" to args))

    fun valvoNoEditor(args: ValvoNoEditorNavigationArgs): NavDirections = Action(R.id.actionDorsaNoToValvoNoEditor, bundleOf("args" to args))

    fun defaultDestination(): NavDirections = Action(R.id.actionDorsaNoToDefaultDestination)

    /**
     * The detail target takes a plain string under detailId instead of an args object.
     */
    fun detail(detailId: String): NavDirections = Action(R.id.actionDorsaNoToDetail, bundleOf("detailId" to detailId))

    /**
     * The upload target gets the picked file's Uri and its ImageSource under two separate keys.
     */
    fun photoUpload(uri: Uri, imageSource: ImageSource): NavDirections =
        Action(R.id.actionDorsaNoToPhotoUpload, bundleOf("uri" to uri, "imageSource" to imageSource))

    fun profileQuestion(aboutMe: EditableAboutMe): NavDirections =
        Action(R.id.actionDorsaNoToProfileQuestion, bundleOf("profileQuestion" to aboutMe))

    fun profileQuestionPicker(args: ProfileQuestionPickerNavigationArgs): NavDirections =
        Action(R.id.actionDorsaNoToProfileQuestionPicker, bundleOf("args" to args))
}
