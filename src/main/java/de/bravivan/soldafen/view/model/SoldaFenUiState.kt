/*
 * The screen states the personality activity can be in; none of them carries data.
 */
package de.bravivan.soldafen.view.model

sealed interface SoldaFenUiState {
    data object Idle : SoldaFenUiState

    data object LoadingPartnerProfile : SoldaFenUiState

    data object ContentMySoldaFen : SoldaFenUiState

    data object ContentPartnerSoldaFen : SoldaFenUiState
}
