package photoupload.view

import android.net.Uri

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import de.bravivan.photoupload.view.model.PhotoUploadUiEvent
import de.bravivan.photoupload.view.model.PhotoUploadUiState

import java.io.File

import kotlinx.coroutines.flow.StateFlow

import photoupload2.PhotoUploadNavigationHandler

/**
 * Contract for the photo upload screen: the UI sends input through onEvent and reads uiState,
 * while navigation arrives as one-shot events.
 */
abstract class PhotoUploadViewModel : ViewModel() {
    abstract val photoUri: MutableLiveData<Uri?>
    abstract val photoFile: MutableLiveData<File?>
    abstract val uiState: StateFlow<PhotoUploadUiState>
    abstract val navigationEvents: LiveData<PhotoUploadNavigationHandler.NavigationEvent>
    abstract fun onEvent(event: PhotoUploadUiEvent)
    abstract fun onPhotoCaptureResult(activity: FragmentActivity, isSuccess: Boolean)
}
