/*
 * What the screen draws: two Loading states, the error holding a string resource for its message,
 * and Success with pages, partner name and pager start page.
 */
package de.bravivan.compatibilitycheck.view.model

import androidx.annotation.StringRes

sealed interface CompatibilityCheckUiState {
    sealed interface Loading : CompatibilityCheckUiState {
        data class InProgress(val loadingStory: LoadingStory) : Loading

        data class Error(@StringRes val message: Int) : Loading
    }

    data class Success(
        val data: List<CompatibilityCheckResultPage>,
        val partnerName: String,
        val pageIndex: Int
    ) : CompatibilityCheckUiState
}
