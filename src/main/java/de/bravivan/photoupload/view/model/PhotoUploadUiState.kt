/*
 * Models screen states as a sealed class whose subclasses render themselves by passing the state
 * and a view model to a new composable factory. Each state exposes content and a dialog, and
 * copy(dialog) lets callers swap the dialog without knowing the subclass.
 */
package de.bravivan.photoupload.view.model

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import photoupload.compose.PhotoUploadComposableFactoryImpl
import de.bravivan.photoupload.domain.model.PhotoUploadAlriRiaContent
import photoupload.view.PhotoUploadViewModel

sealed class PhotoUploadUiState {
    open val alriRiaContent = PhotoUploadAlriRiaContent(
        "",
        "",
        "",
    )
    open val dialog: PhotoUploadDialog = PhotoUploadDialog.NoDialog

    abstract fun copy(dialog: PhotoUploadDialog): PhotoUploadUiState

    @Composable
    abstract fun Composable(viewModel: PhotoUploadViewModel)

    data class Initial(override val alriRiaContent: PhotoUploadAlriRiaContent, override val dialog: PhotoUploadDialog = PhotoUploadDialog.NoDialog, val deletedImage: Bitmap? = null) : PhotoUploadUiState() {
        @Composable
        override fun Composable(viewModel: PhotoUploadViewModel) =
            PhotoUploadComposableFactoryImpl().renderInitial(this, viewModel)

        // Calls the generated data-class copy with the same content and deletedImage, replacing
        // only the dialog, and narrows the return type to Initial.
        override fun copy(dialog: PhotoUploadDialog): Initial {
            return copy(alriRiaContent, dialog, deletedImage)
        }
    }

    data class Content(override val alriRiaContent: PhotoUploadAlriRiaContent, override val dialog: PhotoUploadDialog = PhotoUploadDialog.NoDialog) : PhotoUploadUiState() {
        @Composable
        override fun Composable(viewModel: PhotoUploadViewModel) =
            PhotoUploadComposableFactoryImpl().renderContent(this, viewModel)
        override fun copy(dialog: PhotoUploadDialog): Content {
            return copy(alriRiaContent, dialog)
        }
    }
}
