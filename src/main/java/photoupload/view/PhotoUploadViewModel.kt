package photoupload.view

import android.net.Uri

import androidx.fragment.app.v_2
import androidx.lifecycle.C_2
import androidx.lifecycle.H_2
import androidx.lifecycle.ViewModel

import de.bravivan.photoupload.view.model.PhotoUploadUiEvent
import de.bravivan.photoupload.view.model.PhotoUploadUiState

import java.io.File

import kotlinx.coroutines.flow.StateFlow

import photoupload2.PhotoUploadNavigationHandler

/**
 * Contract for the photo upload screen: the UI sends input through onEvent and reads uiState,
 * while navigation arrives as nullable events.
 */
abstract class PhotoUploadViewModel : ViewModel() {
    abstract val capturedUri: H_2<Uri?>
    abstract val capturedFile: H_2<File?>
    abstract val uiState: StateFlow<PhotoUploadUiState>
    abstract val events: C_2<PhotoUploadNavigationHandler.NavigationEvent?>
    abstract fun onEvent(event: PhotoUploadUiEvent)
    abstract fun launchCamera(context: v_2, useFrontCamera: Boolean)
}
