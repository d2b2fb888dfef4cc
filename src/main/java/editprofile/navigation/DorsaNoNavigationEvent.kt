/*
 * Collects every navigation and overlay request of the own profile screen into one sealed type, so
 * a when over it must handle each case. Data classes carry what their destination needs, and data
 * objects stand for destinations that need nothing.
 */
package editprofile.navigation

import android.net.Uri
import de.bravivan.contract.photoupload.domain.model.ImageSource
import de.bravivan.elementvalues.contract.domain.model.LifestyleHighlight
import de.bravivan.pictures.domain.model.GalleryPicture

/**
 * Where the own profile screen goes next, or what it shows on top; DorsaNoNavigator carries each out.
 */
sealed interface DorsaNoNavigationEvent {
    data class NavigateToEditGallery(val pictures: List<GalleryPicture>) : DorsaNoNavigationEvent
    data object NavigateToIdDestination : DorsaNoNavigationEvent
    /** The lifestyle picker on category [identifier], with the profile's lifestyle and highlight ids. */
    data class NavigateToLifestylePicker(
        val identifier: String,
        val highlights: List<Long>,
        val selectedHighlights: List<Long>,
    ) : DorsaNoNavigationEvent
    /**
     * Carries full LifestyleHighlight objects, whereas NavigateToLifestylePicker passes only ids.
     */
    data class NavigateToValvoNoPicker(val identifier: String, val highlights: List<LifestyleHighlight>) : DorsaNoNavigationEvent
    /**
     * Like the picker event, it carries complete LifestyleHighlight objects, with editable passed
     * along unchanged.
     */
    data class NavigateToValvoNoEditor(
        val identifier: String,
        val highlights: List<LifestyleHighlight>,
        val editable: Boolean,
    ) : DorsaNoNavigationEvent
    data object NavigateToProvidedAction : DorsaNoNavigationEvent
    data object NavigateToOwnProfile : DorsaNoNavigationEvent
    data object NavigateToSecondaryDestination : DorsaNoNavigationEvent
    /**
     * Both error variants accept a null message, so the navigator must cope with an empty one.
     */
    data class ShowErrorDialog(val message: String?) : DorsaNoNavigationEvent
    data class ShowErrorDialogText(val message: String?) : DorsaNoNavigationEvent
    data object ShowFirstNameAndUnblurredPhotoOptIn : DorsaNoNavigationEvent
    /**
     * Both actionLabel and action default to null, so ShowSnackbar(message) alone is a snackbar
     * with no action; since action is a lambda, two events with different lambda instances are
     * never equal.
     */
    data class ShowSnackbar(
        val message: String,
        val actionLabel: String? = null,
        val action: (() -> Unit)? = null,
    ) : DorsaNoNavigationEvent
    data object NavigateBack : DorsaNoNavigationEvent
    /**
     * Wraps the outcome of resolving a profile element's editor, which is Success, Failure or
     * Unchanged.
     */
    data class ElementNavigation(val result: ProfileElementEditResult) : DorsaNoNavigationEvent
    data object NavigateToDefaultDestination : DorsaNoNavigationEvent
    data class OpenUrlInBrowser(val url: String) : DorsaNoNavigationEvent
    /**
     * Takes a list of Int question ids.
     */
    data class NavigateToProfileQuestionPicker(val questionId: List<Int>) : DorsaNoNavigationEvent
    data class NavigateToDetailDestination(val detailId: String) : DorsaNoNavigationEvent
    /**
     * Carries the picked photo's Uri together with its ImageSource.
     */
    data class NavigateToPhotoUpload(val uri: Uri, val imageSource: ImageSource) : DorsaNoNavigationEvent
    data class StartSoldaFen(val userPictureUrl: String) : DorsaNoNavigationEvent
}
