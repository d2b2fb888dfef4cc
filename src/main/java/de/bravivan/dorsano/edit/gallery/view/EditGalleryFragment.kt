/*
 * Hosts the gallery editing screen in Compose and links it to its view model. Dependencies are
 * injected in onAttach, before the view model is first used. The screen renders uiState and sends
 * user events back through onEvent. Photo picker and camera results and a "photo_uploaded"
 * fragment result become events, while view-model effects are collected during STARTED and handed
 * to a navigator.
 */
package de.bravivan.dorsano.edit.gallery.view

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import composehost.goldTopbarComposeHost
import de.bravivan.dorsano.edit.gallery.view.model.EditGalleryUiEvent
import fragmentsetup.prepareComposeView
import galleryargs.EditGalleryFragmentArgs
import gallerynavigation.EditGalleryNavigatorFactory
import editprofile.gallery.compose.EditGalleryScreen
import injection.FragmentInjectorProvider
import kotlinx.coroutines.launch

class EditGalleryFragment : Fragment() {

    /**
     * Set by the injector in onAttach; reading it before then throws because it is lateinit.
     */
    lateinit var viewModelFactory: EditGalleryViewModel.EditGalleryViewModelFactory

    lateinit var navigatorFactory: EditGalleryNavigatorFactory

    private val args: EditGalleryFragmentArgs by navArgs()
    /**
     * Created lazily on first access, with the photo list from the navigation arguments passed to
     * the injected factory.
     */
    private val viewModel: EditGalleryViewModel by viewModels {
        viewModelFactory {
            initializer {
                createSavedStateHandle()
                viewModelFactory.create(args.params.photos)
            }
        }
    }

    /**
     * The launchers are registered as property initializers, so they exist before the fragment is
     * created, as the activity result API requires; a null uri is forwarded when the picker closes
     * without a selection.
     */
    private val photoPickerLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
        viewModel.onEvent(EditGalleryUiEvent.PhotoPickerResultReceived(uri = uri))
    }

    /**
     * isSuccess tells whether the camera saved a picture to the uri given at launch.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
        viewModel.onEvent(EditGalleryUiEvent.CameraResultReceived(success = isSuccess))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = requireContext().applicationContext
        val injectorProvider = applicationContext.applicationContext
        // Injection needs the application to implement FragmentInjectorProvider; otherwise check
        // throws IllegalStateException naming the classes.
        check(injectorProvider is FragmentInjectorProvider) {
            "${injectorProvider.javaClass.simpleName} does not implement " +
                "${FragmentInjectorProvider::class.java.simpleName} required by ${applicationContext.javaClass.simpleName}"
        }
        injectorProvider.get().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        prepareComposeView()
        return goldTopbarComposeHost {
            val state by viewModel.uiState.collectAsStateWithLifecycle()

            EditGalleryScreen(uiState = state, handleUiEvent = viewModel::onEvent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen reports another view.
        viewModel.onScreenViewed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigator receives both launchers so that effects can open the picker or the camera.
        val navigator = navigatorFactory.create(requireContext(), findNavController(), photoPickerLauncher, cameraLauncher)
        // Bound to viewLifecycleOwner, so the listener is removed when the view is destroyed.
        parentFragmentManager.setFragmentResultListener("photo_uploaded", viewLifecycleOwner) { _, _ -> viewModel.onEvent(EditGalleryUiEvent.OnPhotoUploaded) }

        viewLifecycleOwner.lifecycleScope.launch {
            // Repeats on the fragment's own lifecycle
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection stops below STARTED and starts again on the next start, so effects
                // are handled only while the screen is visible.
                viewModel.effects.collect { effect -> navigator.handle(effect = effect, uiEvent = viewModel::onEvent) }
            }
        }
    }
}
