/*
 * Models whether the review tag is shown: Show carries a PhotoReviewState and reports true, while
 * DoNotShow reports false.
 */
package de.bravivan.dorsano.edit.freetext.view.model

import app.ui.photoreview.PhotoReviewState

sealed interface ReviewTagUiState {

    val show: Boolean

    data class Show internal constructor(val reviewTagState: PhotoReviewState) : ReviewTagUiState {
        override val show = true
    }

    data object DoNotShow : ReviewTagUiState {
        override val show = false
    }
}
