/*
 * Lifecycle signals, button clicks and closings of layers and sheets that the screen reports to
 * the view model through onEvent. Only the reaction sheet event carries data: the partner name.
 */
package de.bravivan.vallezo.view.model

/**
 * What the featured single profile screen sends to its view model.
 */
sealed interface ValleZoUiEvent {
    data object Initialize : ValleZoUiEvent
    data object Resume : ValleZoUiEvent
    data object Stop : ValleZoUiEvent
    data object LikeProfileClick : ValleZoUiEvent
    data object SkipButtonClick : ValleZoUiEvent
    data object ErrorTryAgainCLick : ValleZoUiEvent
    data object InvalidLoadNewButtonClick : ValleZoUiEvent
    data object ProfileProcessed : ValleZoUiEvent
    data object BackPressed : ValleZoUiEvent
    data object ChangeSearchPreferencesClick : ValleZoUiEvent
    data object DiscoveryButtonClick : ValleZoUiEvent
    data object SearchSettingsUpdated : ValleZoUiEvent
    data object IncompleteProfileLayerClosed : ValleZoUiEvent

    /** The reaction sheet for the liked partner closed. */
    data class ReactionSheetClosed(val partnerName: String) : ValleZoUiEvent
}
