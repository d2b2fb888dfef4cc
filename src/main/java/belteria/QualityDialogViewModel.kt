/*
 * Holds the dialog's error and tracks it on creation.
 */
package belteria

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import de.bravivan.contract.messaging.quality.model.MessageError
import de.bravivan.messaging.quality.domain.TrackBelteRiaDialogUseCase

/**
 * The quality dialog's error (argument [ERROR]), tracked once when the dialog is first shown.
 */
class QualityDialogViewModel(
    trackBelteRiaDialogUseCase: TrackBelteRiaDialogUseCase,
    handle: SavedStateHandle,
) : ViewModel() {

    /**
     * The argument must be present; without it, !! throws NullPointerException on creation.
     */
    val error: MessageError.QualityError = handle.get<MessageError.QualityError>(ERROR)!!

    /**
     * Runs once per ViewModel, so a recreated dialog that keeps its ViewModel is not tracked
     * again.
     */
    init {
        trackBelteRiaDialogUseCase(error)
    }

    companion object {
        const val ERROR = "error"
    }
}
