/*
 * Holds the lifestyle edit stack screen's display state; apart from headline and color, every
 * field defaults to no results, empty input, hidden search and not loading.
 */
package de.bravivan.dorsano.view.model

import androidx.compose.ui.graphics.Color
import de.bravivan.uicomponentscompose.lifestylechip.model.LifestyleChipUiModel

data class LifestyleEditStackScreenContent(
    val headline: String,
    val color: Color,
    val searchInputResult: List<LifestyleChipUiModel.EditLifestyleChip> = emptyList(),
    val inputText: String = "",
    val shouldShowSearchField: Boolean = false,
    val isLoading: Boolean = false
)
