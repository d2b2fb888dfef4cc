/*
 * Shows a dialog that cannot be cancelled and asks the user to agree to show their first name and
 * unblurred photo. The view model drives its content and buttons. The view model factory is
 * injected in onAttach, before the viewModels delegate is first read in onCreateDialog. The
 * Compose content collects the loading, accepted and image URL flows and sends button clicks back
 * to the view model. A NavigationState.Idle on actions dismisses the dialog, and dismissal posts
 * two fragment results to the parent fragment manager.
 */
package app.usergallery

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.theme.AppTheme
import compose.dialog.ComposeDialog
import de.bravivan.imageloading.domain.ErrorImage
import de.bravivan.imageloading.domain.PlaceholderImage
import app.logout.DorsaNoComponentProvider
import dialogs.guidanceDialogContentCard
import imageloading.RemoteImage
import javax.inject.Inject
import messaging.navigation.state.NavigationState
import resources.CommonResources
import strings.Dimens
import textviews.BlurrableImageContent
import translation.translatedStringResource as translatedString

class ShowFirstNameAndUnblurredPhotoOptInDialog : DialogFragment() {

    /**
     * Set by the component's inject call in onAttach; as a lateinit, reading it earlier throws.
     */
    @Inject
    lateinit var viewModelFactory: UserGalleryViewModelFactory
    /**
     * Created on first access, so the factory must already be injected; the instance is scoped to
     * this fragment.
     */
    private val viewModel: ShowFirstNameAndUnblurredPhotoOptInDialogViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = requireContext().applicationContext
        val componentProvider = applicationContext.applicationContext
        // The application has to provide the component that injects this dialog.
        check(componentProvider is DorsaNoComponentProvider) {
            "${componentProvider.javaClass.simpleName} does not implement " +
                "${DorsaNoComponentProvider::class.java.simpleName} required by " +
                applicationContext.javaClass.simpleName
        }
        // Runs after super.onAttach and before onCreate or onCreateDialog can touch viewModel.
        componentProvider.dorsaNoComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches do not close the dialog, so in this class the only
        // dismiss call is the one triggered by the view model's Idle action.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The fragment is the lifecycle owner; states other than Idle fall through the
        // non-exhaustive when and are ignored.
        viewModel.actions.observe(this) {
            when (it) {
                is NavigationState.Idle -> dismiss()
            }
        }
        return ComposeDialog(requireContext()) {
            val isLoading by viewModel.loading.collectAsStateWithLifecycle()
            // True while the consent request runs; it is passed as skipChecked.
            val skipped by viewModel.accepted.collectAsStateWithLifecycle()
            // Starts as null until the photo flow emits.
            val userImage by viewModel.userImageUrl.collectAsStateWithLifecycle()

            guidanceDialogContentCard(
                title = viewModel.title,
                subtitle = translatedString(Dimens.optInSubtitle),
                description = translatedString(Dimens.optInDescription),
                okButtonText = translatedString(Dimens.optInAcceptButton),
                onOkClicked = { viewModel.onAcceptClicked() },
                onNotNowClicked = { viewModel.onDismissClicked() },
                skipChecked = skipped,
                notNowButtonTextRes = Dimens.optInNotNowButton,
                loading = isLoading,
                customImage = {
                    UserImage(
                        imageUrl = userImage,
                        blurred = false
                    )
                })
        }
    }

    /**
     * Draws the avatar as an 80dp circle with a 1dp border, through either the blurrable or the
     * plain remote image.
     */
    @Composable
    private fun UserImage(
        imageUrl: String?,
        blurred: Boolean
    ) {
        // The same resource serves as both the placeholder and the error image.
        val placeHolder = CommonResources.no_gallery_photo_big
        // The clip comes before the border, so the border follows the circular edge rather than
        // the square bounds.
        val modifier = Modifier
            .size(SpacingTokens.largeSpacing)
            .clip(CircleShape)
            .border(
                width = SpacingTokens.hairline,
                color = AppTheme.borderColor,
                shape = CircleShape
            )

        if (blurred) {
            BlurrableImageContent(
                modifier = modifier,
                placeholderImage = PlaceholderImage.ResId(placeHolder),
                errorImage = ErrorImage.ResId(placeHolder),
                contentScale = ContentScale.Crop,
                imageUrl = imageUrl,
                size = SpacingTokens.largeSpacing,
                centerPieceVisibility = false,
            )
        } else {
            // A null URL is turned into an empty string because this call takes a non-null url.
            RemoteImage(
                modifier = modifier,
                placeholder = PlaceholderImage.ResId(placeHolder),
                errorImage = ErrorImage.ResId(placeHolder),
                contentScale = ContentScale.Crop,
                url = imageUrl.orEmpty(),
            )
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResumed()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Both results carry empty bundles, so listeners in the parent learn only that the dialog
        // closed; the keys must match the ones they register. Both results are posted before
        // super.onDismiss runs.
        parentFragmentManager.setFragmentResult(
            "MatchesListOnboardingDialogDismiss",
            bundleOf()
        )
        parentFragmentManager.setFragmentResult(
            "FirstNameAndUnblurredPhotoOptInDialogDismiss",
            bundleOf()
        )
        super.onDismiss(dialog)
    }
}
