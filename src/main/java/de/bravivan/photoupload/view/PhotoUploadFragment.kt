/*
 * Hosts the photo upload screen. The application injects this fragment when it attaches. A view
 * model built by the injected factory drives a Compose screen. The view model's navigation events
 * go to the injected navigator, together with the gallery and camera launchers. The results of
 * those launchers flow back into the view model.
 */
package de.bravivan.photoupload.view

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import compose.createComposeView
import de.bravivan.photoupload.view.model.PhotoUploadUiEvent
import design.R
import app.photoupload.PhotoUploadComponentProvider
import photoupload.viewmodel.PhotoUploadViewModelFactory
import javax.inject.Inject
import photoupload2.PhotoUploadNavigationHandler
import app.photoupload2.PhotoUploadScreen
import app.android.ktx.setNavigationBarColor
import app.android.ktx.setStatusBarColor
import photoupload.view.PhotoUploadViewModel

class PhotoUploadFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: PhotoUploadViewModelFactory

    @Inject
    lateinit var photoUploadNavigator: PhotoUploadNavigationHandler

    /**
     * The delegate is lazy, so the factory is first read when the view model is first used in
     * onCreateView; injection in onAttach must happen before that, or reading the lateinit factory
     * throws.
     */
    private val viewModel: PhotoUploadViewModel by viewModels { viewModelFactory }

    /**
     * Both launchers are registered as field initializers because registration must happen before
     * the fragment is started; the navigator launches them, not this class.
     */
    private val photoPickerLauncher = registerForActivityResult(ActivityResultContracts.GetContent(),
        ::onPhotoSelected
    )

    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture(),
        ::onCameraResult
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = requireContext().applicationContext
        // The application has to provide the component that injects this fragment
        val componentProvider = applicationContext.applicationContext
        // Throws IllegalStateException naming both classes if the application cannot supply the
        // component, so injection never runs half set up.
        check(componentProvider is PhotoUploadComponentProvider) {
            componentProvider.javaClass.simpleName + " does not implement " +
                PhotoUploadComponentProvider::class.java.simpleName + " required by " +
                applicationContext.javaClass.simpleName
        }
        componentProvider.getComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so a
        // recreated view does not stack a second observer.
        viewModel.navigationEvents.observe(viewLifecycleOwner, this::navigate)
        requireActivity().setStatusBarColor(R.color.status_bar, false)
        requireActivity().setNavigationBarColor(R.color.navigation_bar, false, false)
        return createComposeView {
            PhotoUploadScreen(viewModel)
        }
    }

    private fun navigate(event: PhotoUploadNavigationHandler.NavigationEvent) {
        photoUploadNavigator.handleNavigationEvent(event, requireActivity(),
            photoPickerLauncher, cameraLauncher)
    }

    private fun onPhotoSelected(uri: Uri?) {
        // A null URI, as when the picker is closed without a choice, is dropped and no event
        // reaches the view model.
        if (uri != null)
            viewModel.onEvent(PhotoUploadUiEvent.OnPhotoSelected(uri))
    }

    private fun onCameraResult(isSuccess: Boolean) {
        // Unlike the picker result, a failed capture is still forwarded, with the success flag and
        // the activity.
        viewModel.onPhotoCaptureResult(requireActivity(), isSuccess)
    }
}
