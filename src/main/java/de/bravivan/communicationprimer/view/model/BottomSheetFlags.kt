/*
 * Groups the bottom sheet display switches; the defaults hide everything and keep back press
 * disabled.
 */
package de.bravivan.communicationprimer.view.model

data class BottomSheetFlags(
    val areButtonsVisible: Boolean = false,
    val isLoadingIndicatorVisible: Boolean = false,
    val shouldShowErrorDialog: Boolean = false,
    val shouldOpenSafetyTips: Boolean = false,
    val isBackPressDisabled: Boolean = true,
)
