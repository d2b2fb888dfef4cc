/*
 * Drives the background picker through two outputs: a screen state that starts as Loading and
 * becomes Content or Error, and a LiveData that emits the chosen image once the set use case
 * succeeds. Call loadBackgroundImages to fill the list, and saveBackgroundImage to store a choice.
 * Both run in viewModelScope, so they stop when the ViewModel is cleared.
 */
package backgroundimage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.bravivan.core.models.Result
import de.bravivan.messenger.photo.background.domain.model.BackgroundImage
import de.bravivan.messenger.photo.background.domain.usecase.GetBackgroundImagesUseCase
import de.bravivan.messenger.photo.background.domain.usecase.SetBackgroundImageUseCase
import de.bravivan.messenger.photo.background.view.model.BackgroundImageUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The background image picker: loads the images with the current selection; a saved selection is
 * handed on through [backgroundImages], which the screen's navigator leaves with.
 */
class BackgroundImageViewModel(
    private val getBackgroundImages: GetBackgroundImagesUseCase,
    private val setBackgroundImage: SetBackgroundImageUseCase,
) : ViewModel() {

    private val uiState = MutableStateFlow<BackgroundImageUiState>(BackgroundImageUiState.Loading)
    private val savedBackgroundImage = MutableLiveData<BackgroundImage>()

    fun uiState(): StateFlow<BackgroundImageUiState> = uiState

    fun backgroundImages(): LiveData<BackgroundImage> = savedBackgroundImage

    fun loadBackgroundImages() {
        viewModelScope.launch {
            // Any result other than Success, whatever its kind, shows the error state.
            uiState.value = when (val result = getBackgroundImages()) {
                is Result.Success -> BackgroundImageUiState.Content(result.data)
                else -> BackgroundImageUiState.Error
            }
        }
    }

    fun saveBackgroundImage(imageName: String, url: String) {
        viewModelScope.launch {
            // Only the name goes to the use case, and the url is just carried into the emitted
            // image. A failed save replaces the whole screen with Error, including the list.
            when (setBackgroundImage(imageName)) {
                is Result.Success -> savedBackgroundImage.value = BackgroundImage(imageName, url)
                else -> uiState.value = BackgroundImageUiState.Error
            }
        }
    }
}
