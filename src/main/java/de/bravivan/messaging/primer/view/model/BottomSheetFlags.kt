/*
 * Bottom sheet UI flags; the defaults hide the buttons, loader and error dialog, and block back
 * press.
 */
package de.bravivan.messaging.primer.view.model

data class BottomSheetFlags(
    val areButtonsVisible: Boolean = false,
    val isLoadingIndicatorVisible: Boolean = false,
    val shouldShowErrorDialog: Boolean = false,
    val shouldOpenSafetyTips: Boolean = false,
    val isBackPressDisabled: Boolean = true
)
