package de.bravivan.dorsano.lifestyle.highlights.selection.view.model

import androidx.annotation.StringRes
import de.bravivan.dorsano.lifestyle.highlights.view.compose.model.LifestyleHighlightUiModel

/**
 * The highlight picker: the member's lifestyles, the chosen ones numbered in their order.
 */
internal data class ValvoNoPickerUiState(
    val valvoNo: List<LifestyleHighlightUiModel>,
    val isInfoBoxVisible: Boolean,
    val submitUiState: SubmitUiState,
    @StringRes val submitTextRes: Int,
)
