/*
 * Models which dialog the photo upload screen shows, as a closed set of states. Each state renders
 * itself by calling the matching method of a PhotoUploadDialogFactory with itself as the argument.
 * It gets back a composable that takes the callback through which the dialog reports
 * PhotoUploadUiEvent values. Because the class is sealed, a when over it can be exhaustive, and a
 * new dialog needs both its own subclass and a factory method.
 */
package de.bravivan.photoupload.view.model

import androidx.compose.runtime.Composable
import photoupload.compose.PhotoUploadDialogFactory

sealed class PhotoUploadDialog {
    /**
     * Having no dialog is its own state rather than null, and it still goes through the factory
     * like every other case.
     */
    object NoDialog : PhotoUploadDialog() {
        @Composable
        override fun Composable(
            factory: PhotoUploadDialogFactory
        ): @Composable (onEvent: (PhotoUploadUiEvent) -> Unit) -> Unit = factory.noDialog(this)
    }

    object PhotoUploadUnknownError : PhotoUploadDialog() {
        @Composable
        override fun Composable(
            factory: PhotoUploadDialogFactory
        ): @Composable (onEvent: (PhotoUploadUiEvent) -> Unit) -> Unit = factory.unknownErrorDialog(this)
    }

    object PhotoUploadNoInternetError : PhotoUploadDialog() {
        @Composable
        override fun Composable(
            factory: PhotoUploadDialogFactory
        ): @Composable (onEvent: (PhotoUploadUiEvent) -> Unit) -> Unit = factory.noInternetErrorDialog(this)
    }

    object PhotoUploadCheckNeutral : PhotoUploadDialog() {
        @Composable
        override fun Composable(
            factory: PhotoUploadDialogFactory
        ): @Composable (onEvent: (PhotoUploadUiEvent) -> Unit) -> Unit = factory.checkNeutralDialog(this)
    }

    object PhotoUploadCheckHealthyDatingBranding : PhotoUploadDialog() {
        @Composable
        override fun Composable(
            factory: PhotoUploadDialogFactory
        ): @Composable (onEvent: (PhotoUploadUiEvent) -> Unit) -> Unit = factory.healthyDatingBrandingDialog(this)
    }

    /**
     * This is the only state that carries data. As a data class it compares by isUploadComplete,
     * so PhotoUploadProgress(false) and PhotoUploadProgress(true) are different states, while two
     * PhotoUploadProgress(true) values are equal.
     */
    data class PhotoUploadProgress(val isUploadComplete: Boolean) : PhotoUploadDialog() {
        @Composable
        override fun Composable(
            factory: PhotoUploadDialogFactory
        ): @Composable (onEvent: (PhotoUploadUiEvent) -> Unit) -> Unit = factory.progressDialog(this)
    }

    object PhotoUploadLargeImageError : PhotoUploadDialog() {
        @Composable
        override fun Composable(
            factory: PhotoUploadDialogFactory
        ): @Composable (onEvent: (PhotoUploadUiEvent) -> Unit) -> Unit = factory.largeImageErrorDialog(this)
    }

    object PhotoUploadSmallImageError : PhotoUploadDialog() {
        @Composable
        override fun Composable(
            factory: PhotoUploadDialogFactory
        ): @Composable (onEvent: (PhotoUploadUiEvent) -> Unit) -> Unit = factory.smallImageErrorDialog(this)
    }

    object PhotoUploadSkip : PhotoUploadDialog() {
        @Composable
        override fun Composable(
            factory: PhotoUploadDialogFactory
        ): @Composable (onEvent: (PhotoUploadUiEvent) -> Unit) -> Unit = factory.skipDialog(this)
    }

    /**
     * Called during composition. The caller invokes the returned lambda with its onEvent handler
     * to draw the dialog, so a subclass picks the factory method and the caller supplies the event
     * handling.
     */
    @Composable
    abstract fun Composable(
        factory: PhotoUploadDialogFactory
    ): @Composable (onEvent: (PhotoUploadUiEvent) -> Unit) -> Unit
}
